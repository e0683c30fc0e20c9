package net.duohuo.magappx.common.web;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.magappx.common.base.MagBaseActivity;

/** A screen whose content is a web page. */
public class BaseWebActivity extends MagBaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }

    public WebView getWebView() {
        return webView;
    }
}
