// Stand-in for the image loader type of youth banner 1.4 (com.youth.banner.loader.ImageLoader),
// which no registry here serves. Written from the app's callers; not the library's code.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into the page view that {@link #createImageView} makes.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
