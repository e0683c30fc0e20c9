package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.CommonWebActivity;

/**
 * Opens a link: one of the app's own scheme, {@code <scheme>://<key>?a=1&b=2}, starts the screen
 * UrlSchemeProxy maps the key to with each query parameter as a String extra; an http or https
 * link opens the web screen. Anything else (empty, unknown key, other scheme) opens nothing.
 */
public class UrlScheme {

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String own = context.getString(R.string.app_scheme) + "://";
        Intent it;
        // Web links are tested first, so an http or https url never reaches the app's own scheme.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            it = new Intent(context, CommonWebActivity.class);
            it.putExtra("url", url);
        } else if (url.startsWith(own)) {
            // The key is the text before the first "?", "/" or "#": "<scheme>://user?id=5" and
            // "<scheme>://user/x" both give "user".
            String key = url.substring(own.length()).split("[?/#]", 2)[0];
            Class target = UrlSchemeProxy.urlToActivity(key);
            if (target == null) {
                return;
            }
            it = new Intent(context, target);
            for (String name : uri.getQueryParameterNames()) {
                // Every value goes in as a String extra. A target that reads an int extra gets its
                // default.
                it.putExtra(name, uri.getQueryParameter(name));
            }
        } else {
            return;
        }
        // Starting an Activity from a context that is not an Activity needs NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }
}
