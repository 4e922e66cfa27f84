/*
 * Tests the refund form reached from an order's details screen, and the after-sales screens. form
 * opens the details screen for an order and clicks its "申请退款" text to reach the form. submit
 * presses the form's button and drains the main looper so the server's answer reaches the screen.
 * The reason comes from a dialog list filled by the server. Tests then check the toast, whether
 * the form finished, the order's status and the refunds table.
 */
package com.torvelio.jfps.ui.order.activity;

import static com.torvelio.jfps.ui.order.OrderScreens.find;
import static com.torvelio.jfps.ui.order.OrderScreens.idle;
import static com.torvelio.jfps.ui.order.OrderScreens.next;
import static com.torvelio.jfps.ui.order.OrderScreens.open;
import static com.torvelio.jfps.ui.order.OrderScreens.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.RefundAfterActivity;
import com.torvelio.jfps.ui.mine.activity.RefundAfterDetailsActivity;
import com.torvelio.jfps.ui.order.OrderScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Refunds: applying with a reason from the server's list, the service type and the after-sales
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionForRefundActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        OrderScreens.login(backend);
    }

    /** The refund form as an order's details open it. */
    private DistributionForRefundActivity form(String orderId) {
        // The extras come from the details screen's own getBundle, so they match what that screen
        // reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDistributionDetailsActivity.class);
        intent.putExtras(OrderDistributionDetailsActivity.getBundle(orderId));
        OrderDistributionDetailsActivity details = open(OrderDistributionDetailsActivity.class, intent);
        // The refund button is found by its text anywhere in the window.
        find(details.getWindow().getDecorView(), "申请退款").performClick();
        return next(details, DistributionForRefundActivity.class);
    }

    private static void submit(DistributionForRefundActivity form) {
        form.findViewById(R.id.mTake_Out_Evaluation_Button).performClick();
        // Drains the queued main-thread work so the server's reply is shown before the test
        // asserts.
        idle();
    }

    @Test
    public void refusedRefundIsAskedForAgainWithAReason() {
        DistributionForRefundActivity form = form("406");
        form.findViewById(R.id.mApply_For_Refund_Why).performClick();
        // Opening the reason picker queues its load, so idle runs before the dialog's list is
        // read.
        idle();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_list_lv);
        // Four reasons come back; the second, at position 1, is picked, and its id reaches the
        // server as reason_type "401".
        assertEquals(4, reasons.getAdapter().getCount());
        // The adapter's view for position 1 is passed with position and id both 1, as a user's tap
        // on that row would give.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        submit(form);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // A successful application closes the form.
        assertTrue(form.isFinishing());
        assertEquals("等待商家同意退款", status(backend, "406"));
        // The new application is the refund with id "403".
        Map<String, Object> refund = backend.server.find("refunds", "id", "403");
        assertEquals("401", refund.get("reason_type"));
    }

    @Test
    public void reasonIsRequired() {
        DistributionForRefundActivity form = form("401");
        // No reason is picked, so the form must stop with a toast.
        submit(form);
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast());
        // Three refunds are seeded, so a count still at three proves nothing was added.
        assertEquals(3, backend.server.table("refunds").size());
    }

    @Test
    public void deliveredOrderIsRefusedByTheServer() {
        // The extras are built by hand with only order_id, opening the form without the details
        // screen.
        Bundle extras = new Bundle();
        extras.putString("order_id", "402");
        DistributionForRefundActivity form = open(DistributionForRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DistributionForRefundActivity.class).putExtras(extras));
        form.findViewById(R.id.mApply_For_Refund_Why).performClick();
        idle();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_list_lv);
        // The first reason is picked so the form passes its own checks and only the server can
        // refuse.
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        submit(form);
        assertEquals("该订单不能申请退款", ShadowToast.getTextOfLatestToast());
        // Order 402 keeps "待收货" after the server's refusal.
        assertEquals("待收货", status(backend, "402"));
    }

    @Test
    public void serviceTypeAndAfterSalesScreensLeadToTheTrackingNumber() {
        // The service type screen is opened with no extras.
        MineSelectServiceTypeActivity type = open(MineSelectServiceTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSelectServiceTypeActivity.class));
        type.findViewById(R.id.select_servicetype_ll_jtk).performClick();
        MineApplyRefundActivity apply = next(type, MineApplyRefundActivity.class);
        apply.findViewById(R.id.refund_submission_tv).performClick();
        // Submitting without a return voucher is refused on the screen itself.
        assertEquals("请添加退货凭证", ShadowToast.getTextOfLatestToast());

        // The after-sales list is opened on its own; the rest of this test only checks that each
        // screen leads on to the next, ending at the tracking number screen.
        RefundAfterActivity afterSales = open(RefundAfterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundAfterActivity.class));
        find(afterSales.getWindow().getDecorView(), "查看详情").performClick();
        RefundAfterDetailsActivity details = next(afterSales, RefundAfterDetailsActivity.class);
        find(details.getWindow().getDecorView(), "填写退货运单号").performClick();
        next(details, ReturnTrackingNumberActivity.class);
    }
}
