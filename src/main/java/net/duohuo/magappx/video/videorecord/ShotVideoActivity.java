/*
 * Runs a sectioned camera recorder on a PLShortVideoRecorder, prepared in onCreate against the
 * preview surface. recording, sectionStart and recorded hold the timing. startSection begins a
 * section and a 100 ms ticker; stopSection ends it, adds its length to recorded (capped at MAX_MS)
 * and marks it on the section bar; showButtons redraws the controls from these values. concatClick
 * and ivPhotoClick both lead to preview, and a RESULT_OK from the preview is passed back as this
 * screen's result. onDestroy drops every handler callback before destroying the recorder.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileOutputStream;
import java.io.OutputStream;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * The senior short video camera (seniorShortVideo): records in sections (tap to start and stop, up
 * to MAX_MS in all; the last section can be deleted; a count down can start one), with flash,
 * camera, beauty, filter and speed; done joins the sections and opens the preview, whose result
 * (the saved video and its duration, or the taken picture) is this screen's result.
 */
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Total recording limit across all sections, in ms: 15 s.
     */
    static final long MAX_MS = 15000;
    /**
     * Request code for the preview screen, checked in onActivityResult.
     */
    static final int PREVIEW = 1;
    /**
     * Speeds in the order of the speed buttons in onSpeedClicked; index 2 (1x) is selected in
     * onCreate.
     */
    static final double[] SPEEDS = {0.5, 0.75, 1, 1.5, 2};

    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    View ivPhotoV;
    int white;
    int short_red;

    PLShortVideoRecorder recorder;
    final Handler handler = new Handler();
    /**
     * recording is true between a successful beginSection and endSection; flash, front and beauty
     * track the toggles for their labels.
     */
    boolean recording, flash, front, beauty;
    /**
     * sectionStart is the uptime at which the open section began; recorded is the time, in ms,
     * held in finished sections.
     */
    long sectionStart, recorded;
    int countDown;
    int filterIndex;
    /**
     * The filter name passed to the preview with the joined video; ivPhotoClick passes an empty
     * name instead.
     */
    String filter = "normal";

    /** Shows the time recorded while a section records, and ends it at MAX_MS. */
    final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Finished sections plus the open section's elapsed uptime; for example, 6000 recorded
            // and a section begun 2500 ms ago gives 8500.
            long total = recorded + SystemClock.uptimeMillis() - sectionStart;
            showTime(total);
            mSectionProgressBar.setCurrent(total);
            // At or past the limit the section ends, and the ticker stops because it no longer
            // reposts.
            if (total >= MAX_MS) {
                stopSection();
            } else {
                // The cut can land up to about 100 ms past MAX_MS, and stopSection caps the stored
                // total.
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        getNavigator().setVisible(false);
        recorder = new PLShortVideoRecorder();
        // Sections are cached under VIDEO_STORAGE_DIR, and the joined video goes to
        // RECORD_FILE_PATH.
        recorder.prepare(preview, new PLRecordSetting().setVideoCacheDir(Config.VIDEO_STORAGE_DIR).setVideoFilepath(Config.RECORD_FILE_PATH));
        mSectionProgressBar.setMaxTime(MAX_MS);
        // Applies 1x and colours the speed buttons before anything is recorded.
        onSpeedClicked(findViewById(R.id.normal_speed));
        showButtons();
    }

    void showTime(long ms) {
        shotTimeV.setText(TimerUtils.getTime((int) (ms / 1000)));
        // Percent of MAX_MS; for example, 7500 ms gives 50.
        progressBar.setProgress((int) (ms * 100 / MAX_MS));
    }

    /** Deleting and done need a section; the tools hide while recording. */
    void showButtons() {
        boolean any = mSectionProgressBar.getSectionCount() > 0;
        mDeleteBtn.setVisibility(any && !recording ? View.VISIBLE : View.GONE);
        mConcatBtn.setVisibility(any && !recording ? View.VISIBLE : View.GONE);
        // The photo button and tip show only on an idle recorder with no sections, so a picture is
        // offered only before recording starts.
        ivPhotoV.setVisibility(any || recording ? View.GONE : View.VISIBLE);
        videoCameraTip.setVisibility(any || recording ? View.GONE : View.VISIBLE);
        topItemV.setVisibility(recording ? View.GONE : View.VISIBLE);
        rightItemV.setVisibility(recording ? View.GONE : View.VISIBLE);
        allSpeedV.setVisibility(recording ? View.GONE : View.VISIBLE);
        videoShotIconV.setImageResource(recording ? R.drawable.paycolumn_audio_suspend : R.drawable.paycolumn_audio_play);
    }

    void startSection() {
        // Refuses when already recording, when the limit is used up, or when the recorder declines
        // beginSection; no state changes in any of these cases.
        if (recording || recorded >= MAX_MS || !recorder.beginSection()) {
            return;
        }
        recording = true;
        // Uptime rather than wall clock, so changes to the device clock don't alter section
        // lengths.
        sectionStart = SystemClock.uptimeMillis();
        handler.post(ticker);
        showButtons();
    }

    void stopSection() {
        // Returns at once when idle, so concatClick can call it unconditionally.
        if (!recording) {
            return;
        }
        // The ticker is removed first so no queued tick adds time after the section ends.
        handler.removeCallbacks(ticker);
        recorder.endSection();
        recording = false;
        // Capped; for example, 14000 recorded plus a 1200 ms section stores 15000, not 15200.
        recorded = Math.min(MAX_MS, recorded + SystemClock.uptimeMillis() - sectionStart);
        mSectionProgressBar.addSection(recorded);
        showTime(recorded);
        showButtons();
    }

    public void videoShotIconSuspendClick() {
        if (recording) {
            stopSection();
        } else {
            startSection();
        }
    }

    public void deleteVideoClick() {
        // Acts only when idle and when the recorder actually dropped a section; the bar's return
        // value becomes recorded, keeping the bar and the timer in step.
        if (!recording && recorder.deleteLastSection()) {
            recorded = mSectionProgressBar.removeLastSection();
            showTime(recorded);
            showButtons();
        }
    }

    /** Joins the sections and previews the video with the chosen filter. */
    public void concatClick() {
        // Ends any open section first so it is part of the join.
        stopSection();
        if (mSectionProgressBar.getSectionCount() == 0) {
            showToast("请先拍摄视频");
            return;
        }
        showProgress("合成中...");
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String savedPath) {
                hideProgress();
                preview(savedPath, filter);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                hideProgress();
                // Failure and cancel only hide the progress; the sections stay for another try.
                showToast("视频合成失败");
            }

            @Override
            public void onSaveVideoCanceled() {
                hideProgress();
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
    }

    /** Takes a picture and previews it (no filter name: picture mode). */
    public void ivPhotoClick() {
        recorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(PLVideoFrame frame) {
                // try-with-resources closes the file even when compress throws.
                try (OutputStream out = new FileOutputStream(Config.CAPTURED_FRAME_FILE_PATH)) {
                    frame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception e) {
                    showToast("拍照失败");
                    // The return keeps a failed write from opening the preview.
                    return;
                }
                preview(Config.CAPTURED_FRAME_FILE_PATH, "");
            }
        });
    }

    void preview(String path, String name) {
        Intent it = new Intent(this, VideoPreviewActivity.class);
        it.putExtra("path", path);
        it.putExtra("name", name);
        startActivityForResult(it, PREVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result keeps this screen open with its sections, so recording can go on.
        if (requestCode == PREVIEW && resultCode == RESULT_OK) {
            // The preview's intent is passed on unchanged as this screen's result.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void onClickSwitchFlash(View view) {
        flash = !flash;
        recorder.setFlashEnabled(flash);
        flashLampTextV.setText(flash ? "闪光灯开" : "闪光灯关");
    }

    public void onClickSwitchCamera(View view) {
        front = !front;
        recorder.switchCamera();
        rotateTextV.setText(front ? "前置" : "后置");
    }

    public void onClickBeauty(View view) {
        beauty = !beauty;
        beautyTextV.setText(beauty ? "美颜开" : "美颜关");
    }

    public void onClickFilter(View view) {
        ShortPopWindow window = new ShortPopWindow(getActivity(), 2, filterIndex);
        window.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String names) {
                // The chosen name is stored for the preview, applied to the camera and shown as
                // the label.
                filter = names;
                recorder.setBuiltinFilter(names);
                filterTextV.setText(names);
            }
        });
        window.show(getActivity());
    }

    public void onSpeedClicked(View view) {
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        // Walks all five buttons: the clicked id turns red and sets the speed at the same index of
        // SPEEDS, and the rest turn white; for example, the slow button (index 1) gives 0.75.
        for (int i = 0; i < ids.length; i++) {
            texts[i].setTextColor(ids[i] == view.getId() ? short_red : white);
            if (ids[i] == view.getId()) {
                recorder.setRecordSpeed(SPEEDS[i]);
            }
        }
    }

    /** Shows the count down panel. */
    public void countDownClick() {
        countDownViewV.setVisibility(View.VISIBLE);
    }

    /** Counts 3, 2, 1 and starts a section. */
    public void countDownViewClick() {
        countDownViewV.setVisibility(View.GONE);
        timeviewV.setVisibility(View.VISIBLE);
        // Runs every second: shows 3, 2 and 1, then on the fourth run hides the count and starts a
        // section.
        countDown = 3;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countDown == 0) {
                    timeviewV.setVisibility(View.GONE);
                    // startSection may still refuse, for example when MAX_MS is used up.
                    startSection();
                    return;
                }
                // Post-decrement shows the current value and then lowers it, so 3 shows first and
                // 0 never shows.
                countDowntimeV.setText(String.valueOf(countDown--));
                handler.postDelayed(this, 1000);
            }
        });
    }

    public void closeClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback stops both the ticker and any count down before the recorder is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        recorder.destroy();
    }
}
