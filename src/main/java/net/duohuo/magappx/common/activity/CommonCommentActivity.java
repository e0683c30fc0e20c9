/*
 * Runs a comment editor whose state lives in the activity's fields until send: the text box, a
 * picture uploader layout, a video uploader, an optional recorded voice and a list of @-mentioned
 * users. The text and the mention list are written to CacheUtils as they change and read back in
 * onCreate, so a reopened editor starts from them. Pictures, video and @-users come back through
 * onActivityResult from picker screens started with request codes, while the voice is recorded
 * here and uploaded on stop. onSend waits until no upload is running, picks the comment type and
 * passes everything to the static commentCallBack before finishing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;

/**
 * The comment editor: text (its draft kept until sent), faces, pictures (uploaded as added),
 * @-mentions, and with allowType a video or a voice. Send hands the comment to commentCallBack
 * and closes. Extras: uploadType, commentContent (the text to start with), picupload ("open"
 * allows pictures), allowType ("video", "voice"), toUserName (a reply).
 */
public class CommonCommentActivity extends MagBaseActivity {
    /**
     * Face codes offered by the face panel; a tap inserts the code's own text at the cursor.
     */
    static final String[] FACES = {"[微笑]", "[大笑]", "[可爱]", "[鼓掌]", "[流泪]", "[赞]"};

    /** Hears the comment sent; the screen that opens the editor sets it. */
    public static CommentCallBack commentCallBack;

