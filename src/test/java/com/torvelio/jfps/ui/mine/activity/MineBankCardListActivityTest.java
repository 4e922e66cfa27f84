/*
 * Tests the bank card screens as user 500 with the backend rule, using the wallet test's helpers
 * to open screens and lay out lists. The list is reached through the wallet's bank card row.
 * fillForm types the branch, holder and account and confirms the bank picker's initial entry.
 * Tests then read the list's rows, the submit button's enabled state, toasts and the bank_cards
 * table to check adding, a duplicate, a short number and deletion.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.click;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.laidOut;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Bank cards: the list from the wallet, adding one through its form, deleting one, choosing one.
 */
@RunWith(RobolectricTestRunner.class)
public class MineBankCardListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        UserBiz.loginSuccess("500", "1");
    }

    private MineBankCardListActivity openList() {
        MineWalletActivity wallet = open(MineWalletActivity.class, null);
        click(wallet, R.id.my_wallet_tv_bank_card);
        return open(MineBankCardListActivity.class, shadowOf(wallet).getNextStartedActivity());
    }

    /**
     * Lays the list out first so that view holders can be looked up by position.
     */
    private static RecyclerView list(Activity activity) {
        return laidOut(activity.findViewById(R.id.mRefreshView));
    }

    private AddBankCardActivity fillForm(String account) {
        // The form is opened directly with no intent, not from the list.
        AddBankCardActivity add = open(AddBankCardActivity.class, null);
        ((TextView) add.findViewById(R.id.add_bank_card_ed_open_pay)).setText("西湖支行");
        ((TextView) add.findViewById(R.id.add_bank_card_ed_open_name)).setText("王五");
        ((TextView) add.findViewById(R.id.add_bank_card_ed_open_num)).setText(account);
        // Confirms the picker without scrolling it, so the picker's initial entry becomes the bank
        // shown on the form.
        click(add, R.id.add_bank_card_lr_open_bank);
        ShadowDialog.getLatestDialog().findViewById(R.id.base_picker_confirm).performClick();
        return add;
    }

    @Test
    public void listsTheUsersCards() {
        RecyclerView cards = list(openList());
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("6225880012345678", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_list_choose_number)).getText().toString());
    }

    @Test
    public void addsACardFromTheList() {
        MineBankCardListActivity cards = openList();
        // The list's title-bar image must start the add form; the test asserts that start and then
        // opens the form itself through fillForm.
        cards.title_bar_right_img.performClick();
        assertEquals(AddBankCardActivity.class.getName(),
                shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        AddBankCardActivity add = fillForm("6222020012345678901");
        assertEquals("中国工商银行", ((TextView) add.findViewById(R.id.add_bank_card_tv_open_bank)).getText().toString());
        click(add, R.id.add_bank_card_tv_commit);

        List<Map<String, Object>> rows = backend.server.findAll("bank_cards", "user_id", "500");
        // User 500 had one card, so there are now 2 rows; the new one carries the bank name from
        // the picker. The form returns RESULT_OK and finishes.
        assertEquals(2, rows.size());
        assertEquals("中国工商银行", rows.get(1).get("bankname"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
    }

    @Test
    public void aShortCardNumberKeepsSubmitOff() {
        // A 15-digit account keeps submit disabled, while the 19-digit account in
        // addsACardFromTheList is accepted.
        AddBankCardActivity add = fillForm("622202001234567");
        assertFalse(add.findViewById(R.id.add_bank_card_tv_commit).isEnabled());
    }

    @Test
    public void aCardAddedTwiceShowsTheServersMessage() {
        // This is the account listsTheUsersCards shows the user already has, so the server refuses
        // it and the form stays open.
        AddBankCardActivity add = fillForm("6225880012345678");
        click(add, R.id.add_bank_card_tv_commit);
        assertEquals("该银行卡已添加", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void deletesATappedCard() {
        MineBankCardListActivity cards = openList();
        // Tapping a card opens a confirmation dialog. Confirming deletes the card, and the looper
        // is drained so the response updates the list before the checks.
        list(cards).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dlg_prompt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(cards).getAdapter().getItemCount());
        // Both the server's table and the list end with no card for this user.
        assertEquals(0, backend.server.findAll("bank_cards", "user_id", "500").size());
    }
}
