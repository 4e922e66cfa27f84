// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity of UMeng share, which no
// registry here serves. Written from the app's callers; not the library's code. WeChat opens it
// with the answer to a UMeng sign-in or share; none is started here, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
