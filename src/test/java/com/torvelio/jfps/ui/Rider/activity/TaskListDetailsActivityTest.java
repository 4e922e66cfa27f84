/*
 * Drives the rider's task flow against the backend held by the rule. It logs in, opens the rider
 * centre and taps the first row of the pickup list, then checks the details screen's shop,
 * address, order number and first goods row. It then dials the store through a confirm dialog and
 * advances the task one step, checking both the server row and the new button label. The shared
 * steps live in the RiderScreens helpers, and the @Before login runs ahead of every screen the
 * test opens.
 */
package com.torvelio.jfps.ui.Rider.activity;

import static com.torvelio.jfps.ui.Rider.RiderScreens.click;
import static com.torvelio.jfps.ui.Rider.RiderScreens.confirm;
import static com.torvelio.jfps.ui.Rider.RiderScreens.fragment;
import static com.torvelio.jfps.ui.Rider.RiderScreens.locate;
import static com.torvelio.jfps.ui.Rider.RiderScreens.next;
import static com.torvelio.jfps.ui.Rider.RiderScreens.open;
import static com.torvelio.jfps.ui.Rider.RiderScreens.row;
import static com.torvelio.jfps.ui.Rider.RiderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.RiderScreens;
import com.torvelio.jfps.ui.Rider.fragment.TaskListNewFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A task's details, opened from the task list: goods, addresses, calling, and its next step.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListDetailsActivityTest {
    /**
     * JUnit builds a new rule with each test instance, so server changes such as the task status
     * written below stay within one test.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        RiderScreens.login(backend);
    }

    @Test
    public void detailsShowTheOrderCallTheStoreAndTakeTheNextStep() {
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        // The position is set before the task is opened, and set again once the details screen is
        // up, so both screens receive the same coordinates.
        locate(120.11, 30.27);
        // The tag "1" picks the pickup fragment among those the centre holds; its row 0 is the
        // task whose details are checked below.
        View pickup = fragment(centre, TaskListNewFragment.class, "1").getView();
        click(row(pickup, 0));
        // next hands back the TaskListDetailsActivity that the row click started from the centre.
        TaskListDetailsActivity details = next(centre, TaskListDetailsActivity.class);
        locate(120.11, 30.27);

        View screen = details.getWindow().getDecorView();
        // Shop, address and order number all come from the backend's task 702, the same row whose
        // status is read back after the step.
        assertEquals("街角便利店", text(screen, R.id.act_rider_details_shop_name));
        assertEquals("浙江省杭州市西湖区学院路77号3幢501", text(screen, R.id.item_task_list_send_address));
        assertEquals("订单编号: 20251201000702", text(screen, R.id.act_rider_details_order_sn));
        // The goods list is a RecyclerView; row 0 is the first item of the order.
        RecyclerView goods = details.findViewById(R.id.act_person_order_details_rv);
        assertEquals("矿泉水", text(row(goods, 0), R.id.frg_person_order_rv_item_title));

        // Calling asks for confirmation first, so nothing starts until confirm accepts the dialog.
        click(details, R.id.item_task_list_phone_one);
        confirm();
        Intent dial = shadowOf(details).getNextStartedActivity();
        // The screen opens the dialer with ACTION_DIAL rather than placing the call, and the
        // number is the store phone of this task.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88000700", dial.getDataString());

        // Before the step the button offers the arrival step; the same button is reused for each
        // stage.
        assertEquals("已到店", text(screen, R.id.act_rider_details_button_two));
        click(details, R.id.act_rider_details_button_two);
        // The step also goes through a confirm dialog before the request is sent.
        confirm();
        // The server now holds status "2" for task 702, and the button label has moved on to the
        // pickup step.
        assertEquals("2", backend.server.find("rider_tasks", "id", "702").get("status"));
        assertEquals("已取到货", text(screen, R.id.act_rider_details_button_two));
        // The screen also sets RESULT_OK, which the screen that opened it receives when it
        // returns.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}
