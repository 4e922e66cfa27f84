/*
 * Tests the order details screens, mostly reached from the order list. orders opens the list on
 * the tab chosen by its TYPE extra; a test picks a row, follows it to the details screen and
 * checks its status text, rider, map and buttons. Other tests open the details screen straight
 * from getBundle and extras, withdraw a refund from the list, and open the express and rider
 * detail screens.
 */
package com.torvelio.jfps.ui.order.activity;

import static com.torvelio.jfps.ui.order.OrderScreens.any;
import static com.torvelio.jfps.ui.order.OrderScreens.find;
import static com.torvelio.jfps.ui.order.OrderScreens.row;
import static com.torvelio.jfps.ui.order.OrderScreens.confirm;
import static com.torvelio.jfps.ui.order.OrderScreens.idle;
import static com.torvelio.jfps.ui.order.OrderScreens.next;
import static com.torvelio.jfps.ui.order.OrderScreens.open;
import static com.torvelio.jfps.ui.order.OrderScreens.shown;
import static com.torvelio.jfps.ui.order.OrderScreens.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.OrderManagementActivity;
import com.torvelio.jfps.ui.order.OrderScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's details: a delivery order with its rider and map, a refund order, the express
 * order's and the rider's views.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDistributionDetailsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        OrderScreens.login(backend);
    }

    /**
     * TYPE selects the list's tab: the tests use "0" for a delivering order, "1" for one with a
     * progress flow and "4" for refunds.
     */
    private OrderManagementActivity orders(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagementActivity.class);
        intent.putExtra("TYPE", type);
        return open(OrderManagementActivity.class, intent);
    }

    @Test
    public void deliveringOrderShowsItsRiderAndMap() {
        OrderManagementActivity orders = orders("0");
        // Row 1 of the "0" tab is the order its rider is delivering.
        row(orders, 1).performClick();
        OrderDistributionDetailsActivity details = next(orders, OrderDistributionDetailsActivity.class);
        // The status text is compared whole, its trailing ">" included.
        assertEquals("骑手配送中>", ((TextView) details.findViewById(R.id.order_details_status)).getText().toString());
        assertEquals("周骑手", ((TextView) details.findViewById(R.id.act_order_details_rider_name)).getText().toString());
        // A delivering order shows the map; the refund order below has it GONE.
        assertEquals(View.VISIBLE, details.findViewById(R.id.map_container).getVisibility());
        // A delivering order still offers "申请退款".
        assertNotNull(shown(details, "申请退款"));
    }

    @Test
    public void statusHeaderShowsTheOrderProgress() {
        OrderManagementActivity orders = orders("1");
        row(orders, 0).performClick();
        OrderDistributionDetailsActivity details = next(orders, OrderDistributionDetailsActivity.class);
        // Clicking the status opens a dialog whose flow list is filled through the main looper, so
        // idle runs before it is read.
        details.findViewById(R.id.order_details_status).performClick();
        idle();
        RecyclerView flow = ShadowDialog.getLatestDialog().findViewById(R.id.flow_listview);
        // The order's progress flow has seven entries.
        assertEquals(7, flow.getAdapter().getItemCount());
    }

    @Test
    public void waitingRefundIsWithdrawnFromTheRefundTab() {
        OrderManagementActivity orders = orders("4");
        // Row 2 of the refund tab holds the waiting refund; its "取消退款" asks for confirmation,
        // which confirm accepts.
        find(row(orders, 2), "取消退款").performClick();
        confirm();
        assertEquals("取消退款成功", ShadowToast.getTextOfLatestToast());
        // Refund 400 gets status "3", and its order 405 goes back to "商家待接单".
        assertEquals("3", backend.server.find("refunds", "id", "400").get("status"));
        assertEquals("商家待接单", status(backend, "405"));
    }

    @Test
    public void refundOrderOpensWithItsRefund() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDistributionDetailsActivity.class);
        intent.putExtras(OrderDistributionDetailsActivity.getBundle("406"));
        // The "type" extra "10" together with refund_id opens the screen as a refund order tied to
        // refund "401".
        intent.putExtra("type", "10");
        intent.putExtra("refund_id", "401");
        OrderDistributionDetailsActivity details = open(OrderDistributionDetailsActivity.class, intent);
        // A refund order hides the map.
        assertEquals(View.GONE, details.findViewById(R.id.map_container).getVisibility());
        find(details.getWindow().getDecorView(), "退款详情").performClick();
        DistributionApplicationDetailsActivity refund = next(details, DistributionApplicationDetailsActivity.class);
        // applied, then refused
        assertEquals(2, ((RecyclerView) refund.findViewById(R.id.apply_refund_listview)).getAdapter().getItemCount());
        // Refund 401's reason is shown by its name, not its type id.
        assertEquals("配送太慢", ((TextView) refund.findViewById(R.id.application_details_found_type_tv)).getText().toString());
    }

    @Test
    public void unknownOrderShowsTheServersMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDistributionDetailsActivity.class);
        // Order "999" is not on the server, so the screen shows the server's message as a toast.
        intent.putExtras(OrderDistributionDetailsActivity.getBundle("999"));
        open(OrderDistributionDetailsActivity.class, intent);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expressOrderAndRiderViewsShowTheirGoodsRows() {
        OrderManagementActivity orders = orders("0");
        // Switches to the express tab and lets its fragment load before its view is searched.
        orders.findViewById(R.id.order_message_Courier).performClick();
        idle();
        // "查看详情" is looked for in the second fragment's view.
        any(orders.getSupportFragmentManager().getFragments().get(1).getView(), "查看详情").performClick();
        OrderDetailsActivity express = next(orders, OrderDetailsActivity.class);
        // The express order shows two goods rows.
        assertEquals(2, ((RecyclerView) express.findViewById(R.id.act_person_order_details_rv)).getAdapter().getItemCount());

        // The rider view, opened with no extras, still shows two goods rows.
        OrderDetailsRiderActivity rider = open(OrderDetailsRiderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsRiderActivity.class));
        assertEquals(2, ((RecyclerView) rider.findViewById(R.id.act_person_order_details_rv)).getAdapter().getItemCount());
    }
}
