/*
 * Inflates a layout holding a PileView and fills it with circular avatars, one per image address,
 * each loaded through GlideUtil.
 */
package com.torvelio.jfps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvelio.jfps.R;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.widgets.RoundImageView;

import java.util.List;

/**
 * A pile of round avatars (e.g. the people who joined a bargain), from image addresses.
 */
public class PileAvertView extends LinearLayout {

    @BindView(R.id.pile_view)
    PileView pileView;

    public PileAvertView(Context context) {
        this(context, null);
    }

    public PileAvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this view before binding, so ButterKnife can find pile_view among the
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_pile_avert, this);
        ButterKnife.bind(this);
    }

    /**
     * Replaces the avatars with one per address, in order.
     */
    public void setAvertImages(List<String> images) {
        // Old avatars are removed first, so each call replaces the pile rather than adding to it.
        pileView.removeAllViews();
        // Each avatar is a 24 dp square; how far the avatars overlap is set by PileView.
        int size = DisplayUtil.dip2px(24);
        for (String image : images) {
            RoundImageView avatar = new RoundImageView(getContext());
            avatar.setType(RoundImageView.TYPE_CIRCLE);
            avatar.setLayoutParams(new LayoutParams(size, size));
            GlideUtil.loadImg(getContext(), image, avatar);
            pileView.addView(avatar);
        }
    }
}
