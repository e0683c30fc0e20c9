package com.qiniu.pili.droid.shortvideo;

/** Stand-in for Qiniu short video's save listener (not served): hears how a save goes. */
public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String savedPath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
