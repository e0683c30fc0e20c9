package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's UMShareAPI (com.umeng.socialize, served by no registry). There is no QQ or
 * WeChat here: an authorization completes at once with a fixed uid, openid and access_token for
 * the platform, which is all the app's code reads.
 */
public class UMShareAPI {
    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = new HashMap<>();
        String id = platform.name().toLowerCase() + "_openid";
        data.put("uid", id);
        data.put("openid", id);
        data.put("access_token", platform.name().toLowerCase() + "_token");
        listener.onComplete(platform, 0, data);
    }
}
