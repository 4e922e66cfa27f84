/*
 * Attaches a holder to each inflated list row through the row's tag, so a recycled convertView
 * gives back its holder and its cache of child views found by id. The static get is the entry
 * point. The chained setters all go through getView, so a view that has been found once is not
 * searched for again in that row.
 */
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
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
 * 描述：ListView / GridView 通用 ViewHolder，保存在 convertView 的 tag 中，缓存查找过的子控件
 */
public class BaseViewHolder {

    /**
     * Maps id to child view for this row only; getView fills it lazily.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    private final View itemView;

    private BaseViewHolder(Context context, View itemView) {
        mContext = context;
        this.itemView = itemView;
        // get reads this tag back, so nothing else should overwrite the row's tag.
        itemView.setTag(this);
    }

    /**
     * 复用 convertView 的 ViewHolder，没有时加载布局新建
     */
    public static BaseViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            // attachToRoot is false: the parent supplies the layout params, while the list
            // attaches the row itself.
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new BaseViewHolder(context, itemView);
        }
        // Any non-null convertView must have been created here, since its tag is cast to this
        // type.
        return (BaseViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id stores null, which reads as uncached, so that id is searched again on
            // the next lookup.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * @param color 颜色值（不是资源id）
     */
    public BaseViewHolder setTextColor(@IdRes int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /**
     * @param colorRes 颜色资源id
     */
    public BaseViewHolder setBackgroundColor(@IdRes int viewId, @ColorRes int colorRes) {
        getView(viewId).setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    public BaseViewHolder setBackgroundResource(@IdRes int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    /**
     * false 时为 GONE
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * 子控件点击，回调时带上 position
     */
    public BaseViewHolder setOnClickListener(@IdRes int viewId, final int position, final CommonOnClickListener listener) {
        // A new listener is set on each bind, so after reuse the reported position is that of the
        // most recently bound item.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(v, position);
            }
        });
        return this;
    }

    /**
     * The image loads with the context passed in, not the holder's context.
     */
    public BaseViewHolder loadImage(Context context, String url, @IdRes int viewId) {
        GlideUtil.loadImg(context, url, (ImageView) getView(viewId));
        return this;
    }

    public BaseViewHolder loadImage(Context context, String url, @IdRes int viewId, int placeholder) {
        GlideUtil.loadImg(context, url, (ImageView) getView(viewId), placeholder);
        return this;
    }
}
