package com.qiniu.pili.droid.shortvideo;

/** Stand-in for Qiniu short video's record settings (not served): where sections and the joined video go. */
public class PLRecordSetting {
    String videoCacheDir;
    String videoFilepath;

    public PLRecordSetting setVideoCacheDir(String dir) {
        videoCacheDir = dir;
        return this;
    }

    public PLRecordSetting setVideoFilepath(String path) {
        videoFilepath = path;
        return this;
    }
}
