/*
 * Keeps a list of items for a RecyclerView, inflates each holder from the layout the subclass
 * picks for its view type, and passes each item with its position to convert for binding. Holders
 * are built once through ViewHolder.createViewHolder and then reused, so the item click listener
 * is wired when a holder is created, not on each bind. Every list change made through the add and
 * clear methods ends with notifyDataSetChanged, so all visible rows rebind.
 */
package com.yang.base.adapter.rvadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yang.base.adapter.rvadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：RecyclerView 通用适配器，每种 item 类型（getItemViewType）对应一个布局；
 * 持有数据并处理 item 点击，数据的增删都会刷新列表。
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * 该类型 item 的布局
     */
    @LayoutRes
    protected abstract int getItemLayoutId(int viewType);

    /**
     * 绑定数据
     */
    protected abstract void convert(ViewHolder mHolder, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getItemLayoutId(viewType));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time through getAdapterPosition, so a recycled
                    // or moved holder reports its current position; it is RecyclerView.NO_POSITION
                    // when the holder has none at that moment.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addData(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    public void addAllData(List<T> datas) {
        // addAll throws NullPointerException for a null list.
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
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mDatas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
