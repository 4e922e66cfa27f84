/*
 * A WebView whose methods switch on groups of settings and pass page events to one
 * OnClientListener. Callers enable the settings they need, register the listener with setClient,
 * and call onDestroy when the host goes away. setClient installs both a WebViewClient and a
 * WebChromeClient, and it replaces any client set before it.
 */
package com.yang.base.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView with the settings and callbacks the app's pages use.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fits the page to the view's width.
     */
    public void normalAdaptive() {
        WebSettings settings = getSettings();
        // Together, wide viewport and overview mode zoom the page out until its width fits the
        // view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Shows an HTML string (UTF-8); relative links resolve against baseUrl.
     */
    public void loadDataWithBaseURL(String baseUrl, String data) {
        // The history URL is null.
        loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setJsEnabled(boolean enabled) {
        getSettings().setJavaScriptEnabled(enabled);
        // When enabled, scripts may also open windows without a user gesture.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    /**
     * Pinch zoom, without the on-screen zoom buttons.
     */
    public void setSupportZoom() {
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        // Built-in zoom controls are what enable pinch zoom; the next line only hides their
        // buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    /**
     * Passes page loading events to the listener; links are handed to it instead of being opened.
     */
    public void setClient(final OnClientListener listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                listener.onStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                listener.onFinished();
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This deprecated signature gives only the error code, description and URL.
                listener.onError(view, errorCode, description, failingUrl);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                listener.shouldOverrideUrlLoading(view, url);
                // Returning true stops the WebView from loading the URL itself. The link is only
                // loaded if the listener loads it, for example with loadUrl.
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100.
                listener.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                listener.onTitle(title);
            }
        });
    }

    /**
     * Stops loading, leaves the window and frees the web view; call from the host's onDestroy.
     */
    public void onDestroy() {
        // The order matters: loading stops, the view leaves its parent, and then destroy() runs,
        // which WebView expects to be called only once the view is out of the hierarchy.
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    public interface OnClientListener {
        void onStart();

        void onFinished();

        void onProgressChanged(int progress);

        void onTitle(String title);

        void onError(WebView view, int errorCode, String description, String failingUrl);

        /**
         * Called for every link the page tries to open. It returns nothing, because the view
         * always cancels the navigation itself.
         */
        void shouldOverrideUrlLoading(WebView view, String url);
    }
}
