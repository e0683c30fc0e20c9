package net.duohuo.magappx.common.web;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A screen whose content is a web page, with the comment bar below it. The page talks to the app
 * through webobj (window.magjs); its config shows and fills the comment bar.
 */
public class BaseWebActivity extends MagBaseActivity {
    WebView webView;
    public WebObj webobj;
    CommentBar commentBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = (WebView) findViewById(R.id.webview);
        // The page's magjs calls need JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        webobj = new WebObj(this);
        // Added in onCreate, so a subclass loading its page after super.onCreate finds the bridge
        // in place.
        webView.addJavascriptInterface(webobj, WebObj.NAME);
        commentBar = new CommentBar(this, findViewById(R.id.comment_bar));
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The page's config: showCommentBar (1 shows the bar), replyCount, applaud (true/false; absent
     * hides the applaud icon), applaudCount, currentPage and totalPage (the picker shows for more
     * than one page), hint, defaultText, allowType, toUserName (reply style); and type (1: a show post, else
     * a forum post), which the comment bar reads.
     */
    void onConfig(JSONObject config) {
        // Any other value, or none (getIntValue gives 0), leaves the bar as it is.
        if (config.getIntValue("showCommentBar") != 1) {
            return;
        }
        // onConfig is the only place here that shows the bar.
        findViewById(R.id.comment_bar).setVisibility(android.view.View.VISIBLE);
        commentBar.replyCount(config.getIntValue("replyCount"));
        // getBoolean gives null when applaud is absent.
        commentBar.applaud(config.getBoolean("applaud"));
        commentBar.zanNumber(config.getInteger("applaudCount"));
        // A missing or lower count becomes 1, so the picker shows only for 2 or more pages.
        int total = Math.max(1, config.getIntValue("totalPage"));
        commentBar.totalPage(total);
        commentBar.currentPage(Math.max(1, config.getIntValue("currentPage")));
        commentBar.showPage(total > 1);
        // The bar's hint changes only when the page gives one.
        if (config.containsKey("hint")) {
            commentBar.bottomHint(config.getString("hint"));
        }
        commentBar.defaultText(config.getString("defaultText"));
        commentBar.allowType(config.getString("allowType"));
        // A reply target switches the bar to reply style.
        if (config.containsKey("toUserName")) {
            commentBar.setToUserName(config.getString("toUserName"));
            commentBar.setBottomStyle();
        }
    }
}
