/*
 * Builds the launch intent for ShowLargerActivity, passing the image list and starting index as
 * extras under that activity's keys.
 */
package com.yang.base.utils.bigphoto;

import android.content.Context;
import android.content.Intent;

import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;

/**
 * Opens images full screen in ShowLargerActivity.
 */
public final class BigPhotoUtil {

    private BigPhotoUtil() {
    }

    /**
     * Opens the viewer on the images, at the given index.
     */
    public static void showBigPhoto(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ShowLargerActivity.class);
        // The keys are ShowLargerActivity's own constants, so sender and viewer read the same
        // extras.
        intent.putStringArrayListExtra(ShowLargerActivity.TOUCH_IMAGE_LIST, images);
        intent.putExtra(ShowLargerActivity.TOUCH_IMAGE_POSITION, position);
        context.startActivity(intent);
    }

    public static void showBigPhoto(Context context, String image) {
        ArrayList<String> images = new ArrayList<>();
        images.add(image);
        // A single image always opens at index 0.
        showBigPhoto(context, images, 0);
    }
}
