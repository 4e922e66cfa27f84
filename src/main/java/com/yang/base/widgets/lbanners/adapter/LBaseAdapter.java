package com.yang.base.widgets.lbanners.adapter;

import android.content.Context;
import android.view.View;

import com.yang.base.widgets.lbanners.LMBanners;

/**
 * Makes the view of one banner page.
 */
public interface LBaseAdapter<T> {

    /**
     * @param position index of data in the banner's list
     */
    View getView(LMBanners lBanners, Context context, int position, T data);
}
