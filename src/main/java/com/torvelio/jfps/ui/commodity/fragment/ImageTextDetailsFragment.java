/*
 * Renders a goods description that arrives as escaped HTML text in the fragment arguments.
 * initView finds the web view, then requestData unescapes the text, wraps it in a full page with a
 * style rule and loads it into that view.
 */
package com.torvelio.jfps.ui.commodity.fragment;

import android.webkit.WebView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.commodity.mvp.ImageTextDetailsFConTract;
import com.torvelio.jfps.ui.commodity.mvp.ImageTextDetailsFPresenter;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.string.StringUtil;

/**
 * @describe 图文详情
 * Shows the goods' HTML description (argument "url") in a web view; the activity steps its
 * history back on the back key.
 */
public class ImageTextDetailsFragment extends BaseFragment<ImageTextDetailsFConTract.Preseneter>
        implements ImageTextDetailsFConTract.View {

    /**
     * Public so outside code can reach the page; it is null until initView has run.
     */
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.frg_image_text_details;
    }

    @Override
    public ImageTextDetailsFPresenter initPresenter() {
        return new ImageTextDetailsFPresenter(this);
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.image_text_details_webview);
    }

    @Override
    public void requestData() {
        // The "url" argument holds markup, not an address; getArguments must be non-null here, and
        // the text is unescaped so tags render instead of showing as literal text.
        String body = StringUtil.htmlEscapeCharsToString(getArguments().getString("url"));
        // Images fit the page width.
        String html = "<html><head><style type='text/css'>img {width:100% !important; height:auto !important;}</style></head><body>"
                + body + "</body></html>";
        // A base URL, unlike loadData, lets relative image and link paths in the markup resolve
        // against the shop host.
        mWebView.loadDataWithBaseURL("http://shop.example/", html, "text/html", "utf-8", null);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
