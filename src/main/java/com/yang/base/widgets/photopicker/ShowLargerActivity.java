/*
 * Reads the image address list and start index from the launching intent and builds one fit-center
 * ImageView per page as the ViewPager asks for it. GlideUtil loads each image, and a text label
 * shows the one-based page number over the total.
 */
package com.yang.base.widgets.photopicker;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.base.SuperActivity;
import com.yang.base.glide.GlideUtil;

import java.util.ArrayList;

/**
 * Full-screen image viewer: shows the addresses in the "TouchImageList" extra, starting at
 * "TouchImagePosition"; swipe to change image, tap to close.
 */
public class ShowLargerActivity extends SuperActivity {

    /**
     * Keys of the launching intent's extras: an ArrayList of String and an int.
     */
    public static final String TOUCH_IMAGE_LIST = "TouchImageList";
    public static final String TOUCH_IMAGE_POSITION = "TouchImagePosition";

    private ArrayList<String> mImages;
    private TextView mIndicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.base_act_show_larger);

        mImages = getIntent().getStringArrayListExtra(TOUCH_IMAGE_LIST);
        // Defaults to the first image when the extra is absent.
        int position = getIntent().getIntExtra(TOUCH_IMAGE_POSITION, 0);

        mIndicator = findViewById(R.id.base_show_larger_indicator);
        ViewPager viewPager = findViewById(R.id.base_show_larger_vp);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Not animated, so the viewer opens directly on the chosen image.
        viewPager.setCurrentItem(position, false);
        // Called directly because onPageSelected doesn't fire when the item doesn't change, as for
        // position 0; getCurrentItem gives the position after the ViewPager has clamped it to the
        // list.
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // Example: position 2 of 5 images shows "3/5"; an empty list shows no text.
        mIndicator.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping any image closes the viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The ViewPager destroys pages that move out of range, so an image is loaded again
            // when its page is recreated.
            GlideUtil.loadImg(ShowLargerActivity.this, mImages.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
