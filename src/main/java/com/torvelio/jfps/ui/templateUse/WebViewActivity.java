/*
 * Shows web content in a CustomWebView on a BaseActivity screen with a title bar. initView picks
 * the content. When the launching intent carries any extras, it reads the isRegister flag and
 * loads a bundled asset page. Otherwise it builds an HTML fragment, wraps it in a full page with
 * viewport and image-sizing rules, and loads it as data. That page gets JS, zoom, and a client
 * listener that keeps the title in step with the page and opens clicked links in the same view.
 * Lifecycle callbacks are forwarded to the web view, and the back key walks the view's history
 * before leaving the screen.
 */
package com.torvelio.jfps.ui.templateUse;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.html.HtmlUtil;
import com.yang.base.widgets.CustomWebView;

/**
 * Attaches no presenter and requests no data; all content is chosen and loaded in initView.
 */
public class WebViewActivity extends BaseActivity {

   /**
    * Bound from the layout by ButterKnife, so it is only usable once the layout is set; onDestroy
    * tears it down and then clears it to null.
    */
   @BindView(R.id.act_webview_cwv)
   CustomWebView webView;
   /**
    * 是否注册协议
    */
   private boolean isRegisterAgreement;

   @Override
   public int getLayoutId() {
      // The layout must contain a view with id act_webview_cwv for the binding above to succeed.
      return R.layout.act_webview;
   }

   @Override
   public BasePresenter initPresenter() {
      return null;
   }

   @Override
   public void initView() {
      Bundle bundle = getIntent().getExtras();
      // Any extras at all select the agreement branch, not only the isRegister key; getBoolean
      // gives false when that key is absent.
      if (bundle != null) {
         isRegisterAgreement = bundle.getBoolean("isRegister");
         setTitleBar("用户协议");
         // Loads a page packaged in the app's assets, so this branch needs no network.
         webView.loadUrl("file:///android_asset/web/register_agreement.html");
      } else {
         setTitleBar("WebView");
         // Fragment of paragraphs, images with declared sizes rising from 100 to 500, and one
         // link; the page's CSS later caps each image at the screen width with auto height.
         String htmlCode = "";
         htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
         htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461076&di=c0cc71b3dcc0b2be6f1ca92762660144&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F1%2F568f85bab2313.jpg' alt='' width='100' height='100' />";
         htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
         htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461076&di=837d33ad658aaeb393c35b8dc6883c7a&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2Ff%2F57bc1c33b780f.jpg' alt='' width='200' height='200' />";
         htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461075&di=086d9af5e70b9a64990624e61be9d114&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F0%2F575e779a544f7.jpg' alt='' width='300' height='300' />";
         htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
         htmlCode += "<img src='https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1517369461072&di=39de52c76006a19f1acfef650bc8e3a2&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F6%2F57d275c0abf74.jpg' alt='' width='400' height='400' />";
         htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
         htmlCode += "<img src='http://static.example/data/attachment/article/1704//08//170408140818_59.png' alt='' width='500' height='500' />";
         htmlCode += "<p>加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容,加载Html页面的一小段内容</p>";
         htmlCode += "<a href='https://www.baidu.com/' target='_blank'>百度</a>";
         // The fragment was just filled, so this check always passes and the block runs whenever
         // the bundle is null.
         if (CheckUtil.isNotEmpty(htmlCode)) {
            //自动适应屏幕
            webView.normalAdaptive();
            //缓存数据加载
            String html = "<html>" +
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
                    "</head>" +
                    "<style type='text/css'>" +
                    "img{max-width:100% !important; height:auto !important;}" +
                    "body,div,td,th{font-size:1em; line-height:1.2em;}" +
                    "body,p{padding:0px; margin:0px;}" +
                    "</style>" +
                    "<body>" +
                    HtmlUtil.escapeCharsToString(htmlCode) +
                    "</body></html>";
            // The escaped fragment sits in the body after the style block, so the img, body and p
            // rules apply to it.
            webView.loadDataWithBaseURL("baseUrl", html);
            //支持JS交互
            webView.setJsEnabled(true);
            //支持双指放大，双指缩小
            webView.setSupportZoom();
            //设置事件监听
            webView.setClient(new CustomWebView.OnClientListener() {
               @Override
               public void onStart() {

               }

               @Override
               public void onFinished() {

               }

               @Override
               public void onProgressChanged(int progress) {

               }

               @Override
               public void onTitle(String title) {
                  // Replaces the fixed "WebView" title with the title the loaded page reports.
                  setTitleBarTitle(title);
               }

               @Override
               public void onError(WebView view, int errorCode, String description, String failingUrl) {

               }

               @Override
               public void shouldOverrideUrlLoading(WebView view, String url) {
                  // Loads clicked links inside this same view, so they enter the history that the
                  // back key walks.
                  view.loadUrl(url);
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
      // Forwards resume so the web view restarts its own processing together with the activity.
      webView.onResume();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Forwards pause so the web view stops its own processing while the activity is hidden.
      webView.onPause();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // After teardown the field is set to null, so this block runs at most once per instance.
      if (webView != null) {
         webView.onDestroy();
         webView = null;
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only the first press, with repeat count 0, is handled, and only when history exists; with
      // one link followed, back returns to the first page, and a second back falls through to the
      // default handling.
      if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0 && webView.canGoBack()) {
         webView.goBack();
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

}
