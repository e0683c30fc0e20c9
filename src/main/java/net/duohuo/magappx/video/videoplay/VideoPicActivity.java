/*
 * Shows one video full screen for viewing or, when launched with isDelete "1", for deciding
 * whether to remove it from a draft. onCreate sets the window style, shows a login hint to users
 * who may not view large media, starts playback through VideoPicView and wires the view's finish
 * and error callbacks. A tap closes the screen. A long press on a web URL offers to save the video
 * into the DCIM/Camera folder. downloadVideo builds the file name, downloads the file if it is not
 * already there, and then asks the media scanner to index it. The delete action returns RESULT_OK
 * so the caller can drop the video.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

public class VideoPicActivity extends MagBaseActivity {


    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;
    private int percent;
    @Extra
    String url;
    private Call call;
    @Extra(def = "")
    String urlPic;
    /**
     * "1" puts the screen in delete mode: the navigator with the delete action is shown and the
     * black status bar setup is skipped.
     */
    @Extra
    String isDelete;
    /**
     * Set by downloadVideo before the download starts and read again in its callback, so the
     * callback scans the same path it wrote.
     */
    private String videoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        // In view mode the content is laid out behind the status bar. On KitKat the bar is made
        // translucent. From Lollipop on that flag is cleared again and replaced by an explicit
        // black bar colour.
        if (!"1".equals(isDelete)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#000000"));
            }
        }

        // Viewing is open to logged-in users, or to everyone when the site config flag is true.
        boolean isVipUser = UserApi.checkLogin() || SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
        boolean notApply = !isVipUser;
        // The hint is shown only for a user who is not logged in while the flag is off. It does
        // not stop playback, because downVideo below still runs.
        if (notApply) {
            LoginHintUtil.showLoginHint(getActivity());
        }

        // A null or empty cover is passed as "", so the view never receives null for the picture.
        if (!TextUtils.isEmpty(urlPic)) {
            videoPicView.downVideo(url, urlPic);
        } else {
            videoPicView.downVideo(url, "");
        }
        // When playback ends, downVideo is called again with the same url but no cover.
        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {
                videoPicView.downVideo(url, "");
            }
        });
        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                showToast("该视频文件暂时无法播放");
            }
        });
        // The navigator is visible only in delete mode, so its delete action can only be reached
        // there.
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "要删除这段视频吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the -1 button value confirms. Any other choice leaves the screen
                        // open and sets no result.
                        if (which == -1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });

            }
        });

    }

    /**
     * A tap anywhere on the video view closes the screen.
     */
    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        if (!TextUtils.isEmpty(url)) {
            // Only http or https URLs offer saving. A local path, or an empty url, gets no menu,
            // since the file already exists on the device.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ActionSheet actionSheet = new ActionSheet(getActivity());
                actionSheet.setItems("保存视频");
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer data) {
                        // Index 0 is the single "save video" item.
                        if (data == 0) {
                            downloadVideo();
                        }
                    }
                });
                actionSheet.show(getActivity());
            }
        }
        // Returning true consumes the long press, so the tap handler that closes the screen does
        // not also run.
        return true;
    }

    private void downloadVideo() {
        File extDir = FileUtil.getExternalFilesDir();
        String fileName;
        try {
            // The name comes from the encoded url, so the same video always maps to the same file
            // and is not saved twice. If encoding throws, the last 10 characters of the url are
            // used instead.
            fileName = MD5Encoder.encode(url);
        } catch (Exception e) {
            int len = url.length();
            fileName = url.substring(len - 10, len);
        }

        File camera = new File(extDir + "/DCIM/Camera");
        if (!camera.exists()) {
            camera.mkdirs();
        }
        // For example the result is <external files dir>/DCIM/Camera/VIDEO_<name>.mp4.
        videoName = camera + "/VIDEO_" + fileName + ".mp4";
        File fileFull = new File(videoName);

        // An existing file counts as already saved. The toast is shown without downloading or
        // scanning again.
        if (fileFull.exists()) {
            showToast("保存成功");
        } else {
            Net net = Net.url(url);
            net.showProgress(false);
            net.download(videoName, new Task() {
                @Override
                public void onResult(Object data) {
                    showToast("保存成功");
                    // Scanning happens only after the download reports a result, so the file is
                    // there to index.
                    scanFile(getActivity(), videoName);
                }
            });
        }
    }

    /**
     * Broadcasts a media-scanner request so that gallery apps can list the new file. It does
     * nothing when the path does not exist.
     */
    private static void scanFile(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player held by the view once the activity is destroyed.
        videoPicView.onRelease();
    }
}
