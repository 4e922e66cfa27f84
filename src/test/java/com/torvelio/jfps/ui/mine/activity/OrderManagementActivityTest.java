/*
 * Tests the buyer's order list, opened with or without a TYPE extra, after OrderScreens logs in
 * against the backend rule. Each test taps an action by its button text, answers the confirmation
 * through confirm and, where asked, types the payment password. It then checks the toast and the
 * order's row in the backend's server tables. Express orders sit on the second page of the same
 * activity. openExpress switches to that page, moves it to one of its status tabs and returns that
 * tab's view, so the same actions can be tapped there.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.order.OrderScreens.click;
import static com.torvelio.jfps.ui.order.OrderScreens.confirm;
import static com.torvelio.jfps.ui.order.OrderScreens.open;
import static com.torvelio.jfps.ui.order.OrderScreens.shown;
import static com.torvelio.jfps.ui.order.OrderScreens.status;
import static com.torvelio.jfps.ui.order.OrderScreens.typePassword;
import static com.torvelio.jfps.ui.order.OrderScreens.any;
import static com.torvelio.jfps.ui.order.OrderScreens.find;
import static com.torvelio.jfps.ui.order.OrderScreens.row;
import static com.torvelio.jfps.ui.order.OrderScreens.idle;
import static com.torvelio.jfps.ui.order.OrderScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.OrderScreens;
import com.torvelio.jfps.ui.order.activity.OrderDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The buyer's orders as the mine page opens them: a status slot sends its 1-based TYPE, 我的订单
 * sends none.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        OrderScreens.login(backend);
    }

    /**
     * TYPE is sent as a string. A null type leaves the extra out, which is how the all-orders view
     * opens.
     */
    private OrderManagementActivity openSlot(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagementActivity.class);
        if (type != null) {
            intent.putExtra("TYPE", type);
        }
        return open(OrderManagementActivity.class, intent);
    }

    @Test
    public void unpaidDeliveryOrderIsCancelled() {
        OrderManagementActivity orders = openSlot("1");
        // In the unpaid slot the first cancel button belongs to order 400. Its status must become
        // 已取消, and the button must be gone afterwards.
        click(orders, "取消订单");
        confirm();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", status(backend, "400"));
        assertNull(shown(orders, "取消订单"));
    }

    @Test
    public void unpaidOrderIsPaidFromTheBalance() {
        // The field list is taken before the payment request is sent and checked at the end, once
        // the request has run.
        List<String> fields = backend.formFieldsOf("Order/immediatePayment");
        OrderManagementActivity orders = openSlot("1");
        click(orders, "去付款");
        // Balance payment is chosen in the pay dialog, which is then confirmed. The password typed
        // next completes the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.balance_payment_lin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_confirm).performClick();
        typePassword("123456");
        assertEquals("1", backend.server.find("orders", "id", "400").get("pay_status"));
        // Paying order 400 from the balance marks it paid, and the users row with id 400 holds
        // 183.40 after it.
        assertEquals("183.40", backend.server.find("users", "id", "400").get("balance"));
        // The password goes in the body, not in the address
        assertTrue(fields.contains("payment_password"));
    }

    @Test
    public void receiptIsConfirmedWithThePaymentPassword() {
        List<String> fields = backend.formFieldsOf("Order/confirmReceipt");
        OrderManagementActivity orders = openSlot("2");
        click(orders, "确认收货");
        confirm();
        // A wrong password comes first. The server's message is toasted and order 402 stays 待收货,
        // so its button is still there for the second try with the right password.
        typePassword("654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("待收货", status(backend, "402"));

        click(orders, "确认收货");
        confirm();
        typePassword("123456");
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待评价", status(backend, "402"));
        assertTrue(fields.contains("payment_password"));
    }

    @Test
    public void finishedOrderIsDeletedFromAllOrders() {
        // With no TYPE every order is listed, and the first delete button found belongs to order
        // 404.
        OrderManagementActivity orders = openSlot(null);
        click(orders, "删除订单");
        confirm();
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.find("orders", "id", "404"));
    }

    @Test
    public void eachDeleteRemovesTheOrderTapped() {
        // Marking order 400 cancelled gives it a delete button too, so two rows offer one. Once
        // 404 is removed, row 7 holds 400's card. Deleting from it must remove 400, not reach 404
        // again.
        backend.server.find("orders", "id", "400").put("order_status", "已取消");
        OrderManagementActivity orders = openSlot(null);
        click(orders, "删除订单");
        confirm();
        assertNull(backend.server.find("orders", "id", "404"));
        find(row(orders, 7), "删除订单").performClick();
        confirm();
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.find("orders", "id", "400"));
    }

    /** The express orders' page on one of its status tabs (1 待付款, 3 待收货). */
    private View openExpress(int tab) {
        // Clicking order_message_Courier switches to the express page, the second fragment in the
        // activity's manager. Its pager moves to tab without smooth scrolling, and the view of the
        // adapter's item at that index is returned.
        OrderManagementActivity orders = openSlot(null);
        orders.findViewById(R.id.order_message_Courier).performClick();
        idle();
        View page = orders.getSupportFragmentManager().getFragments().get(1).getView();
        ViewPager tabs = page.findViewById(R.id.act_order_list_vp);
        tabs.setCurrentItem(tab, false);
        idle();
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tab).getView();
    }

    /**
     * Uses OrderScreens.any to find a view under page by its text, clicks it and drains the
     * looper.
     */
    private static void tap(View page, String text) {
        any(page, text).performClick();
        idle();
    }

    @Test
    public void expressOrderIsCancelled() {
        // Tab 1 holds the unpaid express order 408.
        tap(openExpress(1), "取消订单");
        confirm();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", status(backend, "408"));
    }

    @Test
    public void expressOrderIsPaidFromTheBalance() {
        tap(openExpress(1), "去付款");
        ShadowDialog.getLatestDialog().findViewById(R.id.balance_payment_lin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pay_confirm).performClick();
        idle();
        typePassword("123456");
        assertEquals("1", backend.server.find("orders", "id", "408").get("pay_status"));
    }

    @Test
    public void expressReceiptIsConfirmedWithThePaymentPassword() {
        // Tab 3 holds express order 410, which must move to 待评价 once the right password is typed.
        tap(openExpress(3), "确认收货");
        confirm();
        typePassword("123456");
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待评价", status(backend, "410"));
    }

    @Test
    public void expressOrderDetailsOfferTheActionsOfItsStatus() {
        View page = openExpress(1);
        tap(page, "查看详情");
        // The details screen is started by the fragment's host activity, so the page's context is
        // cast to an Activity to read the next started intent.
        OrderDetailsActivity details = next((Activity) page.getContext(), OrderDetailsActivity.class);
        assertNotNull(shown(details, "去付款"));
    }

    @Test
    public void expressOrdersAreOnTheSecondPage() {
        OrderManagementActivity orders = openSlot(null);
        orders.findViewById(R.id.order_message_Courier).performClick();
        idle();
        // The courier click moves the pager to index 1. The express page shows 远方特产馆 and not 鲜果优选.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.act_order_list_vp)).getCurrentItem());
        View express = orders.getSupportFragmentManager().getFragments().get(1).getView();
        assertNotNull(any(express, "远方特产馆"));
        assertNull(any(express, "鲜果优选"));
    }
}
