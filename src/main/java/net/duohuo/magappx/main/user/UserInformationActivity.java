/*
 * Each PicView starts its own camera or album pick with a request code. onActivityResult hands the
 * returned picture to the PicView that owns that code, and that PicView uploads it and calls the
 * shared done callback. Only the avatar is preloaded, from the stored user's head.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * The profile edit screen (scheme useredit): the avatar and the background picture, each taken
 * with the camera or from the album and uploaded by its PicView.
 */
public class UserInformationActivity extends MagBaseActivity {
    /**
     * These are the avatar's request codes. Any code other than the two background codes is routed
     * to headV, so these only need to differ from IntentUtils.code_bg_came and code_bg_pick.
     */
    static final int CAMERA = 4097;
    static final int ALBUM = 4098;
    PicView headV;
    PicView bgV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_information);
        setTitle("编辑资料");
        headV = (PicView) findViewById(R.id.user_head);
        bgV = (PicView) findViewById(R.id.user_bg);
        // default_avatar is the placeholder passed to loadView; the background view is not
        // preloaded.
        headV.loadView(Ioc.get(UserPreference.class).head, R.drawable.default_avatar, true);
        PicView.UploadSuccess done = new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                showToast("修改成功");
            }
        };
        // One callback object serves both views, so either upload shows the same toast.
        headV.setUploadSuccess(done);
        bgV.setUploadSuccess(done);
        findViewById(R.id.user_head_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(headV, CAMERA, ALBUM);
            }
        });
        findViewById(R.id.user_bg_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(bgV, IntentUtils.code_bg_came, IntentUtils.code_bg_pick);
            }
        });
    }

    void choose(final PicView picView, final int camera, final int album) {
        // Item 0 opens the camera; any other index opens the album.
        new AlertDialog.Builder(this).setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    picView.getPicfromCamera(camera);
                } else {
                    picView.getPicFromPhoto(album);
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here without touching either view.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Routing is by request code alone: code_bg_pick goes to bgV, and 4098 (ALBUM) goes to
        // headV.
        boolean bg = requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick;
        (bg ? bgV : headV).onActivityResult(requestCode, data);
    }
}
