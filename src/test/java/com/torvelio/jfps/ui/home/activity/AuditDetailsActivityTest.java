/*
 * Opens the audit result screen with the "type" extra and checks its title and button for each
 * outcome. tap clicks the button and drains the main looper so posted work runs. With type 1 the
 * screen shows success and closes on confirm; with type 2 it shows failure, and the tap shows a
 * toast and leaves the screen open.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The audit result, opened from a system message with its type: 1 success, 2 failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditDetailsActivityTest {

    private static AuditDetailsActivity open(int type) {
        // An intent without a component is enough here, because buildActivity sets the class
        // itself.
        return Robolectric.buildActivity(AuditDetailsActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static void tap(AuditDetailsActivity activity) {
        activity.mButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successIsConfirmedAndCloses() {
        AuditDetailsActivity activity = open(1);
        assertEquals("恭喜您！资料审核成功", activity.mAuditTitle.getText().toString());
        // The success case labels the button as a confirmation.
        assertEquals("确定", activity.mButton.getText().toString());

        tap(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failureOffersToApplyAgain() {
        AuditDetailsActivity activity = open(2);
        assertEquals("很抱歉，您的审核未通过", activity.mAuditTitle.getText().toString());

        tap(activity);
        // On failure the tap only shows the re-apply toast and does not close the screen.
        assertEquals("重新申请", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
