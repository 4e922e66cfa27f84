/*
 * Presents a full-screen guide of image pages with a start button that appears on the last page.
 * getLayoutId requests full screen as it returns the layout, and initView builds the pager from
 * the drawable array, toggles the button as pages change and wires its click. requestData does
 * nothing.
 */
package com.torvelio.jfps.ui.guide.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.guide.mvp.GuideAConTract;
import com.torvelio.jfps.ui.guide.mvp.GuideAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.preferences.PreferencesUtil;

/**
 * function:新版引导页
 * Shown on the first start (WelcomeActivity reads "Welcome_State"); the button on the last page
 * stores the flag and opens the main screen, so the guide is not shown again.
 */
public class GuideActivity extends BaseActivity<GuideAPresenter> implements GuideAConTract.View {

    /**
     * Page count and order come from this array; adding a drawable adds a page and moves the
     * button to the new last index.
     */
    private final int[] mPages = {R.drawable.guide_page_one, R.drawable.guide_page_two, R.drawable.guide_page_three};
    private TextView mStartTv;

    @Override
    public int getLayoutId() {
        // Full screen is requested while the layout id is fetched, so the guide shows without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.act_guide;
    }

    @Override
    public GuideAPresenter initPresenter() {
        return new GuideAPresenter(this);
    }

    @Override
    public void initView() {
        // With swipe-back off, a swipe gesture cannot leave the guide.
        disableSwipeBack();
        ViewPager viewPager = findViewById(R.id.act_guide_vp);
        mStartTv = findViewById(R.id.act_guide_start_tv);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, because instantiateItem returns the very ImageView it
                // added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView per page; destroyItem removes it again, so only the pages the
                // pager keeps exist at once.
                ImageView page = new ImageView(mContext);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(mPages[position]);
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // the button's starting state comes from the layout. With three pages only position 2
        // shows it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // the button shows on the last page only
                mStartTv.setVisibility(position == mPages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        mStartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtil.put(mContext, "Welcome_State", true);
                gotoActivity(MainActivity.class);
                // Finishing after the jump removes the guide from the back stack.
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
