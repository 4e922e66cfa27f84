// Stand-in for com.luck.picture.lib.PictureSelector of PictureSelector 2.x, which no registry
// here serves. Written from the app's callers; not the library's code. Opens the system's
// gallery or camera, and reads the chosen images back from the result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /**
     * The request last started: its result intent comes back through the host's
     * onActivityResult to {@link #obtainMultipleResult}.
     */
    static PictureSelectionModel pending;

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** Picks from the system gallery. Only images (PictureMimeType.ofImage()) are asked for. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    /** Takes a photo with the system camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    public PictureSelectionModel themeStyle(int themeStyle) {
        return new PictureSelectionModel(this, false).themeStyle(themeStyle);
    }

    /**
     * Plays a video in the system's player. The path must be a URI another app can open (http or
     * content).
     */
    public void externalPictureVideo(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), "video/*");
        getActivity().startActivity(intent);
    }

    /**
     * The images chosen in the last request: in multiple mode the earlier selection followed by
     * the new picks (up to the maximum), in single mode the new pick only.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = pending;
        if (request == null) {
            return new ArrayList<>();
        }
        return request.readResult(data);
    }

    Activity getActivity() {
        Activity host = activity.get();
        return host != null ? host : fragment.get().getActivity();
    }

    void startForResult(Intent intent, int requestCode) {
        Activity host = activity.get();
        if (host != null) {
            host.startActivityForResult(intent, requestCode);
        } else {
            fragment.get().startActivityForResult(intent, requestCode);
        }
    }
}
