/*
 * Tests ApplyRiderActivity reached through ApplyTestSupport.fromMineTab, checked against the
 * server's rider_applies table. A new application for user 600 is stored with status "0" and leads
 * to the audit screen. A short mobile number is refused before sending. User 602's rejected
 * application is reopened from the audit screen, shown prefilled, and updated in place.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.click;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.fromMineTab;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.next;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.pickPhoto;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The rider application: a new one, and a rejected one sent again from the audit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyRiderActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Fills and submits a new application for user 600 with the given mobile, and returns the form
     * whatever the outcome.
     */
    private ApplyRiderActivity newForm(String mobile) {
        ApplyRiderActivity form = fromMineTab("600", 4, ApplyRiderActivity.class);
        type(form, R.id.act_apply_merchant_contact, "陈新");
        type(form, R.id.act_apply_merchant_mobile, mobile);
        type(form, R.id.act_apply_merchant_id_card, "440305199001011234");
        pickPhoto(form, R.id.act_apply_merchant_sfzzm);
        pickPhoto(form, R.id.act_apply_merchant_sfzfm);
        click(form, R.id.act_apply_merchant_submit);
        return form;
    }

    @Test
    public void newRiderApplicationIsSent() {
        ApplyRiderActivity form = newForm("13800000600");

        Map<String, Object> apply = backend.server.find("rider_applies", "user_id", "600");
        assertEquals("陈新", apply.get("real_name"));
        // A stored application starts with status "0".
        assertEquals("0", apply.get("status"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        next(form, MerchantAuditActivity.class);
    }

    @Test
    public void wrongMobileIsRefused() {
        // A seven-digit mobile fails the format check. No server row is written and no screen is
        // started.
        ApplyRiderActivity form = newForm("1380000");

        assertEquals("联系电话格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.find("rider_applies", "user_id", "600"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void rejectedApplicationIsFilledAndSentAgain() {
        // For user 602 the same entry leads to MerchantAuditActivity, since that user already has
        // an application on the server.
        MerchantAuditActivity audit = fromMineTab("602", 4, MerchantAuditActivity.class);
        click(audit, R.id.audit_bottom_btn);

        ApplyRiderActivity form = next(audit, ApplyRiderActivity.class);
        // The form is prefilled from the stored application's fields.
        assertEquals("李再", ((TextView) form.findViewById(R.id.act_apply_merchant_contact)).getText().toString());
        type(form, R.id.act_apply_merchant_contact, "李再来");
        click(form, R.id.act_apply_merchant_submit);

        // The resubmission updates the existing row with id 601 rather than adding one. It resets
        // status to "0" and keeps the stored photo path, because no new photo was picked.
        Map<String, Object> apply = backend.server.find("rider_applies", "id", "601");
        assertEquals("李再来", apply.get("real_name"));
        assertEquals("0", apply.get("status"));
        assertEquals("uploads/rider/601_just.jpg", apply.get("id_number_just"));
    }
}
