/*
 * Wraps one inflated item view for RecyclerView and caches its child views by id in a SparseArray,
 * so each id is looked up with findViewById only on first use. The setters all fetch their view
 * through getView and return this, so calls chain, e.g. holder.setText(...).setVisible(...).
 * Colors come in two forms: setTextColor takes a resolved color value, while setBackgroundColor
 * takes a color resource and resolves it through the holder's Context.
 */
package com.yang.base.adapter.rvadapter.base;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.glide.GlideUtil;

/**
 * 描述：RecyclerView 通用 ViewHolder，缓存查找过的子控件
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A null result from findViewById is stored too, but a stored null reads as a miss, so
        // that id is searched again next time.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: a target type that doesn't match the view fails with ClassCastException
        // at the caller's assignment.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public ViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * @param color 颜色值（不是资源id）
     */
    public ViewHolder setTextColor(@IdRes int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /**
     * @param colorRes 颜色资源id
     */
    public ViewHolder setBackgroundColor(@IdRes int viewId, @ColorRes int colorRes) {
        getView(viewId).setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    public ViewHolder setBackgroundResource(@IdRes int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setImageResource(@IdRes int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    /**
     * false 时为 GONE
     */
    public ViewHolder setVisible(@IdRes int viewId, boolean visible) {
        // GONE, not INVISIBLE, so the hidden view takes no space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setChecked(@IdRes int viewId, boolean checked) {
        // The view found must implement Checkable, such as a CheckBox.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * 子控件点击，回调时带上 position
     */
    public ViewHolder setOnClickListener(@IdRes int viewId, final int position, final CommonOnClickListener listener) {
        // The position is fixed when the listener is set during binding, unlike the item click in
        // MultiItemTypeAdapter, which reads it at click time.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(v, position);
            }
        });
        return this;
    }

    public ViewHolder loadImage(Context context, String url, @IdRes int viewId) {
        GlideUtil.loadImg(context, url, (ImageView) getView(viewId));
        return this;
    }

    public ViewHolder loadImage(Context context, String url, @IdRes int viewId, int placeholder) {
        GlideUtil.loadImg(context, url, (ImageView) getView(viewId), placeholder);
        return this;
    }
}
