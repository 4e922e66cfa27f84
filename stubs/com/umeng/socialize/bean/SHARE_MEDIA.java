// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of UMeng share, which no registry here
// serves. Written from the app's callers; not the library's code.
package com.umeng.socialize.bean;

/**
 * The platforms the app shares to and signs in with.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
