/*
 * Tests the earnings and withdrawal screens for user 800, with BackendRule answering requests. The
 * first test walks the whole path: earnings, the card list, withdrawal, adding a card, picking
 * that card in the chooser, typing an amount and the six-digit payment password, then the success
 * screen. answer is needed because Robolectric does not hand a finished screen's result back to
 * its starter by itself. The second test checks when the confirm button becomes enabled.
 */
package com.torvelio.jfps.ui.Business.activity;

import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.click;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.next;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.open;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.row;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.activity.ChooseBankCardActivity;
import com.torvelio.jfps.ui.Rider.activity.PutForwardSucessActivity;
import com.torvelio.jfps.ui.mine.activity.AddBankCardActivity;
import com.torvelio.jfps.ui.mine.activity.MineBankCardListActivity;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Earnings, and withdrawing to an added or chosen card with the payment password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDepositActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        // JUnit runs rules around @Before methods, so the backend is already up when this login is
        // stored.
        UserBiz.loginSuccess("800", "1");
    }

    /** Hands the result of a finished screen back to the one that started it. */
    private static void answer(Activity from, Activity screen) {
        // Takes the request the starter made for a result and feeds it the code and intent the
        // finished screen set. The idle after it lets the starter's result handling finish.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        BusinessScreens.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void withdrawsToAnAddedCardChosenFromTheList() {
        BusinessCenterActivity centre = open(BusinessCenterActivity.class, null);
        click(row(centre.findViewById(R.id.busCen_my_service_grid), 0));
        MyEarningsActivity earnings = next(centre, MyEarningsActivity.class);
        click(earnings, R.id.my_wallet_bank_card_management_ll);
        // The card list opens from the management entry; the test then goes on from the earnings
        // screen, which is still the one driven.
        next(earnings, MineBankCardListActivity.class);
        click(earnings, R.id.my_wallet_put_forward_ll);
        WithdrawDepositActivity withdraw = next(earnings, WithdrawDepositActivity.class);

        click(withdraw, R.id.act_put_forward_add_bank);
        AddBankCardActivity add = next(withdraw, AddBankCardActivity.class);
        type(add, R.id.add_bank_card_ed_open_pay, "南山支行");
        type(add, R.id.add_bank_card_ed_open_name, "赵河");
        type(add, R.id.add_bank_card_ed_open_num, "6222020012345678901");
        // The bank is chosen in a picker dialog, and confirming takes its current choice.
        click(add, R.id.add_bank_card_lr_open_bank);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.base_picker_confirm));
        click(add, R.id.add_bank_card_tv_commit);
        answer(withdraw, add);
        // Once a card has been returned, the add-card entry is hidden.
        assertEquals(View.GONE, withdraw.findViewById(R.id.act_put_forward_add_bank).getVisibility());

        click(withdraw, R.id.act_put_forward_bankcard_layout);
        ChooseBankCardActivity choose = next(withdraw, ChooseBankCardActivity.class);
        RecyclerView cards = choose.findViewById(R.id.mRefreshView);
        // The chooser now lists two cards. Row 1 is the one just added: its number ends in 901,
        // which the success screen shows below.
        assertEquals(2, cards.getAdapter().getItemCount());
        click(row(cards, 1));
        answer(withdraw, choose);

        type(withdraw, R.id.act_put_forward_money, "50");
        click(withdraw, R.id.act_put_forward_determine);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.PayEditText);
        // The digits go in one at a time through append, like keystrokes. The dialog closes by
        // itself after the sixth digit, with no confirm tap.
        for (char digit : "123456".toCharArray()) {
            password.append(String.valueOf(digit));
        }
        BusinessScreens.idle();
        assertFalse(dialog.isShowing());
        PutForwardSucessActivity done = next(withdraw, PutForwardSucessActivity.class);
        View screen = done.getWindow().getDecorView();
        // The amount shows as ¥50. The card shows as its bank name plus the last three digits,
        // 901, of 6222020012345678901.
        assertEquals("¥50", text(screen, R.id.act_put_forward_sucess_price));
        assertEquals("中国工商银行 尾号901", text(screen, R.id.act_put_forward_sucess_bank));
    }

    @Test
    public void confirmWaitsForACardAndAnAmountAboveZero() {
        WithdrawDepositActivity withdraw = open(WithdrawDepositActivity.class, null);
        View confirm = withdraw.findViewById(R.id.act_put_forward_determine);
        // An amount alone is not enough: no card has been chosen yet, so confirm stays disabled.
        type(withdraw, R.id.act_put_forward_money, "50");
        assertFalse(confirm.isEnabled());

        click(withdraw, R.id.act_put_forward_add_bank);
        // A RESULT_OK with no data for the add-card request is enough for the screen to count a
        // card as present, and confirm turns on with the amount of 50.
        shadowOf(withdraw).receiveResult(shadowOf(withdraw).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(confirm.isEnabled());
        // Both 0 and an empty amount disable confirm. When the field is empty, the view behind it
        // is shown again.
        type(withdraw, R.id.act_put_forward_money, "0");
        assertFalse(confirm.isEnabled());
        type(withdraw, R.id.act_put_forward_money, "");
        assertFalse(confirm.isEnabled());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.act_put_forward_money_bg_tv).getVisibility());
    }
}
