package com.qiniu.pili.droid.shortvideo;

/** Stand-in for Qiniu short video's edit settings (not served): the source clip and where the edited one goes. */
public class PLVideoEditSetting {
    String sourceFilepath;
    String destFilepath;
    boolean keepOriginFile = true;

    public void setSourceFilepath(String path) {
        sourceFilepath = path;
    }

    public void setDestFilepath(String path) {
        destFilepath = path;
    }

    public void setKeepOriginFile(boolean keep) {
        keepOriginFile = keep;
    }
}
