// Stand-in for com.tencent.smtt.sdk.WebView of Tencent's X5 web view, which no registry here
// serves. Written from the app's callers; not the library's code. A frame holding Android's own
// android.webkit.WebView, to which every call is handed on.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    private final android.webkit.WebView webView;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        return new WebSettings(webView.getSettings());
    }

    /** Long presses land on the inner web view, so its listener is the one that counts. */
    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        webView.setOnLongClickListener(l);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void reload() {
        webView.reload();
    }

    public void destroy() {
        removeView(webView);
        webView.destroy();
    }
}
