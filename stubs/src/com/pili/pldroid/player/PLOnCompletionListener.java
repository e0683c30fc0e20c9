package com.pili.pldroid.player;

/** Stand-in for the Pili player's completion listener (not served): told when the video played to its end. */
public interface PLOnCompletionListener {
    void onCompletion();
}
