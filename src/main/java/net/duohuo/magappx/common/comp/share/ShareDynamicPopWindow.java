/*
 * Builds the sheet's rows in code: a disabled red packet note when the config has one, then one
 * row per known platform the share and config both allow, then cancel. NAMES, LABELS and MEDIA are
 * parallel arrays, so index i gives a platform's key, its label and its share target. A platform
 * row sends the share's title, text, link and picture through ShareAction, then closes the sheet.
 * show places the sheet at the bottom of the activity's window.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share sheet: one row per platform of the config (only the share's own platform unless it
 * says "ALL"), a red packet note when the share comes with one, and cancel. A row shares through
 * the share service and closes the sheet.
 */
public class ShareDynamicPopWindow extends PopupWindow {
    /**
     * The three arrays must stay the same length and in the same order.
     */
    static final String[] NAMES = {"wechat", "wechat_circle", "qq", "qzone", "sina"};
    static final String[] LABELS = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};
    static final SHARE_MEDIA[] MEDIA = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    final Activity activity;
    final ShareConfig config;
    /** The link a share to a chat sends (the page's own url on a web screen). */
    String chatShareUrl;

    public ShareDynamicPopWindow(Activity activity, ShareConfig config) {
        // Focusable, so the sheet takes input while it is showing.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.config = config;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        LinearLayout box = (LinearLayout) getContentView();
        box.setOrientation(LinearLayout.VERTICAL);
        if (config.redPacket != null) {
            // Disabled so the note can't be tapped; it is placed above the platform rows.
            row(box, "分享后可领红包").setEnabled(false);
        }
        for (int i = 0; i < NAMES.length; i++) {
            // A final copy of the index for the listener to use.
            final int at = i;
            // For example, platforms "qq" shows only the QQ row, and only if "qq" is also in
            // platItems; a null value matches no row.
            boolean wanted = "ALL".equals(config.share.platforms) || NAMES[i].equals(config.share.platforms);
            if (wanted && config.platItems.contains(NAMES[i])) {
                row(box, LABELS[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(MEDIA[at]);
                    }
                });
            }
        }
        row(box, "取消").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    TextView row(LinearLayout box, String label) {
        TextView row = new TextView(activity);
        row.setText(label);
        row.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp.
        row.setPadding(0, 30, 0, 30);
        box.addView(row);
        return row;
    }

    void share(SHARE_MEDIA media) {
        Share share = config.share;
        new ShareAction(activity).setPlatform(media).withTitle(share.title).withText(share.description)
                .withTargetUrl(share.url).withMedia(share.pic).share();
        // The sheet closes right after the share is started, whatever its outcome.
        dismiss();
    }

    public void setChatShareUrl(String chatShareUrl) {
        this.chatShareUrl = chatShareUrl;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
