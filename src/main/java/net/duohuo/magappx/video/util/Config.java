package net.duohuo.magappx.video.util;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/** Where the short video screens keep their files. */
public class Config {
    /** The recorded sections and the joined recording. */
    public static final String VIDEO_STORAGE_DIR = new File(FileUtil.getCacheDir(), "shortvideo").getPath();
    /**
     * Every path sits under the cache folder's shortvideo directory, where the recorder also keeps
     * its sections.
     */
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "/record.mp4";
    /** A picture taken on the record screen. */
    public static final String CAPTURED_FRAME_FILE_PATH = VIDEO_STORAGE_DIR + "/captured_frame.jpg";
    /** The clip the preview's editor saves. */
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "/edited.mp4";
}
