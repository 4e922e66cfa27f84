/*
 * Tests the rider centre as rider 700: the TaskListNewFragment pages, keyed by data "0" open, "1"
 * to pick up and "2" delivering, and the location service they run. The seed task statuses seen
 * here are 0 open, 1 taken, 2 and 3 for the two pickup steps, 4 delivered and 5 cancelled. Each
 * action is a row button, then a confirm in the prompt dialog, and the asserts read rider_tasks
 * and rider_applies. A fix from locate is sent before rows are read, and several actions are
 * followed by another fix before their results are asserted.
 */
package com.torvelio.jfps.ui.Rider.activity;

import static com.torvelio.jfps.ui.Rider.RiderScreens.click;
import static com.torvelio.jfps.ui.Rider.RiderScreens.confirm;
import static com.torvelio.jfps.ui.Rider.RiderScreens.fragment;
import static com.torvelio.jfps.ui.Rider.RiderScreens.locate;
import static com.torvelio.jfps.ui.Rider.RiderScreens.open;
import static com.torvelio.jfps.ui.Rider.RiderScreens.row;
import static com.torvelio.jfps.ui.Rider.RiderScreens.rows;
import static com.torvelio.jfps.ui.Rider.RiderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.service.RiderLocationService;
import com.torvelio.jfps.ui.Rider.RiderScreens;
import com.torvelio.jfps.ui.Rider.fragment.TaskListNewFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The rider centre: its task tabs, the location service they run, and the task actions.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderCenterActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        RiderScreens.login(backend);
    }

    /**
     * Finds the task page whose "data" argument equals the given type.
     */
    private View page(RiderCenterActivity centre, String type) {
        return fragment(centre, TaskListNewFragment.class, type).getView();
    }

    /**
     * Returns the stored task row; tests put into it to change the seed before the screen acts.
     */
    private Map<String, Object> task(String id) {
        return backend.server.find("rider_tasks", "id", id);
    }

    @Test
    public void locationServiceRunsWhileTasksWaitForPickupAndReportsThePosition() {
        // Builds the activity through a controller so it can be paused, stopped and destroyed
        // later.
        ActivityController<RiderCenterActivity> controller = Robolectric.buildActivity(RiderCenterActivity.class).setup();
        locate(120.11, 30.27);
        // After the first fix the centre is expected to have started RiderLocationService.
        assertEquals(RiderLocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Robolectric only records started services, so the service is built and started by hand.
        // Its next fix must end up as the rider's longitude and latitude in rider_applies.
        Robolectric.buildService(RiderLocationService.class).create().startCommand(0, 1);
        locate(120.2, 30.3);
        Map<String, Object> rider = backend.server.find("rider_applies", "user_id", "700");
        assertEquals("120.2", rider.get("longitude"));
        assertEquals("30.3", rider.get("latitude"));

        // Tearing the activity down is expected to stop the service.
        controller.pause().stop().destroy();
        assertEquals(RiderLocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void takePickUpAndDeliverTasks() {
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        locate(120.11, 30.27);
        View open = page(centre, "0");
        assertEquals(2, rows(open));
        // The first open task shows its distance from the fix at 120.11, 30.27, followed by a line
        // break and the pickup label.
        assertEquals("2.92km\n取货", text(row(open, 0), R.id.item_task_list_pick_good));

        // Taking the task and confirming is followed by fixes at 120.12, 30.28. The task must then
        // belong to rider 700 with status 1, and the open list shrinks to one row.
        click(row(open, 0).findViewById(R.id.item_task_list_button_one));
        confirm();
        locate(120.12, 30.28);
        locate(120.12, 30.28);
        assertEquals("700", task("700").get("rider_id"));
        assertEquals("1", task("700").get("status"));
        assertEquals("120.12", backend.server.find("rider_applies", "user_id", "700").get("longitude"));
        assertEquals(1, rows(open));

        View pickup = page(centre, "1");
        // The first pickup step, arriving at the shop, moves task 702 to status 2.
        assertEquals("已到店", text(row(pickup, 0), R.id.item_task_list_button_two));
        click(row(pickup, 0).findViewById(R.id.item_task_list_button_two));
        confirm();
        locate(120.12, 30.28);
        assertEquals("2", task("702").get("status"));
        // The test expects task 702 at row 1 for the second step, having picked the goods up,
        // which moves it to status 3.
        assertEquals("已取到货", text(row(pickup, 1), R.id.item_task_list_button_two));
        click(row(pickup, 1).findViewById(R.id.item_task_list_button_two));
        confirm();
        locate(120.12, 30.28);
        assertEquals("3", task("702").get("status"));

        View delivering = page(centre, "2");
        // Marking task 703 delivered sets status 4 and raises the rider's profit from 128.50 to
        // 134.50.
        assertEquals("已送达", text(row(delivering, 0), R.id.item_task_list_button_one));
        click(row(delivering, 0).findViewById(R.id.item_task_list_button_one));
        confirm();
        assertEquals("4", task("703").get("status"));
        assertEquals("134.50", backend.server.find("rider_applies", "user_id", "700").get("profit"));
    }

    @Test
    public void cancellingPutsTheOrderBackAndCountsAgainstTheDailyLimit() {
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        locate(120.11, 30.27);
        View pickup = page(centre, "1");
        // On the pickup page, button one cancels the task. The prompt states the limit of 3
        // cancels a day, and its content reads "0".
        click(row(pickup, 0).findViewById(R.id.item_task_list_button_one));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("每天只能取消3次订单，确定要取消订单吗？", text(dialog.getWindow().getDecorView(), R.id.dlg_prompt_title));
        assertEquals("0", text(dialog.getWindow().getDecorView(), R.id.dlg_prompt_content));
        click(dialog.findViewById(R.id.dlg_prompt_confirm));

        // Cancelling marks task 702 with status 5 and adds task 707 with status 0 for the same
        // order, so the order is offered again.
        assertEquals("5", task("702").get("status"));
        assertEquals("0", backend.server.find("rider_tasks", "id", "707").get("status"));
        assertEquals("702", backend.server.find("rider_tasks", "id", "707").get("order_id"));
    }

    @Test
    public void noCancelBeyondTheDailyLimit() {
        // A cancel_limit of 0 in the rider's settings makes the next cancel be refused, and task
        // 702 stays at status 1.
        backend.server.find("rider_settings", "id", "700").put("cancel_limit", "0");
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        locate(120.11, 30.27);
        click(row(page(centre, "1"), 0).findViewById(R.id.item_task_list_button_one));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));

        assertEquals("今天的取消次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals("1", task("702").get("status"));
    }

    @Test
    public void anOrderTakenMeanwhileIsRefused() {
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        locate(120.11, 30.27);
        // Another rider takes task 700 in the backend after the list has loaded, so the row is
        // still on screen when it is confirmed.
        task("700").put("status", "1");
        task("700").put("rider_id", "701");
        click(row(page(centre, "0"), 0).findViewById(R.id.item_task_list_button_one));
        confirm();
        locate(120.11, 30.27);

        assertEquals("该订单已被抢", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the other rider on the task.
        assertEquals("701", task("700").get("rider_id"));
    }
}
