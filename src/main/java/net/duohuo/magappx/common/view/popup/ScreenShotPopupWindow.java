/*
 * Builds a full-screen popup from the screen_shot_popup layout, shows the screenshot file at path
 * in it, and handles its three taps. Each tap dismisses the popup first; share then opens the
 * share sheet and post opens the show-post screen.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;

/**
 * Shown after the user takes a screenshot: the screenshot with "share" (the share sheet with the
 * picture) and "post" (a new show post with it, its "pics" a JSON array of its path); a tap
 * elsewhere closes it.
 */
public class ScreenShotPopupWindow extends PopupWindow {
    FrescoImageView screenPicV;
    View screenShareV;
    View screenPostV;

    final Activity activity;
    final String path;

    public ScreenShotPopupWindow(Activity activity, String path) {
        // Width and height of MATCH_PARENT plus focusable true make the popup cover the whole
        // window and take focus, so taps reach the popup and not the screen below it.
        super(LayoutInflater.from(activity).inflate(R.layout.screen_shot_popup, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.path = path;
        // Binding must come before the next line, which uses screenPicV.
        ButterKnife.bind(this, getContentView());
        screenPicV.loadLocalImage(path, R.color.image_def);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public void screenShareClick() {
        dismiss();
        Share share = new Share();
        share.platforms = "ALL";
        share.title = "截图分享";
        // The local file path itself is the picture to share; the title is fixed and platforms is
        // "ALL".
        share.pic = path;
        new ShareDynamicPopWindow(activity, ShareConfig.newBuilder(activity).setShare(share).appendPlatItems(ShareConfig.plats).build()).show(activity);
    }

    public void screenPostClick() {
        dismiss();
        UrlSchemeProxy.ShowPost post = UrlSchemeProxy.showPost(activity);
        post.data("pics", JSON.toJSONString(new String[]{path}));
        post.go();
    }

    public void screenBoxClick() {
        dismiss();
    }
}
