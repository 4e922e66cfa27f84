/*
 * Presenter for the image and text details screen that only binds the given view to a new
 * ImageTextDetailsFModel and issues no requests.
 */
package com.torvelio.jfps.ui.commodity.mvp;

import com.yang.base.mvp.SuperPresenter;

public class ImageTextDetailsFPresenter extends SuperPresenter<ImageTextDetailsFConTract.View,
        ImageTextDetailsFConTract.Repository> implements ImageTextDetailsFConTract.Preseneter {

    public ImageTextDetailsFPresenter(ImageTextDetailsFConTract.View view) {
        setVM(view, new ImageTextDetailsFModel());
    }
}
