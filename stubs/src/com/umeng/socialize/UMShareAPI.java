package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Umeng's UMShareAPI (Umeng share and sign-in is not served by any registry). It does
 * not reach QQ or WeChat: doOauthVerify signs in at once and hands back, on the main thread, what
 * the app reads of a sign-in: uid, openid and access_token, made up anew for each call.
 */
public class UMShareAPI {
    static final UMShareAPI instance = new UMShareAPI();
    static final int ACTION_AUTHORIZE = 0;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        String openid = platform.name().toLowerCase() + "-" + UUID.randomUUID().toString().replace("-", "");
        final Map<String, String> data = new HashMap<>();
        data.put("uid", openid);
        data.put("openid", openid);
        data.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_AUTHORIZE, data);
            }
        });
    }
}
