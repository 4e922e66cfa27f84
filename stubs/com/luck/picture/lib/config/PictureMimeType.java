// Stand-in for com.luck.picture.lib.config.PictureMimeType of PictureSelector 2.x, which no
// registry here serves. Written from the app's callers; not the library's code.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Media type: images. */
    public static int ofImage() {
        return 1;
    }
}
