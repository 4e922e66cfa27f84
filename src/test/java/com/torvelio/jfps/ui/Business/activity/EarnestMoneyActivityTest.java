/*
 * Tests the deposit screen and the payment result screen it leads to. pay opens the centre, taps
 * the deposit entry, pays, and opens the result screen. Along the way it keeps the deposit screen
 * in a static field, so each test can check afterwards that both screens are finishing. Either
 * exit of the result screen, back to the centre or on to the rent, is expected to finish both.
 */
package com.torvelio.jfps.ui.Business.activity;

import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.click;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.next;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.open;
import static org.junit.Assert.assertTrue;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The deposit and its result screen, which closes the deposit screen as it goes. */
@RunWith(RobolectricTestRunner.class)
public class EarnestMoneyActivityTest {

    /**
     * Assigned by pay before it returns; each test's own call to pay replaces the previous value.
     */
    private static EarnestMoneyActivity earnest;

    private static PaymentSuccessActivity pay() {
        BusinessCenterActivity centre = open(BusinessCenterActivity.class, null);
        click(centre, R.id.busCen_bzj_layout);
        earnest = next(centre, EarnestMoneyActivity.class);
        click(earnest, R.id.earnest_btn);
        return next(earnest, PaymentSuccessActivity.class);
    }

    @Test
    public void backToTheCentreClosesTheDepositScreen() {
        PaymentSuccessActivity success = pay();
        click(success, R.id.paySucc_go_bushome);
        assertTrue(earnest.isFinishing());
        assertTrue(success.isFinishing());
    }

    @Test
    public void payingTheRentNextClosesTheDepositScreen() {
        PaymentSuccessActivity success = pay();
        // Going on to the rent starts the rent screen and still finishes both the deposit screen
        // and the result screen.
        click(success, R.id.paySucc_pay_the_rent);
        next(success, TerraceRentActivity.class);
        assertTrue(earnest.isFinishing());
        assertTrue(success.isFinishing());
    }
}
