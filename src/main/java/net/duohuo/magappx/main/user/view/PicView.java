/*
 * Lets the user shoot or pick a photo, shows it in this image view and uploads it either as the
 * user's avatar or as a background picture. getPicfromCamera or getPicFromPhoto records a cache
 * path in pictemp and starts an activity for a result. The hosting activity must forward each
 * result to onActivityResult, which routes avatar images through the zoom screen and background
 * images through Luban compression. Both routes end in uploadPic, whose success calls the
 * UploadSuccess listener; avatar uploads also sync the chat group icon first.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import cn.tongdun.android.shell.FMAgent;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicView extends FrescoImageView {

    /**
     * Host that launches every intent and toast; it must pass its results back to this view's
     * onActivityResult.
     */
    private Activity mActivity;
    /**
     * Cache path shared between the start of a pick or capture and the handling of its result;
     * empty until a get method has run.
     */
    String pictemp = "";
    private UploadSuccess uploadSuccess;


    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public PicView(Context context) {
        super(context);
        this.mActivity = (Activity) context;
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mActivity = (Activity) context;
    }


    /**
     * 从相机中获取图片
     */
    public void getPicfromCamera(int code) {
        // Without camera permission nothing is launched and pictemp keeps its previous value.
        if (!(new PermissionChecker(mActivity).hasCameraPermission(mActivity))) {
            return;
        }
        // The name comes from the current millisecond clock, like "<millis>.jpg" in the cache dir,
        // so each call plans a new file.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            imageUri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.disiaiwang.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The camera writes into pictemp; the result comes back through the activity with the same
        // request code.
        mActivity.startActivityForResult(intent, code);
    }


    /**
     * 从相册中获取图片
     */
    public void getPicFromPhoto(int code) {
        // The file is not created here; pictemp only reserves the output path for the later zoom
        // step, so the picked original is not overwritten.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        mActivity.startActivityForResult(intent, code);
    }


    /**
     * content is read only for the 4098 and code_bg_pick branches; the other branches rely on
     * pictemp from an earlier get call.
     */
    public void onActivityResult(final int requestCode, Intent content) {
        if (requestCode == 4097) {
            // Input and output are both pictemp, so the zoom screen replaces the captured file in
            // place, and its result returns as code_image_zoom.
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == 4098) {
            String result = content.getStringExtra("result");
            try {
                // The picker's "result" extra is a JSON array of paths; only the first is used,
                // and the output still goes to pictemp.
                JSONArray image_urls = new JSONArray(result);
                UrlSchemeProxy.image_zoom(mActivity).file(image_urls.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // The processed file is shown at once with the avatar placeholder and uploaded as type
            // 1.
            File afterfile = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            loadLocalImage(afterfile.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, afterfile);
        } else if (requestCode == IntentUtils.code_bg_came) {
            // An empty pictemp means no capture path was planned, so there is no file to compress.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);
            } catch (Exception e) {
                showToast("拍照出现异常");
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {
            String result = content.getStringExtra("result");
            try {
                JSONArray image_urls = new JSONArray(result);
                // An empty selection ends quietly, with no toast and no upload.
                if (image_urls.length() == 0) {
                    return;
                }
                compressPhotoBg(image_urls.getString(0));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Background route: Luban skips files under 100 KB, compresses the rest into the cache dir
     * with the site's quality ratio, then shows and uploads the result as type 2.
     */
    public void compressPhotoBg(final String path) {
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(100)
                .setCompressQuality(Ioc.get(SiteConfig.class).getPicCompressRatio())
                .setTargetDir(FileUtil.getCacheDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Excludes empty paths and GIFs, in any case, for example "A.GIF".
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        loadLocalImage(file.getAbsolutePath(), R.color.image_def);
                        uploadPic(2, file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }


    /**
     * 上传图片
     *
     * @param type 用于判断是否是头像
     * @param f    压缩过的文件
     */
    private void uploadPic(final int type, File f) {
        // Type 1 posts to the avatar endpoint under "image"; any other type posts to the
        // background endpoint under "file".
        String url = type == 1 ? API.User.changUserHead : API.User.changeUserBackPic;
        Net net = Net.url(url);
        net.param(type == 1 ? "image" : "file", f);
        net.param("user_id", Ioc.get(UserPreference.class).getUserId());
        // An "auth" token is attached only when the partner key resource is non-empty.
        if (!TextUtils.isEmpty(Ioc.getApplicationContext().getString(R.string.android_partner_key))) {
            String auth = FMAgent.onEvent(Ioc.getApplicationContext());
            net.param("auth", auth);
        }
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Failed results produce no callback and no message.
                if (result.success()) {
                    if (type == 1) {
                        //同步环信聊天群头像
                        String icon_url = result.json().getString("data");
                        syncChatInfor(icon_url);
                    }
                    // The listener fires for both types, after the sync request has been started
                    // but not finished.
                    if (uploadSuccess != null)
                        uploadSuccess.onPicSuccess();
                }
            }
        });
    }

    /**
     * 同步环信聊天群头像
     */
    private void syncChatInfor(String icon_url) {
        // Fire-and-forget GET whose response is ignored.
        Net net = Net.url(API.Chat.syncChatInfor);
        net.param("icon_url", icon_url);
        net.get(new Task() {
            @Override
            public void onResult(Object obj) {
            }
        });
    }

    /**
     * A null text is dropped instead of being shown.
     */
    public void showToast(String text) {
        if (text == null) {
            return;
        }
        Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Callback for the host, run after any successful upload.
     */
    public interface UploadSuccess {
        void onPicSuccess();
    }

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

}
