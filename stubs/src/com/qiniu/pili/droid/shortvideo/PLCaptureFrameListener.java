package com.qiniu.pili.droid.shortvideo;

/** Stand-in for Qiniu short video's frame capture listener (not served): hears the frame taken. */
public interface PLCaptureFrameListener {
    void onFrameCaptured(PLVideoFrame frame);
}
