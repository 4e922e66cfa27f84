/*
 * Fixes one layout for every item of a MultiItemTypeAdapter: getItemLayoutId ignores viewType and
 * returns the id given at construction, so subclasses only write convert.
 */
package com.yang.base.adapter.rvadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

/**
 * 描述：单一布局的 RecyclerView 通用适配器，子类实现 convert 绑定数据
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int mLayoutId;

    public CommonAdapter(Context context, @LayoutRes int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
