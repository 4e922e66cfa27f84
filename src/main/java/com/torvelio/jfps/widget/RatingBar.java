/*
 * Builds five ImageViews in a row, each showing a star drawable generated from a path. A tap on a
 * star repaints all stars up to it and then tells the listener the new rating. setRating is
 * private, so the rating changes only through taps.
 */
package com.torvelio.jfps.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars the user rates with: tapping the n-th star lights the first n and reports n.
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private static final int STAR_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    public interface OnRatingChangeListener {
        /**
         * Receives whole numbers 1 to 5 from the taps, even though the parameter is a float.
         */
        void onRatingChange(float RatingCount);
    }

    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (int i = 0; i < STAR_COUNT; i++) {
            // Captured per star, so the third star reports 3.
            final int rating = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(rating);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
            });
            addView(star, new LayoutParams(size, size));
        }
        // The stars show nothing until this first call paints them all empty.
        setRating(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void setRating(int rating) {
        // A star lights when its index is below the rating: rating 3 fills indices 0, 1 and 2. A
        // new drawable is made for each star on each call.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(star(i < rating ? STAR_COLOR : EMPTY_COLOR));
        }
    }

    /** A five-pointed star in a 1 x 1 box. */
    private static ShapeDrawable star(int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            // Ten points starting straight up and 36 degrees apart, alternating between outer
            // radius 0.5 and inner radius 0.2 around the box centre (0.5, 0.5).
            double angle = -Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? 0.5f : 0.2f;
            float x = 0.5f + (float) (r * Math.cos(angle));
            float y = 0.5f + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // PathShape is told the path's box is 1 x 1, so the shape scales to whatever bounds the
        // drawable gets.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 1f, 1f));
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
