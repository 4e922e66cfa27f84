/*
 * Keeps its own item list and inflates or reuses rows through BaseViewHolder, so subclasses only
 * have to bind one item to one holder in convert.
 */
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：ListView / GridView 通用适配器，子类实现 convert 绑定数据；数据的增删都会刷新列表
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private final int mLayoutId;
    /**
     * addAllData copies items into this list, so later changes to the caller's list don't reach
     * the adapter.
     */
    private final List<T> mDatas = new ArrayList<>();

    public BaseCommonAdapter(Context context, @LayoutRes int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    /**
     * 绑定数据
     */
    protected abstract void convert(BaseViewHolder mHolder, T item, int position);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder and cached views. convert must set every view it uses,
        // because values from the row's previous item remain.
        BaseViewHolder holder = BaseViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public void addAllData(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * 适配器持有的数据（同一个列表，修改后需要自行刷新）
     */
    public List<T> getAllData() {
        return mDatas;
    }

    public T getDataByPosition(int position) {
        return mDatas.get(position);
    }
}
