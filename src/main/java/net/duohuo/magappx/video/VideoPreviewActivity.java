/*
 * Shows a captured photo or video before it is used, and for video lets the user pick a filter and
 * background music and then save an edited copy. The "name" extra picks the mode. When it is
 * empty, the file at "path" is decoded into an ImageView. Otherwise a GLSurfaceView plays the file
 * through PLShortVideoEditor with the filter called name, and "next" saves to
 * Config.EDITED_FILE_PATH and returns the saved path and duration through setResult.
 * mShortVideoEditorStatus records whether playback is idle, playing or paused, so that
 * startPlayback knows whether to start or resume. onStop stops playback and onRestart starts it
 * again.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.IOException;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;
import net.duohuo.magappx.video.widget.MusicPopWindow;

public class VideoPreviewActivity extends MagBaseActivity {

    @BindView(R.id.preview_video)
    GLSurfaceView preview;
    @BindView(R.id.pic)
    ImageView picV;

    @BindView(R.id.next)
    View nextV;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    @BindView(R.id.filter_icon)
    View fileterIconV;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    @BindView(R.id.music_text)
    TextView musicTextV;
    @BindView(R.id.music_icon)
    View musicIconV;


    /**
     * Created only in video mode, so musicClick returns at once in image mode.
     */
    private MusicPopWindow musicPopWindow;
    /**
     * Stays null in image mode, which is why startPlayback and stopPlayback check it first.
     */
    private PLShortVideoEditor plShortVideoEditor;

    private CustomProgressDialog mProcessingDialog;
    /**
     * Row of the last picked track, set by the music listener; MusicPopWindow is built in
     * onCreate, before any pick, so it always receives the int default 0.
     */
    private int musicPosition;




    /**
     * Lets startPlayback tell a first start (Idle) from a resume (Paused); in Playing it does
     * nothing.
     */
    private enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused
    }

    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    /**
     * Source file of the photo or video, from the "path" extra.
     */
    String filePath = "";
    /**
     * Filter name and mode switch; a missing extra reads as null, which TextUtils.isEmpty treats
     * the same as "" and so selects image mode.
     */
    String name = "";


    private PLVideoEditSetting setting;
    /**
     * The shadow color for both labels, read from R.color.grey_shallow in onCreate.
     */
    int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);
        //设置文本阴影
        color = getResources().getColor(R.color.grey_shallow);
        filterTextV.setShadowLayer(8.f, 3.0f, 3.0f, color);
        musicTextV.setShadowLayer(8.f, 3.0f, 3.0f, color);
        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        // Image mode: the GL preview, filter and next controls are hidden and only the bottom bar
        // is shown.
        if (TextUtils.isEmpty(name)) {
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            //图片生成
            picV.setImageBitmap(getLoacalBitmap(filePath));
            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        } else {

            musicPopWindow = new MusicPopWindow(getActivity(), musicPosition);
            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);
            // The filter text and icon appear only when the chosen filter is exactly "normal".
            filterTextV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);
            fileterIconV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);

            SiteConfig config = Ioc.get(SiteConfig.class);
            // Music controls are shown only when the site config flag globalCirlceSeniorShootVoice
            // reads as true.
            musicTextV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice) ? View.VISIBLE : View.GONE);
            musicIconV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice) ? View.VISIBLE : View.GONE);
            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);

            setting = new PLVideoEditSetting();
            setting.setSourceFilepath(filePath);
            // The output path is a fixed constant, so every save in video mode writes to the same
            // destination.
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            setting.setKeepOriginFile(true);
            plShortVideoEditor = new PLShortVideoEditor(preview, setting);

            // Starts with the filter chosen before this screen opened; filterClick can replace it
            // later.
            plShortVideoEditor.setBuiltinFilter(name);


            // Status goes from Idle to Playing here, so the first onRestart after an onStop starts
            // playback fresh.
            startPlayback();

            mProcessingDialog = new CustomProgressDialog(getActivity(), "处理中...");
            // Cancelling the dialog also cancels the running save; onSaveVideoCanceled then only
            // logs.
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    plShortVideoEditor.cancelSave();
                }
            });
            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String savedPath) {
                    mProcessingDialog.dismiss();
                    LogUtil.i("xsx", "s：" + savedPath);

                    // The duration is read on the callback's thread before the result work is
                    // posted.
                    final long time = plShortVideoEditor.getDurationMs();
                    // The result is posted with runOnUiThread so setResult and finish run on the
                    // main thread, whatever thread the listener is called on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reuses the launching intent, so the caller gets its own extras back
                            // plus "video" (the saved path) and "duration" (milliseconds).
                            Intent intent = getIntent();
                            intent.putExtra("video", savedPath);
                            intent.putExtra("duration", time);
                            setResult(RESULT_OK, intent);
                            stopPlayback();
                            finish();
                        }
                    });
                }


                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Failure logs, closes the progress dialog and tells the user.
                            LogUtil.i("xsx", "错误码： " + errorCode);
                            mProcessingDialog.dismiss();
                            showToast("视频保存失败");

                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    LogUtil.i("xsx", "取消");
                }


                @Override
                public void onProgressUpdate(float percentage) {
                    // The fraction becomes a whole percent, e.g. 0.376 gives 37 because the int
                    // cast truncates.
                    mProcessingDialog.setProgress((int) (100 * percentage));
                }
            });
        }
    }

    @OnClick(R.id.black)
    public void blackClick() {
        // Only video mode has an editor whose playback needs stopping before the screen closes.
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();

    }

    @OnClick({R.id.filter_text, R.id.filter_icon})
    public void filterClick() {
        ShortPopWindow window = new ShortPopWindow(getActivity(), 2, 1);
        window.show(getActivity());
        window.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String names) {
                // Both name and the editor are updated, so the next save uses the newly picked
                // filter.
                name = names;
                plShortVideoEditor.setBuiltinFilter(name);
            }
        });
    }

    @OnClick({R.id.music_text, R.id.music_icon})
    public void musicClick() {
        if (musicPopWindow == null) {
            return;
        }
        musicPopWindow.show(getActivity());
        musicPopWindow.setAddOnClickListener(new MusicPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String path, int position) {
                plShortVideoEditor.setAudioMixFile(null);
                plShortVideoEditor.setAudioMixFile(path);
                // Remembered so the picked row is known, but only the constructor call in onCreate
                // reads it.
                musicPosition = position;
            }
        });
    }

    @OnClick(R.id.next)
    public void nextClick() {
        // The dialog opens before save starts so progress updates land in it; the success and
        // failure callbacks dismiss it.
        mProcessingDialog.show();
        plShortVideoEditor.save();
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        // Closes without setResult, so the caller gets Android's default RESULT_CANCELED.
        finish();
    }
    @OnClick(R.id.concat)
    public void concatClick() {
        // Returns RESULT_OK with the launching intent unchanged, with no "video" or "duration"
        // extra, unlike a finished save.
        setResult(RESULT_OK,getIntent());
        finish();
    }

    private void startPlayback() {
        if (plShortVideoEditor != null) {
            if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
                plShortVideoEditor.startPlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
                plShortVideoEditor.resumePlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            }
        }
    }

    /**
     * Resets the status to Idle, so the next startPlayback calls startPlayback rather than
     * resumePlayback.
     */
    private void stopPlayback() {
        if (plShortVideoEditor != null) {
            plShortVideoEditor.stopPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startPlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * Sets the only Paused status, the one state in which startPlayback resumes.
     */
    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    /**
     * Opens the file, decodes it and closes the stream through try-with-resources. An IOException,
     * such as a missing file, is logged and gives null. BitmapFactory.decodeStream also gives null
     * for data it cannot decode, and setImageBitmap(null) leaves the ImageView empty.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.i("xsx", "error: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the "black" button: it stops playback in video mode, then closes.
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();

    }
}
