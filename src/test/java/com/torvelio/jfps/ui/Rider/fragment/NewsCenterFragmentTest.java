/*
 * Checks the rider news centre against the backend held by the rule. With the seeded messages, the
 * centre shows one order-message row with a count and the latest title, and tapping that row
 * starts the order message list. With the messages table cleared before the centre opens, the list
 * has no rows and the empty-data layout is shown. Each test logs in before opening the centre.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import static com.torvelio.jfps.ui.Rider.RiderScreens.click;
import static com.torvelio.jfps.ui.Rider.RiderScreens.fragment;
import static com.torvelio.jfps.ui.Rider.RiderScreens.open;
import static com.torvelio.jfps.ui.Rider.RiderScreens.row;
import static com.torvelio.jfps.ui.Rider.RiderScreens.rows;
import static com.torvelio.jfps.ui.Rider.RiderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.RiderScreens;
import com.torvelio.jfps.ui.Rider.activity.RiderCenterActivity;
import com.torvelio.jfps.ui.message.activity.OrderMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rider's news centre: the order messages' count and the latest one.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheLatestOrderMessageAndOpensTheList() {
        RiderScreens.login(backend);
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        View news = fragment(centre, NewsCenterFragment.class, null).getView();

        // A single row stands for the order messages: its badge shows how many there are ("2") and
        // its title the latest one.
        assertEquals(1, rows(news));
        View latest = row(news, 0);
        assertEquals("2", text(latest, R.id.item_rv_message_point));
        assertEquals("新的配送任务", text(latest, R.id.item_rv_message_title));
        // Tapping the row starts OrderMessageActivity from the centre rather than from the
        // fragment's own context.
        click(latest);
        assertEquals(OrderMessageActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noMessagesLeaveTheListEmpty() {
        RiderScreens.login(backend);
        // The table is cleared before the centre opens, so the fragment's first load finds no
        // messages.
        backend.server.table("messages").clear();
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        View news = fragment(centre, NewsCenterFragment.class, null).getView();

        assertEquals(0, rows(news));
        // With zero rows the empty-data layout becomes visible in place of the list.
        assertEquals(View.VISIBLE, news.findViewById(R.id.empty_data_layout).getVisibility());
    }
}
