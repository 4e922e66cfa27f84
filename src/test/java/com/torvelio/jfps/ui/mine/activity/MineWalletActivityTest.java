/*
 * Tests the wallet, recharge, recharge result, balance detail and money-gone screens for user 500,
 * who is logged in before each test. The class also holds helpers that sibling tests import. open
 * builds an activity through setup and drains the main looper. click performs a click and drains
 * the looper again. laidOut gives a RecyclerView a fixed size so its rows get holders. A screen
 * reached by a tap is opened from the shadow's next started intent, so it receives the extras the
 * previous screen sent.
 */
package com.torvelio.jfps.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.widget.BtnLinearLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Wallet: balance, recharge (never paid here), its result screen, balance details, money gone.
 */
@RunWith(RobolectricTestRunner.class)
public class MineWalletActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        UserBiz.loginSuccess("500", "1");
    }

    /**
     * Takes the activity through setup, then idles the main looper so that work posted to it has
     * run before the caller asserts. Callers pass null for intent when no extras are needed.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idling after the click runs whatever the click posted to the main thread before the next
     * assertion.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a full-size screen, so that each of its rows has a holder. */
    static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force 1080 by 5000 pixels whatever a parent would allow. A short list then
        // has every row laid out, and findViewHolderForAdapterPosition returns a holder rather
        // than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The recharge screen is started from the wallet's recharge button, so it gets the intent and
     * extras the wallet sends.
     */
    private MineRechargeActivity openRecharge() {
        MineWalletActivity wallet = open(MineWalletActivity.class, null);
        click(wallet, R.id.my_wallet_tv_recharge);
        return open(MineRechargeActivity.class, shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void showsTheBalance() {
        assertEquals("88.50", text(open(MineWalletActivity.class, null), R.id.my_wallet_tv_price));
    }

    @Test
    public void rechargeMakesAnUnpaidOrderAndStays() throws InterruptedException {
        MineRechargeActivity recharge = openRecharge();
        // The recharge screen shows the same 88.50 balance the wallet does, with a prefix and a
        // currency sign.
        assertEquals("用户余额: ¥88.50", text(recharge, R.id.banlan_tv));
        ((TextView) recharge.findViewById(R.id.act_recharge_money_et)).setText("50");
        click(recharge, R.id.act_recharge_sure_tv);
        // The confirm click opens a payment dialog. The recharge_lr_ali_pay row is chosen, then
        // the dialog is confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.recharge_lr_ali_pay).performClick();
        dialog.findViewById(R.id.dialog_pay_confirm).performClick();
        // The payment answer arrives off the main thread. The loop sleeps 20 ms and drains the
        // looper up to 100 times, about two seconds at most, and stops as soon as any toast
        // exists.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first recharges row is the order just made. The 50 typed becomes "50.00", and
        // pay_status stays "0".
        Map<String, Object> order = backend.server.table("recharges").get(0);
        assertEquals("50.00", order.get("price"));
        assertEquals("0", order.get("pay_status"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // After the cancelled payment the screen neither finishes nor starts another activity.
        assertFalse(recharge.isFinishing());
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void rechargeBelowTheMinimumIsRefused() {
        MineRechargeActivity recharge = openRecharge();
        ((TextView) recharge.findViewById(R.id.act_recharge_money_et)).setText("5");
        click(recharge, R.id.act_recharge_sure_tv);

        // A sum of 5 is refused on the device with the minimum message, and no recharge row
        // reaches the backend.
        assertEquals("充值金额不能小于10.0元", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.server.table("recharges").size());
    }

    @Test
    public void rechargeResultScreenSaysRecharged() {
        // The result screen reads an int under "data". With 1 it shows the recharged text.
        Bundle bundle = new Bundle();
        bundle.putInt("data", 1);
        RechargeSuccessActivity result = open(RechargeSuccessActivity.class, new Intent().putExtras(bundle));
        assertEquals("充值成功", text(result, R.id.recharge_suc_tv_success));
    }

    @Test
    public void detailsListTheBalanceLogNewestFirst() {
        MineWalletActivity wallet = open(MineWalletActivity.class, null);
        click(wallet, R.id.title_bar_right_tv);
        MineDetailedActivity details = open(MineDetailedActivity.class, shadowOf(wallet).getNextStartedActivity());

        RecyclerView list = details.findViewById(R.id.mRefreshView);
        // The balance log has two rows, and row 0 is the newest, -11.50.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("-11.50", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_mine_detail_tv_money)).getText().toString());
    }

    @Test
    public void moneyGoneOpensFromARefundedGroupOrder() {
        // The group-order details for id 8 are opened with the bundle the activity's own getBundle
        // builds. The first child of its button row is the one that must lead to MoneyGoActivity.
        SpellGroupDetailsActivity details = open(SpellGroupDetailsActivity.class,
                new Intent().putExtras(SpellGroupDetailsActivity.getBundle("8")));
        BtnLinearLayout buttons = details.findViewById(R.id.act_apell_grounp_item_btn_ll);
        buttons.getChildAt(0).performClick();

        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MoneyGoActivity.class.getName(), next.getComponent().getClassName());
        // Opening the money-gone screen with that intent checks only that it starts without
        // throwing.
        open(MoneyGoActivity.class, next);
    }
}