    /**
     * content is the trimmed text and pics the uploader's picture string. users is the @-list as
     * JSON text, or "" when empty. type is 1 to 3 as chosen by onSend, and video holds the voice
     * for type 3, the video for type 2, and null for type 1.
     */
    public interface CommentCallBack {
        void onCommentSuccess(String content, String pics, String users, int type, RichContent.Pic video);
    }

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    /**
     * Taken from the "uploadType" extra and passed with every picture and the video to their
     * uploaders.
     */
    String uploadType;
    /**
     * @-mentioned users as {user_id, name} objects, mirrored to the cache each time one is added.
     */
    JSONArray atUsers;
    /**
     * Set only after a voice upload succeeds; its presence makes the comment type 3.
     */
    RichContent.Pic voice;
    /**
     * Non-null only while recording, which is how ivRcordLayoutClick tells a start tap from a stop
     * tap.
     */
    MediaRecorder recorder;
    File voiceFile;
    /**
     * Taken from elapsedRealtime, a clock that does not jump with wall-time changes, and used for
     * the voice duration.
     */
    long recordStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        getNavigator().setVisible(false);
        Intent intent = getIntent();
        uploadType = intent.getStringExtra("uploadType");
        // A missing allowType becomes "", so neither video nor voice is offered; because each
        // check is a substring test, "video,voice" enables both.
        String allowType = intent.getStringExtra("allowType") == null ? "" : intent.getStringExtra("allowType");
        String toUserName = intent.getStringExtra("toUserName");
        picV.setVisibility("open".equals(intent.getStringExtra("picupload")) ? View.VISIBLE : View.GONE);
        videoLayoutV.setVisibility(allowType.contains("video") ? View.VISIBLE : View.GONE);
        ivRecordV.setVisibility(allowType.contains("voice") ? View.VISIBLE : View.GONE);
        headV.loadView(Ioc.get(UserPreference.class).head, R.drawable.default_avatar, true);
        if (!TextUtils.isEmpty(toUserName)) {
            replyNameV.setVisibility(View.VISIBLE);
            replyNameV.setText("回复 " + toUserName);
        }
        contentV.setHint(commentHint);
        // If nothing usable comes back from the cache, the list starts empty, so later adds and
        // isEmpty checks need no null test.
        atUsers = JSON.parseArray(CacheUtils.getString(this, CacheUtils.commentAtUsers));
        atUsers = atUsers == null ? new JSONArray() : atUsers;
        String text = intent.getStringExtra("commentContent");
        // The commentContent extra wins; the cached draft is used only when that extra is null or
        // empty.
        contentV.setText(TextUtils.isEmpty(text) ? CacheUtils.getString(this, CacheUtils.commentKey) : text);
        // Puts the cursor after the last character.
        contentV.setSelection(contentV.length());
        // Runs whenever the uploader reports a change; the badge shows the picture count and hides
        // at 0.
        picUploadLayout.setOnChange(new Runnable() {
            @Override
            public void run() {
                picCountV.setVisibility(picUploadLayout.getCount() > 0 ? View.VISIBLE : View.GONE);
                picCountV.setText(picUploadLayout.getCount() + "");
            }
        });
    }

    /**
     * Saves the whole current text as the draft each time it runs, under the key that onCreate
     * reads back.
     */
    public void onTextChanged() {
        CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
    }

    public void onFace() {
        // The face buttons are built only on the first open, while the panel has no children;
        // later calls just toggle the panel.
        if (faceLayout.getChildCount() == 0) {
            for (final String face : FACES) {
                TextView faceItem = new TextView(this);
                faceItem.setText(face);
                faceItem.setPadding(12, 12, 12, 12);
                faceItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inserts at the selection start, so with text selected the face goes
                        // before the selection instead of replacing it.
                        contentV.getText().insert(contentV.getSelectionStart(), face);
                    }
                });
                faceLayout.addView(faceItem);
            }
        }
        // Toggles the panel; opening it also hides the keyboard, while closing it leaves the
        // keyboard alone.
        boolean show = faceLayout.getVisibility() != View.VISIBLE;
        faceLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            IUtil.hideSoftInput(contentV);
        }
    }

    public void onImg() {
        // The album may pick only the free slots: with three pictures in, it may return MAX minus
        // three; with none free, the limit toast shows instead.
        int left = PicUploadLayout.MAX - picUploadLayout.getCount();
        if (left <= 0) {
            showToast("最多添加" + PicUploadLayout.MAX + "张图片");
            return;
        }
        UrlSchemeProxy.Pic_pick_album pick = UrlSchemeProxy.pic_pick_album(this);
        pick.data("max", left);
        pick.goForResult(IntentUtils.code_pic_pick);
    }

    public void onAt() {
        // Opens the follow picker for the signed-in user's id; the chosen user comes back under
        // code_at.
        UrlSchemeProxy.atFans(this).user_id(Ioc.get(UserPreference.class).getUserId()).goForResult(IntentUtils.code_at);
    }

    public void videoLayoutClick() {
        // Opens the album in video mode; the result comes back under code_video_pick.
        UrlSchemeProxy.pic_pick_album(this).loaderVideo("true").goForResult(IntentUtils.code_video_pick);
    }

    public void ivRecordClick() {
        // Only shows or hides the record box; recording itself starts from ivRcordLayoutClick.
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The first tap starts recording a voice, the second stops it and uploads it. */
    public void ivRcordLayoutClick() {
        if (recorder == null) {
            // Without audio permission the tap does nothing and recorder stays null.
            if (!new PermissionChecker(this).hasAudioPermission()) {
                return;
            }
            // Each recording gets a new file in the cache dir, named by the current time in
            // milliseconds.
            voiceFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".m4a");
            recorder = new MediaRecorder();
            try {
                // MediaRecorder needs source, format, encoder and output file set in this order
                // before prepare and start.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(voiceFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                recordStart = SystemClock.elapsedRealtime();
                showToast("录音中，再点一次结束");
            } catch (Exception e) {
                recorder.release();
                recorder = null;
                showToast("无法录音");
            }
            return;
        }
        recorder.stop();
        recorder.release();
        recorder = null;
        // Whole seconds, truncated: 4,800 ms of recording gives 4.
        final int duration = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
        // The voice field is set only when the upload succeeds, and a new recording replaces any
        // earlier voice.
        FileUploaderUtil.uploadVoice(voiceFile, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                voice = new RichContent.Pic();
                voice.audio_url = result.getData().getString("url");
                voice.duration = duration;
                showToast("语音已添加 " + duration + "\"");
            }
        });
    }

    /**
     * Closes without sending; the draft text and mentions already written to the cache stay there.
     */
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == IntentUtils.code_pic_pick) {
            // The "result" extra is a JSON array of local paths, and each one is handed to the
            // uploader with uploadType.
            for (Object path : JSON.parseArray(data.getStringExtra("result"))) {
                picUploadLayout.add(path.toString(), uploadType);
            }
        } else if (requestCode == IntentUtils.code_video_pick) {
            JSONArray paths = JSON.parseArray(data.getStringExtra("result"));
            // Only the first path is used; an empty or missing list is ignored.
            if (paths != null && !paths.isEmpty()) {
                videoThumbnailV.upload(paths.getString(0), uploadType, new Runnable() {
                    @Override
                    public void run() {
                        showToast("视频已上传");
                    }
                });
            }
        } else if (requestCode == IntentUtils.code_at) {
            JSONObject user = new JSONObject();
            user.put("user_id", data.getStringExtra("user_id"));
            user.put("name", data.getStringExtra("name"));
            // Duplicates are not checked: picking the same user twice adds two entries and two
            // @name insertions.
            atUsers.add(user);
            CacheUtils.putString(this, CacheUtils.commentAtUsers, atUsers.toJSONString());
            // The @name text and a trailing space go in at the cursor.
            contentV.getText().insert(contentV.getSelectionStart(), "@" + user.getString("name") + " ");
        }
    }

    /** Type 1 text and pictures, 2 a video, 3 a voice (sent without text). */
    public void onSend() {
        // Send is refused while any picture or the video is still uploading.
        if (picUploadLayout.isUploading() || videoThumbnailV.isUploading()) {
            showToast("上传中，请稍候");
            return;
        }
        String content = contentV.getText().toString().trim();
        RichContent.Pic video = videoThumbnailV.getPic();
        // Voice beats video, which beats plain: with both a voice and a video the type is 3, and
        // only the voice is sent as the last argument.
        int type = voice != null ? 3 : video != null ? 2 : 1;
        // Only type 1 needs text or a picture, so a voice or video comment may go with empty text;
        // the trimmed content is still passed for every type.
        if (type == 1 && content.isEmpty() && picUploadLayout.getCount() == 0) {
            showToast("请输入评论内容");
            return;
        }
        // With no callback set, the comment is dropped and the screen still closes.
        if (commentCallBack != null) {
            commentCallBack.onCommentSuccess(content, picUploadLayout.getPics(), atUsers.isEmpty() ? "" : atUsers.toJSONString(), type, type == 3 ? voice : video);
        }
        finish();
    }
}
