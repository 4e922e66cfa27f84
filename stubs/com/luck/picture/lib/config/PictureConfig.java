// Stand-in for com.luck.picture.lib.config.PictureConfig of PictureSelector 2.x, which no registry
// here serves. Written from the app's callers; not the library's code.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Selection mode that keeps the earlier picks and adds to them (1 is single). */
    public static final int MULTIPLE = 2;
    /** Request code of the picker's result. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
