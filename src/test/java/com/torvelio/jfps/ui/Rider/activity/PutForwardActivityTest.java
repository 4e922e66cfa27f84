/*
 * Covers the withdrawal flow of the logged-in seed rider. It goes from the wallet (first menu row,
 * balance 128.50) to PutForwardActivity, through a bank card picked in ChooseBankCardActivity, to
 * a payment password typed on a dialog keypad. Each test asserts either the backend's
 * rider_applies profit and withdrawals tables or a toast. The card must be chosen before the
 * amount is confirmed, and the password dialog appears only after the screen's own checks pass.
 */
package com.torvelio.jfps.ui.Rider.activity;

import static com.torvelio.jfps.ui.Rider.RiderScreens.click;
import static com.torvelio.jfps.ui.Rider.RiderScreens.idle;
import static com.torvelio.jfps.ui.Rider.RiderScreens.next;
import static com.torvelio.jfps.ui.Rider.RiderScreens.openMenu;
import static com.torvelio.jfps.ui.Rider.RiderScreens.row;
import static com.torvelio.jfps.ui.Rider.RiderScreens.text;
import static com.torvelio.jfps.ui.Rider.RiderScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.RiderScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rider's wallet and withdrawing to a chosen card with the payment password.
 */
@RunWith(RobolectricTestRunner.class)
public class PutForwardActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Every test needs the seeded rider 700 and its user data in UserBiz.
     */
    @Before
    public void login() {
        RiderScreens.login(backend);
    }

    /** From the wallet, the withdrawal screen with the rider's card chosen. */
    private PutForwardActivity withdrawWithCard() {
        // The first menu row opens the wallet, which shows the seed balance of 128.50.
        RiderWalletActivity wallet = next(openMenu(0), RiderWalletActivity.class);
        assertEquals("128.50", text(wallet.getWindow().getDecorView(), R.id.my_wallet_tv_price));
        // This button on the wallet opens the withdrawal screen.
        click(wallet, R.id.my_wallet_tv_recharge);
        PutForwardActivity withdraw = next(wallet, PutForwardActivity.class);

        // Choosing a card starts the chooser for a result. Robolectric does not carry results
        // between activities, so the test opens the chooser with the same intent and taps its
        // first card. It then hands the chooser's result code and intent back with receiveResult.
        click(withdraw, R.id.act_put_forward_add_bank);
        ShadowActivity shadow = shadowOf(withdraw);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        ChooseBankCardActivity choose = RiderScreens.open(ChooseBankCardActivity.class, chooser.intent);
        click(row(choose.getWindow().getDecorView(), 0));
        shadow.receiveResult(chooser.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle();
        return withdraw;
    }

    private void enterPassword(String password) {
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.gv_keybord);
        for (char digit : password.toCharArray()) {
            // Maps a digit to its cell in the keypad grid: '1' to '9' go to positions 0 to 8, and
            // '0' goes to position 10. For example, "123456" taps positions 0, 1, 2, 3, 4 and 5.
            int position = digit == '0' ? 10 : digit - '1';
            // Clicks the grid item directly with no view, using the position as the item id as
            // well.
            keys.performItemClick(null, position, position);
        }
        idle();
    }

    @Test
    public void withdrawToTheChosenCardShowsTheResult() {
        PutForwardActivity withdraw = withdrawWithCard();
        // The chosen card's number is shown on the withdrawal screen.
        assertEquals("6217000012345700", text(withdraw.getWindow().getDecorView(), R.id.act_put_forward_bankcard_number));
        type(withdraw, R.id.act_put_forward_money, "20");
        click(withdraw, R.id.act_put_forward_determine);
        enterPassword("123456");

        // After the correct password the profit drops by the amount, 128.50 − 20 = 108.50.
        assertEquals("108.50", backend.server.find("rider_applies", "user_id", "700").get("profit"));
        PutForwardSucessActivity result = next(withdraw, PutForwardSucessActivity.class);
        // The result screen shows the amount and the bank name with the card's last digits.
        assertEquals("¥20", text(result.getWindow().getDecorView(), R.id.act_put_forward_sucess_price));
        assertEquals("中国建设银行 尾号700", text(result.getWindow().getDecorView(), R.id.act_put_forward_sucess_bank));
        click(result, R.id.act_put_forward_sucess_return_home);
        assertTrue(result.isFinishing());
    }

    @Test
    public void aWrongPaymentPasswordIsRefused() {
        PutForwardActivity withdraw = withdrawWithCard();
        type(withdraw, R.id.act_put_forward_money, "20");
        click(withdraw, R.id.act_put_forward_determine);
        // A wrong password is refused with a toast, and the balance stays at 128.50.
        enterPassword("111111");

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("128.50", backend.server.find("rider_applies", "user_id", "700").get("profit"));
    }

    @Test
    public void moreThanTheBalanceIsNotAsked() {
        PutForwardActivity withdraw = withdrawWithCard();
        // 200 is more than the 128.50 balance, so a toast shows before any password dialog and no
        // withdrawals row is written.
        type(withdraw, R.id.act_put_forward_money, "200");
        click(withdraw, R.id.act_put_forward_determine);

        assertEquals("提现金额大于余额", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.table("withdrawals").isEmpty());
    }

    @Test
    public void aCardMustBeChosenFirst() {
        // No card is chosen here, so confirming the amount only shows the empty-card toast.
        RiderWalletActivity wallet = next(openMenu(0), RiderWalletActivity.class);
        click(wallet, R.id.my_wallet_tv_recharge);
        PutForwardActivity withdraw = next(wallet, PutForwardActivity.class);
        type(withdraw, R.id.act_put_forward_money, "20");
        click(withdraw, R.id.act_put_forward_determine);

        assertEquals("银行卡不能为空", ShadowToast.getTextOfLatestToast());
    }
}
