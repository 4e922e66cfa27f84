/*
 * Tests the message centre and the two screens it opens, against BackendRule's server. The
 * centre's list starts OrderMessageActivity from position 1 and SystemMessageActivity from
 * position 0. The order screen opens an order's details, clears its messages on the server and
 * sets RESULT_OK. The system screen opens an audit result, clears, and then hides its clear
 * button.
 */
package com.torvelio.jfps.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.activity.TaskListDetailsActivity;
import com.torvelio.jfps.ui.home.activity.AuditDetailsActivity;
import com.torvelio.jfps.utils.UserBiz;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The message centre (opened from the merchant centre) and its order and system message screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Builds and sets up any activity, then runs the main looper so its first load is shown before
     * the test reads the list.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.message_rv);
    }

    /**
     * Clicks the row's item view, which has to be laid out already:
     * findViewHolderForAdapterPosition returns only attached holders.
     */
    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void centreOpensOrderAndSystemMessages() {
        MessageActivity centre = open(MessageActivity.class);

        // Each getNextStartedActivity call removes the intent it returns, so the second check sees
        // only the intent from the second click.
        click(list(centre), 1);
        assertEquals(OrderMessageActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        click(list(centre), 0);
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderMessagesOpenTheirOrderAndAreClearedOnTheServer() {
        // The order list is requested for user 200, who has one order message on the server.
        UserBiz.loginSuccess("200", "1");
        OrderMessageActivity activity = open(OrderMessageActivity.class);
        assertEquals(1, list(activity).getAdapter().getItemCount());

        click(list(activity), 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskListDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The message's order id reaches the details screen as the "order_id" string extra.
        assertEquals("400", details.getStringExtra("order_id"));

        tap(activity.title_bar_right_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));
        assertEquals(0, list(activity).getAdapter().getItemCount());
        // After clearing, the result is set to RESULT_OK for the screen that started this one.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The clear is checked on the server, not only in the list: none of user 200's remaining
        // rows has type "3".
        for (Map<String, Object> row : backend.server.findAll("messages", "user_id", "200")) {
            assertNotEquals("3", row.get("type"));
        }
    }

    @Test
    public void systemMessagesOpenAuditResultsAndClear() {
        // Opened with no login, the system screen still lists three messages.
        SystemMessageActivity activity = open(SystemMessageActivity.class);
        assertEquals(3, list(activity).getAdapter().getItemCount());

        click(list(activity), 2);
        Intent audit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuditDetailsActivity.class.getName(), audit.getComponent().getClassName());
        // The audit type arrives as an int extra. The default 0 would show up if the extra were
        // absent.
        assertEquals(2, audit.getIntExtra("type", 0));

        tap(activity.title_bar_right_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));
        assertEquals(0, list(activity).getAdapter().getItemCount());
        // After clearing, the clear button is made INVISIBLE, which keeps its space in the title
        // bar.
        assertEquals(View.INVISIBLE, activity.title_bar_right_tv.getVisibility());
    }

    /** A click, then the main looper run: ButterKnife's click debouncing is let go again. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
