/*
 * Shows an HTML fragment passed in the "content" extra, under a title from the "title" extra. The
 * fragment is wrapped in a full page whose meta tags and styles fit it to a phone screen.
 * requestData builds and loads the page only when the content is non-empty. Links open inside the
 * same web view, and the back key walks that web history before it leaves the screen. The resume,
 * pause and destroy lifecycle calls are forwarded to the web view.
 */
package com.torvelio.jfps.ui.mine.activity;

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

public class CommonWebviewActivity extends BaseActivity {

    @BindView(R.id.act_webview_cwv)
    CustomWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    public BasePresenter initPresenter() {
        // This page has no presenter; it only displays the content it receives.
        return null;
    }

    private String content;

    @Override
    public void initView() {
        // Expects extras to be present; if getExtras returned null, the getString calls would
        // throw NullPointerException.
        Bundle bundle = getIntent().getExtras();
        setTitleBar(bundle.getString("title"));

        content = bundle.getString("content");
    }

    @Override
    public void requestData() {
        // Empty or null content leaves the web view blank and attaches no listeners.
        if (CheckUtil.isNotEmpty(content)) {
            webView.normalAdaptive();
            // 使用<head>，如果不使用head标签，整个html页面会按照系统默认样式显示
            final String htmlStr = "<html>" +
                    "<head>" +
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
                    "" +
                    "" +
                    "</head>" +
                    "<style type='text/css'>" +
                    "img{max-width:100% !important; height:auto !important;}" +
                    "body,div,td,th{font-size:1em; line-height:1.2em;}" +
                    "body,p{padding:0px; margin:0px;}" +
                    "</style>" +
                    "<body>" + HtmlUtil.escapeCharsToString(content) + "</body>" +
                    "</html>";

            // The base URL lets relative image and link paths in the content resolve against that
            // host.
            webView.loadDataWithBaseURL("http://shop.example/", htmlStr);
            webView.setJsEnabled(true);
            webView.setSupportZoom();

            webView.setClient(new CustomWebView.OnClientListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onError(WebView view, int errorCode, String description, String failingUrl) {

                }

                @Override
                public void onTitle(String title) {

                }

                @Override
                public void onProgressChanged(int newProgress) {

                }

                @Override
                public void shouldOverrideUrlLoading(WebView view, String url) {
                    // Loads each clicked link in this same view, so the back key can return to
                    // earlier pages.
                    view.loadUrl(url);
                }

            });

            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the web view's default long-press
                    // behaviour never runs.
                    return true;
                }
            });

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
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
        // After the web view is destroyed, the field is set to null so it is not used again.
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first press, so holding the key steps back only
        // one page.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0 && webView.canGoBack()) {
            //点击后退按钮让WebView处理
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
