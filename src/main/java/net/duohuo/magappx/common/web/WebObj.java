package net.duohuo.magappx.common.web;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The bridge between a web screen and its page, added to the page as window.magjs. The page
 * calls magjs.config(json) with its settings (configJo: comment bar, applaud, replies, pages,
 * shareData, type, contentId, circleId...); the app answers the page through jsCallBack, which
 * runs magjs.callBack(name, paramText) in the page (paramText the JSON text, for the page to parse).
 */
public class WebObj {
    public static final String NAME = "magjs";
    /**
     * A link stops at whitespace, angle brackets or a double quote, so surrounding tags and
     * attribute quotes stay out of it.
     */
    static final Pattern LINK = Pattern.compile("https?://[^\\s<>\"]+");

    public JSONObject configJo;
    final BaseWebActivity activity;

    public WebObj(BaseWebActivity activity) {
        this.activity = activity;
    }

    public JSONObject getConfigJo() {
        return configJo;
    }

    /** Called by the page (on the bridge's thread) with its settings as JSON. */
    @JavascriptInterface
    public void config(final String json) {
        // Bridge calls come off the UI thread; parsing and onConfig run on it because onConfig
        // changes views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call replaces the whole previous config.
                configJo = JSON.parseObject(json);
                activity.onConfig(configJo);
            }
        });
    }

    /** Hands name and param to the page's magjs.callBack; param is sent as its JSON text. */
    public void jsCallBack(String name, Object param) {
        // The text goes inside a single-quoted JavaScript string, so its single quotes are
        // escaped; null sends an empty string.
        String text = param == null ? "" : param.toString().replace("'", "\\'");
        // The window.magjs check skips the call on a page without the bridge.
        activity.getWebView().evaluateJavascript("window." + NAME + "&&" + NAME + ".callBack('" + name + "','" + text + "')", null);
    }

    /** Shares the page (its config's shareData) to the given platforms ("ALL" for every one). */
    public void share(String platforms) {
        JSONObject shareData = SafeJsonUtil.getJSONObject(configJo, "shareData");
        // Nothing can be shared until the page has sent a config with shareData.
        if (shareData == null) {
            activity.showToast("数据加载中，请稍后再试...");
            return;
        }
        Share share = new Share();
        share.platforms = platforms;
        share.title = shareData.getString("title");
        share.description = shareData.getString("des");
        share.pic = shareData.getString("picurl");
        share.url = shareData.getString("linkurl");
        new ShareDynamicPopWindow(activity, ShareConfig.newBuilder(activity).setShare(share).appendPlatItems(ShareConfig.plats).build()).show(activity);
    }

    /** The text with each web link in it wrapped as an <a> label, so the page shows it as a link. */
    public static String webAddALabel(String content) {
        // Null gives an empty string.
        if (content == null) {
            return "";
        }
        Matcher m = LINK.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // quoteReplacement keeps any $ or backslash in the link literal instead of reading
            // them as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement("<a href=\"" + m.group() + "\">" + m.group() + "</a>"));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
