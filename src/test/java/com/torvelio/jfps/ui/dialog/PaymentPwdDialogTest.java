/*
 * Shows the payment password dialog over a blank activity and records in answer which listener
 * callback fired. Before the dialog is shown, the user's pay password is stored through UserBiz.
 * With a password set, digits typed on the keypad grid come back through onBalancepay; with an
 * empty one, the dialog calls onSetPayPassword at once.
 */
package com.torvelio.jfps.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentPwdDialogTest {

    /**
     * Holds the result of the last callback: the typed password, or "forget" or "set".
     */
    private String answer;

    /** Shown the way the confirm-receipt and withdrawal screens show it. */
    private void show(String payPassword) {
        UserBiz.loginSuccess("300", "1");
        UserBean user = new UserBean();
        user.setZf_password(payPassword);
        // The dialog chooses between showing the keypad and asking for a new password from the pay
        // password stored here.
        UserBiz.updateUserData(user);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PaymentPwdDialog(activity).setOnDialogClickListener(new PaymentPwdDialog.OnDialogClickListener() {
            @Override
            public void onBalancepay(String password) {
                answer = password;
            }

            @Override
            public void onForgetPassword() {
                answer = "forget";
            }

            @Override
            public void onSetPayPassword() {
                answer = "set";
            }
        }).showPaymentPwdDialog();
    }

    @Test
    public void sixDigitsOnTheKeypadAreHandedOn() {
        show("654321");
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.gv_keybord);
        // 1, 2, delete, 3, 4, 5, 0, 9: "1345" then "0", "9"
        for (int position : new int[]{0, 1, 11, 2, 3, 4, 10, 8}) {
            keys.performItemClick(null, position, position);
        }
        // Digits 1 and 2 were followed by a delete, so the six digits that remain are 1, 3, 4, 5,
        // 0 and 9; reaching six digits hands them on.
        assertEquals("134509", answer);
    }

    @Test
    public void userWithoutPayPasswordIsSentToSetOne() {
        show("");
        // An empty pay password triggers onSetPayPassword without any key press.
        assertEquals("set", answer);
    }
}
