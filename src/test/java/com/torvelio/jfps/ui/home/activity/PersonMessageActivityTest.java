/*
 * Tests PersonMessageActivity under Robolectric against the fake server that BackendRule provides.
 * Each test seeds or reuses server rows, logs a user in, opens the activity, and reads the message
 * lists of its two view-pager pages. Page 0 holds system messages and page 1 holds order messages.
 * The helpers run the main looper after every step, so pager fragments and server replies have
 * arrived before a count is asserted. The cases covered are paging by a simulated pull-up,
 * clearing through the prompt dialog, and the server's refusal when no user is logged in.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal messages, opened from the home tab's message entry: system and order messages of
 * the logged-in user, paged, and clearing them.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonMessageActivityTest {

    /**
     * A new rule instance comes with each test instance. Rows added to its server's tables are
     * what the activity's requests read back.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private PersonMessageActivity open() {
        PersonMessageActivity activity = Robolectric.buildActivity(PersonMessageActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the paused main looper with its clock moved forward two seconds. Delayed tasks due
     * within that window also run, such as posted server replies and refresh-layout animations.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Selects the page and settles before reading, so the chosen page has been laid out and its
     * list filled when the RecyclerView is looked up.
     */
    private static RecyclerView page(PersonMessageActivity activity, int index) {
        activity.mViewPager.setCurrentItem(index);
        settle();
        return pageView(activity, index).findViewById(R.id.message_rv);
    }

    /**
     * Reaches the page through the adapter's getItem and returns that fragment's root view, which
     * holds both the list and its refresh layout.
     */
    private static View pageView(PersonMessageActivity activity, int index) {
        return ((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void systemMessagesArePagedAndOrderMessagesShown() {
        // Adds ten type "1" rows for user 200, with ids 250 to 259 and rising send times. With the
        // two system messages the server already holds, user 200 has 12.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("id", String.valueOf(250 + i));
            row.put("user_id", "200");
            row.put("type", "1");
            row.put("title", "通知" + i);
            row.put("send_time", String.valueOf(1700000000 + i));
            backend.server.table("messages").add(row);
        }
        // Logs in before the activity opens, because its requests carry the logged-in user's id.
        // The test without a login gets the server's refusal instead.
        UserBiz.loginSuccess("200", "1");
        PersonMessageActivity activity = open();

        RecyclerView system = page(activity, 0);
        // 12 system messages: the first page holds 10, pulling up at the bottom loads the rest
        assertEquals(10, system.getAdapter().getItemCount());
        View content = pageView(activity, 0);
        // Scrolls the content far past its end so it sits at the bottom. An upward drag is then
        // taken as loading more, not as a refresh.
        content.findViewById(R.id.mRefreshView).scrollBy(0, 100000);
        // A 400-pixel upward drag triggers load-more, which appends the remaining 2 rows: 10 + 2 =
        // 12.
        drag(content.findViewById(R.id.mRefreshLayout), -400);
        assertEquals(12, system.getAdapter().getItemCount());
        // The order page shows the two order messages already on the server.
        assertEquals(2, page(activity, 1).getAdapter().getItemCount());
    }

    @Test
    public void clearEmptiesTheShownPage() {
        UserBiz.loginSuccess("200", "1");
        PersonMessageActivity activity = open();
        // Opens the order page first, so the clear action applies to that page.
        RecyclerView order = page(activity, 1);

        tap(activity.title_bar_right_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));

        // Only the shown page is emptied: the system page still lists its two messages afterwards.
        assertEquals(0, order.getAdapter().getItemCount());
        assertEquals(2, page(activity, 0).getAdapter().getItemCount());
    }

    @Test
    public void withoutUserTheServerRefusalIsShown() {
        // No user is logged in, so the request carries no user_id and the server's message is
        // shown as a toast.
        open();
        assertEquals("缺少参数：user_id", ShadowToast.getTextOfLatestToast());
    }

    /** A click, then the main looper run: ButterKnife's click debouncing is let go again. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Simulates a finger drag from the layout's centre. It sends a down event, then ten moves 10
     * ms apart, each one a tenth of dy further, then an up event at t+200. For dy = -400 the moves
     * land at y-40, y-80, and so on up to y-400. The settle afterwards lets the triggered load
     * finish.
     */
    private static void drag(SmartRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }
}
