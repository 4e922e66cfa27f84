package com.yang.base.tablayout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yang.base.base.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class SlidingTabLayoutTest {

    private static final String[] TITLES = {"全部", "待付款", "待发货"};

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        viewPager = new ViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabLayout = new SlidingTabLayout(activity);
        root.addView(tabLayout);
        root.addView(viewPager);
        activity.setContentView(root);
        tabLayout.setViewPager(viewPager);
        tabLayout.setTextSelectColor(0xFF000000);
        tabLayout.setTextUnselectColor(0xFF999999);
    }

    @Test
    public void tabsAreThePageTitles() {
        assertEquals("待付款", tabLayout.getTitleView(1).getText().toString());
        assertEquals("待发货", tabLayout.getTitleView(2).getText().toString());
    }

    @Test
    public void tappingATabOpensItsPageAndMarksIt() {
        tabLayout.getTitleView(2).performClick();

        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(0xFF000000, tabLayout.getTitleView(2).getCurrentTextColor());
        assertEquals(0xFF999999, tabLayout.getTitleView(0).getCurrentTextColor());
    }
}
