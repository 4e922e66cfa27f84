// Stand-in for com.umeng.socialize.media.UMImage of UMeng share, which no registry here serves.
// Written from the app's callers; not the library's code.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, by its URL.
 */
public class UMImage {

    public CompressStyle compressStyle;

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public enum CompressStyle {
        SCALE
    }
}
