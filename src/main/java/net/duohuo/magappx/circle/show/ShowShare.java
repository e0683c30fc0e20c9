/*
 * Opens the app's share pop-up for a title, text and link. share fills a Share for platforms
 * "ALL", builds a ShareConfig with ShareConfig.plats and shows a ShareDynamicPopWindow.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Context;

import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;

/** Shares a circle or a post (title, text, link) through the app's share sheet. */
public class ShowShare {

    public static void share(Context context, String title, String text, String url) {
        Share share = new Share();
        share.platforms = "ALL";
        share.title = title;
        share.description = text;
        share.url = url;
        // context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        new ShareDynamicPopWindow(activity, ShareConfig.newBuilder(activity).setShare(share).appendPlatItems(ShareConfig.plats).build()).show(activity);
    }
}
