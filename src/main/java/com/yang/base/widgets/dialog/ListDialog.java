/*
 * Shows a bottom-anchored single-choice list. The constructor keeps the titles, and initView fills
 * in the heading, attaches an adapter over the titles and wires the clicks. The adapter reads
 * mSelectPosition on every getView, so the tick moves only through setSelectPosition, which asks
 * the list to redraw. Tapping a row ticks it and reports its index but leaves the dialog open;
 * dialog_common_cancel dismisses it.
 */
package com.yang.base.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yang.base.R;

/**
 * Bottom single-choice list: a title, the choices (the selected one ticked) and a bottom button
 * (dialog_common_cancel) that is hidden at first. Tapping a choice selects and reports it and keeps
 * the dialog open; the bottom button closes it.
 */
public class ListDialog extends BaseDialog {

    private final String[] mTitles;
    /**
     * -1 matches no row, so nothing is ticked until a selection is made.
     */
    private int mSelectPosition = -1;
    private OnClickListener mOnClickListener;
    private ItemAdapter mAdapter;

    public ListDialog(Context context, String[] titles, String title) {
        super(context);
        // Must be set before initView, because the adapter created there reads mTitles as soon as
        // the list asks it for a count.
        mTitles = titles;
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        initView(title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_dialog_list;
    }

    private void initView(String title) {
        ((TextView) findViewById(R.id.base_dialog_list_title)).setText(title);
        ListView listView = findViewById(R.id.base_dialog_list_lv);
        mAdapter = new ItemAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tick moves before the listener runs, and tapping the ticked row again keeps
                // it ticked.
                setSelectPosition(position);
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(position);
                }
            }
        });
        findViewById(R.id.dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Marks the item as the selected one; -1 marks none.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
        // Makes the ListView call getView again for the rows on screen, which moves the tick; a
        // position outside the list ticks nothing.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Visibility (View.VISIBLE, GONE ...) of the bottom button, which is hidden at first.
     */
    public void setShowHidden(int visibility) {
        findViewById(R.id.dialog_common_cancel).setVisibility(visibility);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public Object getItem(int position) {
            return mTitles[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so both the text and the tick visibility are set on every call, not
            // only when a row is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_item_dialog_list, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.base_item_dialog_list_tv)).setText(mTitles[position]);
            // INVISIBLE keeps the tick's space, so a row's layout stays the same whether it is
            // ticked or not.
            convertView.findViewById(R.id.base_item_dialog_list_check)
                    .setVisibility(position == mSelectPosition ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
