/*
 * One-method callback that receives a string tag; implementers decide what each tag does.
 */
package com.torvelio.jfps.widget.webview;

public interface WebViewJavaScriptFunction {
     void onJsFunctionCalled(String tag);
}
