// Stand-in for com.luck.picture.lib.tools.PictureFileUtils of PictureSelector 2.x, which no
// registry here serves. Written from the app's callers; not the library's code.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    /** Folder, in the cache directories, of the picker's copies and compressed files. */
    public static final String DIR_NAME = "PictureSelector";

    private PictureFileUtils() {
    }

    /** Deletes the picker's files in the app's internal cache directory. */
    public static void deleteCacheDirFile(Context context) {
        deleteFiles(new File(context.getCacheDir(), DIR_NAME));
    }

    /** Deletes the picker's files in the app's external cache directory. */
    public static void deleteExternalCacheDirFile(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir != null) {
            deleteFiles(new File(dir, DIR_NAME));
        }
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
