package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Qiniu short video's editor (not served). The renderer is not rebuilt: the preview
 * draws nothing and the filter and music are ignored. save() writes the edited file from the
 * source on a worker thread, reporting progress, success, failure or cancel on the main thread;
 * the source is removed afterwards unless the setting keeps it.
 */
public class PLShortVideoEditor {
    final PLVideoEditSetting setting;
    final Handler main = new Handler(Looper.getMainLooper());
    PLVideoSaveListener listener;
    volatile boolean canceled;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setBuiltinFilter(String name) {
    }

    public void setAudioMixFile(String path) {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public void startPlayback() {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }

    /** The source clip's length in ms: the recorder's clips hold one byte per 10 ms recorded. */
    public long getDurationMs() {
        return new File(setting.sourceFilepath).length() * 10;
    }

    public void cancelSave() {
        canceled = true;
    }

    public void save() {
        canceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File source = new File(setting.sourceFilepath);
                File dest = new File(setting.destFilepath);
                try {
                    if (dest.getParentFile() != null) {
                        dest.getParentFile().mkdirs();
                    }
                    long total = Math.max(1, source.length());
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                        for (int n; (n = in.read(buf)) > 0; ) {
                            if (canceled) {
                                break;
                            }
                            out.write(buf, 0, n);
                            done += n;
                            final float part = (float) done / total;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onProgressUpdate(part);
                                    }
                                }
                            });
                        }
                    }
                    if (canceled) {
                        dest.delete();
                        report(CANCELED);
                        return;
                    }
                    if (!setting.keepOriginFile) {
                        source.delete();
                    }
                    report(SAVED);
                } catch (Exception e) {
                    dest.delete();
                    report(FAILED);
                }
            }
        }).start();
    }

    static final int SAVED = 0, CANCELED = 1, FAILED = -1;

    /** Tells the listener, on the main thread, how the save ended (FAILED is the error code). */
    void report(final int code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (code == SAVED) {
                    listener.onSaveVideoSuccess(setting.destFilepath);
                } else if (code == CANCELED) {
                    listener.onSaveVideoCanceled();
                } else {
                    listener.onSaveVideoFailed(code);
                }
            }
        });
    }
}
