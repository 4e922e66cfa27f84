/*
 * Opens the mall list with a "type" extra after storing a city and a position through
 * LocationSPUtil before each test. open and tap each advance the main looper by one second so that
 * backend replies reach the shop list, and shops reads that list's row count. The tests walk the
 * area, street and category pickers and check the label and the number of shops after each pick.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.LocationSPUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall list, opened from a home block with its type, filtered by area, street and category.
 */
@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private MallActivity activity;

    @Before
    public void locate() {
        // The location is stored before open, so the screen has a city and position from its very
        // first request.
        LocationSPUtil.setCity("杭州市");
        LocationSPUtil.setLongitude("120.1551");
        LocationSPUtil.setLatitude("30.2741");
    }

    private void open(int type) {
        activity = Robolectric.buildActivity(MallActivity.class, new Intent().putExtra("type", type)).setup().get();
        settle();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private int shops() {
        return activity.mRvShop.getAdapter().getItemCount();
    }

    @Test
    public void typeChoosesItsCategoryThenAreaAndStreetNarrowTheList() {
        // Type 2 opens on its own category, whose label is shown, with one shop.
        open(2);
        assertEquals("美食外卖", activity.mTypeTv.getText().toString());
        assertEquals(1, shops());
        TextView title = activity.mRvShop.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rv_main_like_title);
        assertEquals("老街面馆", title.getText().toString());

        tap(R.id.mall_area_layout);
        assertEquals(View.VISIBLE, activity.mAreaLayout.getVisibility());
        // row 0 is the server's "全部"
        activity.mAreaLv.performItemClick(null, 2, 2);
        settle();
        // Area row 2 sets the area label, keeps the one shop and loads that area's two streets.
        assertEquals("拱墅区", activity.mAreaTv.getText().toString());
        assertEquals(1, shops());
        assertEquals(2, activity.mStreetLv.getAdapter().getCount());

        activity.mStreetLv.performItemClick(null, 1, 1);
        settle();
        // A street replaces the area label; this street has no shops, and picking street row 0
        // brings the one shop back.
        assertEquals("勾庄农副产品市场", activity.mAreaTv.getText().toString());
        assertEquals(0, shops());
        activity.mStreetLv.performItemClick(null, 0, 0);
        settle();
        assertEquals(1, shops());
    }

    @Test
    public void allCategoriesDropTheCategoryFilter() {
        // Type 3 starts with one shop in its category.
        open(3);
        assertEquals(1, shops());

        tap(R.id.mall_classify_layout);
        // Grid item 0 is the all-categories entry, which removes the category filter.
        activity.mClassifyGv.performItemClick(null, 0, 0);
        settle();
        assertEquals("全部", activity.mTypeTv.getText().toString());
        // market-type shops of the city in any category
        assertEquals(3, shops());
    }
}
