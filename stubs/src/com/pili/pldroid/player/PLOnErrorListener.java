package com.pili.pldroid.player;

/** Stand-in for the Pili player's error listener (not served): told the player's error code; true when handled. */
public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
