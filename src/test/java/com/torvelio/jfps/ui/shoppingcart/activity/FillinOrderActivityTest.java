/*
 * Tests placing and paying an order on the fill-in-order screen, opened as buy-now opens it with
 * two of shop 300's goods at 12.80 each. open logs a user in and stores their payment password
 * before building the screen. Each click helper drains the main looper so server replies land
 * before assertions. Tests check the fare and totals, coupon and points deductions, the delivery
 * time sent, balance, WeChat and Alipay payment and the missing-address cases. They read results
 * from the screen, toasts and the backend's orders and users tables.
 */
package com.torvelio.jfps.ui.shoppingcart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.ui.mine.activity.RechargeSuccessActivity;
import com.torvelio.jfps.ui.mine.activity.ShippingAddressActivity;
import com.torvelio.jfps.utils.UserBiz;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FillinOrderActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by open, which each test calls first.
     */
    private FillinOrderActivity activity;

    /** Opened as buy-now opens it: 2 x the one-pound apples of shop 300. */
    private void open(String userId) {
        // Tests use user "300", who has an address, and "301", who has none.
        UserBiz.loginSuccess(userId, "1");
        UserBean user = new UserBean();
        // Only user 300 gets a payment password, "654321"; any other user gets an empty one.
        user.setZf_password(userId.equals("300") ? "654321" : "");
        UserBiz.updateUserData(user);
        // The goods extra is a JSON array with one line: goods 300, quantity 2 at 12.80, so the
        // goods come to 25.60.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillinOrderActivity.class).putExtra("store_id", "300")
                .putExtra("goods", "[{\"goods_id\":\"300\",\"goods_num\":\"2\",\"goods_price\":\"12.80\",\"item_id\":\"300\"}]");
        // setup takes the screen through its start-up; idle then delivers the replies it asked for
        // while opening.
        activity = Robolectric.buildActivity(FillinOrderActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private Map<String, Object> order() {
        // Reads the first of user 300's orders on the fake server.
        return backend.server.findAll("orders", "user_id", "300").get(0);
    }

    /** Places the order and picks a pay type in the pay sheet. */
    private void submitAndChoose(int payRow) {
        // The submit button places the order; the pay sheet then has a row picked and is
        // confirmed.
        click(R.id.act_fill_order_immediately_change);
        dialogClick(payRow);
        dialogClick(R.id.dialog_pay_confirm);
    }

    private static void typePassword(String password) {
        Dialog keypad = ShadowDialog.getLatestDialog();
        GridView keys = keypad.findViewById(R.id.gv_keybord);
        for (char digit : password.toCharArray()) {
            // Keys 1 to 9 sit at positions 0 to 8 and key 0 at 10, so "654321" taps positions 5,
            // 4, 3, 2, 1, 0.
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(null, position, position);
        }
        // One idle after all digits drains the work they queued.
        idle();
    }

    @Test
    public void showsAddressFareAndTotal() {
        open("300");
        assertEquals("李四", activity.actIntegralOrderDetailsName.getText().toString());
        assertEquals("¥5.0", activity.actFillOrderFreight.getText().toString());
        // Goods 2 x 12.80 = 25.60 plus freight 5.0 gives the ¥30.60 total.
        assertEquals("¥30.60", activity.actFillOrderPayToallRecord.getText().toString());
    }

    @Test
    public void couponAndPointsLowerWhatIsPaid() {
        open("300");
        click(R.id.act_fill_order_counp_lin);
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_list_lv);
        // The first coupon takes 1.00 off, so 30.60 becomes 29.60.
        coupons.performItemClick(null, 0, 0);
        idle();
        assertEquals("¥29.60", activity.actFillOrderPayToallRecord.getText().toString());

        // The points rate applies to the goods after the coupon, 25.60 - 1.00 = 24.60, and 29.60 -
        // 2.46 gives 27.14.
        activity.actFillUsingIntegralCheckbox.setChecked(true);
        // 10% of 24.60 in points (246) pays 2.46
        assertEquals("¥27.14", activity.actFillOrderPayToallRecord.getText().toString());

        // choosing online payment again keeps both deductions
        click(R.id.act_fill_order_pay_style_lin);
        ListView payTypes = ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_list_lv);
        payTypes.performItemClick(null, 0, 0);
        idle();
        assertEquals("¥27.14", activity.actFillOrderPayToallRecord.getText().toString());
    }

    @Test
    public void deliveryTimeIsChosenAndSent() {
        open("300");
        click(R.id.act_fill_order_delivery_time_lin);
        // Closes the time dialog with its cancel button; whatever label the screen then shows is
        // what must be sent.
        dialogClick(R.id.dialog_common_cancel);
        String label = activity.actFillOrderDeliveryTime.getText().toString();
        click(R.id.act_fill_order_immediately_change);
        // The label is also the failure message, so a wrong suffix shows what was displayed.
        assertTrue(label, label.endsWith("配送"));
        // The server gets the label with its full-width spaces and its "配送" removed.
        assertEquals(label.replace("　", "").replace("配送", ""), order().get("delivery_time"));
    }

    @Test
    public void balancePaymentWithPasswordPaysTheOrder() {
        open("300");
        submitAndChoose(R.id.balance_payment_lin);
        typePassword("654321");

        // Pay status "1" marks the order paid; the failing payment tests expect "0".
        assertEquals("1", order().get("pay_status"));
        // No coupon or points are used, so the 30.60 total comes off the balance, leaving 169.40.
        assertEquals("169.40", backend.server.find("users", "id", "300").get("balance"));
        // A good payment opens the success screen and closes this one.
        assertEquals(RechargeSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPaymentPasswordIsRefused() {
        open("300");
        submitAndChoose(R.id.balance_payment_lin);
        typePassword("111111");

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the order unpaid.
        assertEquals("0", order().get("pay_status"));
    }

    @Test
    public void weChatWithoutItsAppSaysSo() {
        open("300");
        submitAndChoose(R.id.recharge_lr_we_chat);
        // With no WeChat app on the test device, the screen says so and the order stays unpaid.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("0", order().get("pay_status"));
    }

    @Test
    public void aliPayEndsUnpaid() throws InterruptedException {
        open("300");
        submitAndChoose(R.id.recharge_lr_ali_pay);
        // The Alipay answer does not reach the main looper at once, so the test polls up to 200
        // times, 10 ms apart (about 2 s), draining the looper each round until the cancel toast
        // shows.
        for (int i = 0; i < 200 && !"支付取消".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("0", order().get("pay_status"));
    }

    @Test
    public void orderWithoutAddressIsRefused() {
        open("301");
        click(R.id.act_fill_order_immediately_change);
        // Without an address the order is refused before any payment step.
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void addAddressPromptOpensTheAddresses() {
        open("301");
        View prompt = activity.findViewById(R.id.act_fill_order_add_address);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // A finger's tap, which goes to the clickable row that holds the prompt
        int[] at = new int[2];
        prompt.getLocationInWindow(at);
        // Aims at the prompt's centre in window coordinates, which the decor view uses to route
        // the event.
        float x = at[0] + prompt.getWidth() / 2f;
        float y = at[1] + prompt.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP at one point, 10 ms apart, make a tap; dispatching from the decor view
        // lets Android's touch routing pick the view that takes it.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // The tap opens the shipping address list.
        assertEquals(ShippingAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
