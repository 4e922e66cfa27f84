/*
 * Shows a TagAdapter's items as tags: changeAdapter wraps each item's view in a clickable
 * FrameLayout, one container per position, so child index equals item position. setAdapter
 * registers this layout with the adapter, so notifyDataChanged and setSelectedList clear
 * mSelectedView and rebuild every child, then re-select the adapter's pre-checked positions.
 * Selection is set on the container, and ViewGroup.setSelected passes it down to the tag view
 * inside.
 */
package com.yang.base.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of tags from a TagAdapter. A tap toggles the tag's selection, shown through the
 * selected state (state_selected) of its view, and is then passed to the OnTagClickListener.
 * With a max select count of 1 a tap moves the selection; with a higher count, taps past the
 * count select nothing more; -1 (the default) has no limit.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * Zero or below sets no limit, since doSelect checks only counts above zero.
     */
    private int mSelectedMax = -1;
    /**
     * Selected positions; doSelect finds an earlier selection's view with getChildAt, relying on
     * child index equalling position.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        // The old positions refer to the children that are about to be replaced.
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * Takes effect on the next tap and leaves the current selection as it is: with two tags
     * selected and the count lowered to 1, taps on unselected tags select nothing until one is
     * cleared.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @Override
    public void onChanged() {
        // After a data change the selection is rebuilt only from the adapter's pre-checked list,
        // and selections made by tapping are dropped.
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            FrameLayout tagViewContainer = new FrameLayout(getContext());

            // The tag's own margins move to its container, which takes the tag's place in the flow.
            MarginLayoutParams containerLp;
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            // Margins are copied but width and height are forced to wrap, so the container sizes
            // itself to the tag, which then fills it.
            if (tagLp instanceof MarginLayoutParams) {
                containerLp = new MarginLayoutParams((MarginLayoutParams) tagLp);
                containerLp.width = LayoutParams.WRAP_CONTENT;
                containerLp.height = LayoutParams.WRAP_CONTENT;
            } else {
                containerLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            tagViewContainer.addView(tagView, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagViewContainer, containerLp);

            // Pre-checked positions are applied without checking the max count, and positions
            // beyond the item count never match.
            if (preChecked.contains(i)) {
                setChildSelected(i, tagViewContainer);
            }

            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // doSelect runs first, so the listener sees the updated selected state on v,
                    // the container. The listener still runs when the limit blocks a selection,
                    // and its return value is not used.
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(View child, int position) {
        if (mSelectedView.contains(position)) {
            setChildUnSelected(position, child);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer preIndex = mSelectedView.iterator().next();
            setChildUnSelected(preIndex, getChildAt(preIndex));
            setChildSelected(position, child);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        } else {
            setChildSelected(position, child);
        }
    }

    private void setChildSelected(int position, View view) {
        view.setSelected(true);
        mSelectedView.add(position);
    }

    private void setChildUnSelected(int position, View view) {
        view.setSelected(false);
        // Set offers only remove(Object), so the int is boxed and removed as a value.
        mSelectedView.remove(position);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
