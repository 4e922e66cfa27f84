/*
 * Checks the rider's history screen, reached from the second row of the rider centre's menu. Its
 * pages are TaskListNewFragment instances told apart by their "data" argument: "0" for all tasks,
 * "4" for delivered and "5" for cancelled. The seed gives these pages 2, 1 and 1 rows.
 */
package com.torvelio.jfps.ui.Rider.activity;

import static com.torvelio.jfps.ui.Rider.RiderScreens.fragment;
import static com.torvelio.jfps.ui.Rider.RiderScreens.idle;
import static com.torvelio.jfps.ui.Rider.RiderScreens.next;
import static com.torvelio.jfps.ui.Rider.RiderScreens.openMenu;
import static com.torvelio.jfps.ui.Rider.RiderScreens.row;
import static com.torvelio.jfps.ui.Rider.RiderScreens.rows;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.RiderScreens;
import com.torvelio.jfps.ui.Rider.fragment.TaskListNewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rider's finished tasks under the tabs all, delivered and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoricalTaskActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void tabsListTheFinishedTasksWithoutActions() {
        RiderScreens.login(backend);
        // openMenu(1) taps the menu's second row, and next opens the screen that tap started.
        HistoricalTaskActivity history = next(openMenu(1), HistoricalTaskActivity.class);

        View all = fragment(history, TaskListNewFragment.class, "0").getView();
        assertEquals(2, rows(all));
        // Finished tasks show no action, so the first button of a row is GONE.
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.item_task_list_button_one).getVisibility());
        assertEquals(1, rows(fragment(history, TaskListNewFragment.class, "4").getView()));
        ((ViewPager) history.findViewById(R.id.act_order_list_vp)).setCurrentItem(2);
        // The pager is moved to its third page first, and the looper runs before the page with
        // data "5" is looked up.
        idle();
        assertEquals(1, rows(fragment(history, TaskListNewFragment.class, "5").getView()));
    }
}
