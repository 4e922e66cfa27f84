/*
 * Checks the rider's evaluation list, reached from the third menu row. It is paged at 10 rows,
 * under rating tags whose labels carry counts. Load-more is triggered through the refresh layout's
 * reflected listener. Picking a tag replaces the list with that tag's first page rather than
 * adding to it.
 */
package com.torvelio.jfps.ui.Rider.activity;

import static com.torvelio.jfps.ui.Rider.RiderScreens.idle;
import static com.torvelio.jfps.ui.Rider.RiderScreens.next;
import static com.torvelio.jfps.ui.Rider.RiderScreens.openMenu;
import static com.torvelio.jfps.ui.Rider.RiderScreens.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.RiderScreens;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The rider's evaluations, paged, under the rating tags.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderEvaluationActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void evaluationsPageAndATagFiltersFromTheFirstPage() {
        RiderScreens.login(backend);
        RiderEvaluationActivity evaluation = next(openMenu(2), RiderEvaluationActivity.class);
        View screen = evaluation.getWindow().getDecorView();
        // The first page holds 10 of the 12 evaluations, as the first tag's "全部（12）" label shows.
        assertEquals(10, rows(screen));
        TagFlowLayout tags = evaluation.findViewById(R.id.rider_evaluation_flowlayout);
        assertEquals("全部（12）", ((TextView) ((ViewGroup) tags.getChildAt(0)).getChildAt(0)).getText().toString());

        SmartRefreshLayout refresh = evaluation.findViewById(R.id.mRefreshLayout);
        // There is no scroll gesture here, so the load-more listener is read from the layout's
        // private field.
        OnLoadmoreListener loadMore = ReflectionHelpers.getField(refresh, "mLoadmoreListener");
        loadMore.onLoadmore(refresh);
        idle();
        // The second page adds the remaining 2, for 12 rows.
        assertEquals(12, rows(screen));

        tags.getChildAt(1).performClick();
        idle();
        assertEquals("好评（9）", ((TextView) ((ViewGroup) tags.getChildAt(1)).getChildAt(0)).getText().toString());
        // The second tag shows 9 evaluations, and the list drops from 12 to those 9 rows instead
        // of appending to them.
        assertEquals(9, rows(screen));
    }
}
