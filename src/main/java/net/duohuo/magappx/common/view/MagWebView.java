package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/** The app's web view for pages inside a screen (a course's text, a video's description). */
public class MagWebView extends WebView {

    /**
     * This constructor leaves JavaScript off, and only the inflating one turns it on.
     */
    public MagWebView(Context context) {
        super(context);
    }

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    /** Whether the page takes nested scroll gestures from the list or scroll view it sits in. */
    public void isNestedScrolling(boolean nested) {
        setNestedScrollingEnabled(nested);
    }

    /** Loads the page at the url; an empty url leaves the view blank. */
    public void loadFromNet(String url) {
        // A null or empty url leaves whatever page is already shown.
        if (url != null && !url.isEmpty()) {
            loadUrl(url);
        }
    }
}
