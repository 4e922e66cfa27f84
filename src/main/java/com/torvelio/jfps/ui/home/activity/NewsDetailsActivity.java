/*
 * Shows one notice as HTML in a CustomWebView, built from the title, time and content strings in
 * the launch intent's extras. initView wraps them in a fixed head with viewport and image-width
 * styling and loads the page. Resume, pause and destroy are passed on to the web view. The back
 * key walks the web view's history before the normal back handling. No presenter is used and
 * requestData is empty, so all content comes from the extras.
 */
package com.torvelio.jfps.ui.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.html.HtmlUtil;
import com.yang.base.widgets.CustomWebView;

public class NewsDetailsActivity extends BaseActivity {

    @BindView(R.id.act_webview_cwv)
    CustomWebView webView;

    /**
     * Read from the extras in initView. A missing key gives null, which the string concatenation
     * below renders as the text "null".
     */
    private String title, time, content;

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the web view stays blank.
        if (bundle != null) {
            title = bundle.getString("title");
            time = bundle.getString("time");
            content = bundle.getString("content");
            // The title is centred, the time follows, then a spacer paragraph comes before the
            // content, which may itself contain HTML.
            String data = "";
            data += "<h4 align='center'>" + title + "</h4>";
            data += "<p>" + time + "</p>";
            data += "<p>            </p>";
            data += content;
            if (CheckUtil.isNotEmpty(data)) {
                webView.normalAdaptive();
                // The style block caps images at the screen width with height scaled to match. The
                // viewport meta fixes the scale at 1.0 with user zoom off.
                String html = "<html><head>" +
                        "<meta charset='utf-8'/>" +
                        "<meta http-equiv='X-UA-Compatible' content='IE=edge'/>" +
                        "<title>HTML</title>" +
                        "<meta name='keywords' content=''/>" +
                        "<meta name='description' content=''/>" +
                        "<meta name='full-screen' content='yes'/>" +
                        "<meta name='x5-fullscreen' content='true'/>" +
                        "<!--禁止苹果手机将数字转换为手机号码-->" +
                        "<meta name='format-detection' content='telephone=no'/>" +
                        "<!--禁止显示苹果手机默认样式-->" +
                        "<meta name='apple-mobile-web-app-capable' content='yes'/>" +
                        "<!--禁止用户在手机上屏幕页面缩放-->" +
                        "<meta content='width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0;' name='viewport'/>" +
                        "</head><style type='text/css'>" +
                        "img{max-width:100% !important; height:auto !important;}" +
                        "body,div,td,th{font-size:1em; line-height:1.2em;}" +
                        "body,p{padding:0px; margin:0px;}" +
                        "</style>" +
                        "<body>" + HtmlUtil.escapeCharsToString(data) + "</body></html>";
                webView.loadDataWithBaseURL("baseUrl", html);
                webView.setJsEnabled(true);
                webView.setSupportZoom();
                webView.setClient(new CustomWebView.OnClientListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    // Any link tapped in the content opens inside this same web view, which gives
                    // the back-key handling below a history to walk.
                    @Override
                    public void shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                    }

                    @Override
                    public void onError(WebView view, int errorCode,
                                        String description,
                                        String failingUrl) {
                    }

                    @Override
                    public void onTitle(String title) {
                    }

                    @Override
                    public void onProgressChanged(int newProgress) {
                    }
                });

                // Returning true marks the long press as handled, so no selection or context menu
                // appears.
                webView.setOnLongClickListener(new View.OnLongClickListener() { // 禁用WebView长按事件
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view is paused and resumed together with the screen.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the field is cleared, so the activity no longer holds the destroyed web
        // view.
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) navigates, so holding the key does not skip
        // several pages. With no history, the key falls through to the normal back handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0 && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
