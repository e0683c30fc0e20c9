package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Qiniu short video's recorder (not served). There is no camera: a section is a file
 * in the cache dir holding one byte per 10 ms it was recorded for; concatSections joins the
 * sections into the setting's video file on a worker thread and reports on the main thread; a
 * captured frame is a black picture. Flash, camera, filter and speed are only kept.
 */
public class PLShortVideoRecorder {
    final Handler main = new Handler(Looper.getMainLooper());
    final List<File> sections = new ArrayList<>();
    PLRecordSetting setting;
    long sectionStart = -1;
    boolean flash, front;
    String filter;
    double speed = 1;

    public void prepare(GLSurfaceView preview, PLRecordSetting setting) {
        this.setting = setting;
        new File(setting.videoCacheDir).mkdirs();
    }

    public boolean beginSection() {
        if (sectionStart >= 0) {
            return false;
        }
        sectionStart = SystemClock.uptimeMillis();
        return true;
    }

    public boolean endSection() {
        if (sectionStart < 0) {
            return false;
        }
        // The .mp4 name is only a name: the file holds zero bytes, not a playable video like the
        // sections the SDK records.
        File file = new File(setting.videoCacheDir, "section_" + System.nanoTime() + ".mp4");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) Math.max(1, (SystemClock.uptimeMillis() - sectionStart) / 10)]);
        } catch (Exception e) {
            return false;
        } finally {
            sectionStart = -1;
        }
        sections.add(file);
        return true;
    }

    public boolean deleteLastSection() {
        if (sections.isEmpty()) {
            return false;
        }
        sections.remove(sections.size() - 1).delete();
        return true;
    }

    public void concatSections(final PLVideoSaveListener listener) {
        final List<File> parts = new ArrayList<>(sections);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File dest = new File(setting.videoFilepath);
                boolean ok = true;
                try (OutputStream out = new FileOutputStream(dest)) {
                    byte[] buf = new byte[8192];
                    for (File part : parts) {
                        try (InputStream in = new FileInputStream(part)) {
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                            }
                        }
                    }
                } catch (Exception e) {
                    ok = false;
                }
                final boolean saved = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            listener.onSaveVideoSuccess(dest.getPath());
                        } else {
                            listener.onSaveVideoFailed(-1);
                        }
                    }
                });
            }
        }).start();
    }

    public void captureFrame(final PLCaptureFrameListener listener) {
        final Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFrameCaptured(new PLVideoFrame(bitmap));
            }
        });
    }

    public void setFlashEnabled(boolean enabled) {
        flash = enabled;
    }

    public void switchCamera() {
        front = !front;
    }

    public void setBuiltinFilter(String name) {
        filter = name;
    }

    public void setRecordSpeed(double speed) {
        this.speed = speed;
    }

    public void destroy() {
        sectionStart = -1;
    }
}
