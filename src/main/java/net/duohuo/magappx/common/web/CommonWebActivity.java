package net.duohuo.magappx.common.web;

import android.os.Bundle;

/** The web screen that http and https links open: it loads the "url" extra. */
public class CommonWebActivity extends BaseWebActivity {
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        // Loads after super.onCreate, which made the web view and added its bridge.
        webView.loadUrl(url);
    }
}
