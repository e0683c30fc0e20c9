package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng's ShareAction (Umeng share is not served by any registry). It reaches no
 * platform: share() keeps the share as ShareAction.last (platform, title, text, link, picture)
 * and nothing more (no platform answers, so it claims no success).
 */
public class ShareAction {
    public static ShareAction last;

    public SHARE_MEDIA platform;
    public String title;
    public String text;
    public String targetUrl;
    public String media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /** The picture: a url or a local file path. */
    public ShareAction withMedia(String media) {
        this.media = media;
        return this;
    }

    public void share() {
        last = this;
    }
}
