// Stand-in for com.umeng.socialize.UMShareConfig of UMeng share, which no registry here serves.
// Written from the app's callers; not the library's code.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether getting the user's info asks for authorisation every time. */
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
        this.needAuthOnGetUserInfo = needAuth;
    }
}
