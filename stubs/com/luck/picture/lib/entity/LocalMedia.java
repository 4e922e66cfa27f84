// Stand-in for com.luck.picture.lib.entity.LocalMedia of PictureSelector 2.x, which no registry
// here serves. Written from the app's callers; not the library's code.
package com.luck.picture.lib.entity;

/**
 * One picked image: a local copy of the original and its compressed file.
 */
public class LocalMedia {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /** Null when the picker was not asked to compress. */
    public String getCompressPath() {
        return compressPath;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', compressPath='" + compressPath + "'}";
    }
}
