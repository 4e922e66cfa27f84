/*
 * Tests the points mall screens against the backend rule, reusing open, click and laidOut from the
 * wallet test. Each test logs in as user 500 first. orderForm and pointsDetails chain screens by
 * building each next activity from the intent the previous one started. Assertions check rendered
 * text and, after an action, read the backend's tables to confirm points, inventory and order
 * rows. Paging is driven by calling the refresh layout's stored load-more listener directly.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.click;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.laidOut;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.fragment.RecordFragment;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Points mall: goods, details, exchange, exchange records, points details and signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        // Runs before each test; withoutAnAddressThePromptOpensTheAddresses logs in again as 301,
        // replacing this user.
        UserBiz.loginSuccess("500", "1");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickRow(RecyclerView list, int position) {
        // The list is laid out first because findViewHolderForAdapterPosition returns only rows
        // that are bound; an unbound position would give null.
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The order form of the mall's item at this position, reached through its details. */
    private IntegraGoodOrderActivity orderForm(int position) {
        // Only the mall is opened with no intent. Each later screen is built from the intent its
        // predecessor started, so the item's extras travel as the app sends them.
        IntegralMallActivity mall = open(IntegralMallActivity.class, null);
        clickRow(mall.findViewById(R.id.mRefreshView), position);
        IntegralGoodDetailsActivity details = open(IntegralGoodDetailsActivity.class, shadowOf(mall).getNextStartedActivity());
        click(details, R.id.act_integral_good_details_record_button);
        return open(IntegraGoodOrderActivity.class, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void mallShowsPointsAndGoods() {
        IntegralMallActivity mall = open(IntegralMallActivity.class, null);
        // User 500 holds 1200 points, and the mall lists four items as the backend holds them.
        assertEquals("1200", text(mall, R.id.act_integral_mall_myintegral_tv));
        assertEquals(4, ((RecyclerView) mall.findViewById(R.id.mRefreshView)).getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheItem() {
        IntegralMallActivity mall = open(IntegralMallActivity.class, null);
        clickRow(mall.findViewById(R.id.mRefreshView), 0);
        IntegralGoodDetailsActivity details = open(IntegralGoodDetailsActivity.class, shadowOf(mall).getNextStartedActivity());
        assertEquals("保温杯", text(details, R.id.act_integral_good_details_title));
        assertEquals("库存5件", text(details, R.id.act_integral_good_details_inventory));
    }

    @Test
    public void exchangeTakesThePointsAndShowsSuccess() {
        IntegraGoodOrderActivity order = orderForm(0);
        assertEquals("王五", text(order, R.id.act_integral_order_details_name));
        click(order, R.id.act_integral_immediately_change);

        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(RechargeSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isIntegralGoods", false));
        // The exchange of row 0 leaves 400 of the 1200 points, a cost of 800. The item's inventory
        // reads 4, one below the 5 the details screen shows for row 0.
        assertEquals("400", backend.server.find("users", "id", "500").get("integral"));
        assertEquals("4", backend.server.find("integral_items", "id", "500").get("inventory"));

        RechargeSuccessActivity success = open(RechargeSuccessActivity.class, next);
        // Tapping the amount on the success screen opens the record. Its order number must match
        // the last integral_orders row, which is the one this exchange appended.
        click(success, R.id.recharge_suc_tv_money);
        RecordDetailsActivity record = open(RecordDetailsActivity.class, shadowOf(success).getNextStartedActivity());
        List<Map<String, Object>> exchanges = backend.server.table("integral_orders");
        // U+2000 is an en quad space between the label and the number.
        assertEquals("订单编号:\u2000" + exchanges.get(exchanges.size() - 1).get("order_sn"), text(record, R.id.act_record_details_order_sn));
    }

    @Test
    public void withoutAnAddressThePromptOpensTheAddresses() {
        // User 301 replaces 500 before the form opens; tapping the add-address prompt must start
        // the address list.
        UserBiz.loginSuccess("301", "1");
        IntegraGoodOrderActivity order = orderForm(0);
        click(order, R.id.act_fill_order_add_address);
        assertEquals(ShippingAddressActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exchangeWithAFareAsksForPayment() {
        IntegraGoodOrderActivity order = orderForm(1);
        click(order, R.id.act_integral_immediately_change);

        // Row 1's exchange shows a payment dialog, while the second integral_orders row keeps
        // pay_status 0.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", backend.server.table("integral_orders").get(1).get("pay_status"));
    }

    @Test
    public void tooFewPointsShowsTheServersMessage() {
        IntegraGoodOrderActivity order = orderForm(2);
        click(order, R.id.act_integral_immediately_change);
        // Row 2's exchange is refused, and the toast shows the server's message.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soldOutItemCannotBeOrdered() {
        IntegralMallActivity mall = open(IntegralMallActivity.class, null);
        // Row 3's record button shows the out-of-range toast.
        clickRow(mall.findViewById(R.id.mRefreshView), 3);
        IntegralGoodDetailsActivity details = open(IntegralGoodDetailsActivity.class, shadowOf(mall).getNextStartedActivity());
        click(details, R.id.act_integral_good_details_record_button);

        assertEquals("数量超出范围~", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the view of the first attached fragment of this type, for lists that live inside a
     * fragment rather than in the activity layout.
     */
    static View fragmentView(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private IntegralMallDetailsActivity pointsDetails() {
        IntegralMallActivity mall = open(IntegralMallActivity.class, null);
        // Tapping the points area opens the points details screen.
        click(mall, R.id.act_integral_mall_myintegral);
        return open(IntegralMallDetailsActivity.class, shadowOf(mall).getNextStartedActivity());
    }

    @Test
    public void recordsOpenTheirDetails() {
        IntegralMallDetailsActivity points = pointsDetails();
        // The exchange records list sits inside a RecordFragment, so its view is found through the
        // fragment manager.
        RecyclerView records = fragmentView(points, RecordFragment.class).findViewById(R.id.mRefreshView);
        assertEquals(1, records.getAdapter().getItemCount());
        clickRow(records, 0);

        RecordDetailsActivity record = open(RecordDetailsActivity.class, shadowOf(points).getNextStartedActivity());
        assertEquals("订单编号:\u2000JF17100000005000", text(record, R.id.act_record_details_order_sn));
    }

    @Test
    public void pointsDetailsLoadTheNextPage() {
        // Adds 12 sign-in log rows for user 500, each one second later than the last, so the log
        // spans more than one page.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(510 + i));
            row.put("user_id", "500");
            row.put("type", "1");
            row.put("content", "签到");
            row.put("integral", "+10");
            row.put("add_time", String.valueOf(1700000000 + i));
            backend.server.table("integral_log").add(row);
        }
        IntegralMallDetailsActivity points = pointsDetails();
        RecyclerView log = points.findViewById(R.id.id_stickynavlayout_innerscrollview);
        // The first page shows 10 rows.
        assertEquals(10, log.getAdapter().getItemCount());
        // SmartRefreshLayout keeps its listener in the private field mLoadmoreListener. The
        // listener is read through reflection and called, in place of scrolling to the end.
        SmartRefreshLayout refresh = (SmartRefreshLayout) log.getParent();
        ((OnLoadmoreListener) ReflectionHelpers.getField(refresh, "mLoadmoreListener")).onLoadmore(refresh);
        // The second page brings the total to 14, which is the 12 added plus the 2 the user
        // already had (pointsDetailsAndSigningIn counts those 2).
        assertEquals(14, log.getAdapter().getItemCount());
    }

    @Test
    public void pointsDetailsAndSigningIn() {
        IntegralMallDetailsActivity points = pointsDetails();
        assertEquals("1200", text(points, R.id.act_integral_mall_details_integral_tv));
        RecyclerView log = points.findViewById(R.id.id_stickynavlayout_innerscrollview);
        assertEquals(2, log.getAdapter().getItemCount());

        // Signing in adds 10 points: 1200 becomes 1210 on the server and on screen, and the button
        // text changes to 已签到.
        click(points, R.id.act_integral_mall_details_sign_tv);
        assertEquals("已签到", text(points, R.id.act_integral_mall_details_sign_tv));
        assertEquals("1210", backend.server.find("users", "id", "500").get("integral"));
        assertEquals("1210", text(points, R.id.act_integral_mall_details_integral_tv));
    }
}
