/*
 * Callback for a clicked child view together with its row's position.
 */
package com.yang.base.adapter;

import android.view.View;

/**
 * 描述：列表项中子控件的点击，带上所在项的位置
 */
public interface CommonOnClickListener {

    void clickListener(View view, int position);
}
