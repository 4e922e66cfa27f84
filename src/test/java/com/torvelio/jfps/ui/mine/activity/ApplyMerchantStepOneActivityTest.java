/*
 * Tests the two-step merchant application for user 600. Step one takes the contact, mobile, ID
 * number and both ID photos. Step two takes the shop name, the picker's default region, a detailed
 * address and a licence photo, and leads to the audit screen. A badly formed ID number keeps step
 * one open with a toast.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.click;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.next;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.pickPhoto;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant application: contact and ID photos, then the shop's name, region and licence.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyMerchantStepOneActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Fills and submits step one with the given ID number and returns it whether or not the submit
     * was accepted. Callers then check for navigation or for the refusal.
     */
    private ApplyMerchantStepOneActivity stepOne(String idNumber) {
        UserBiz.loginSuccess("600", "1");
        ApplyMerchantStepOneActivity one = Robolectric.buildActivity(ApplyMerchantStepOneActivity.class).setup().get();
        type(one, R.id.act_apply_merchant_contact, "陈新");
        type(one, R.id.act_apply_merchant_mobile, "13800000600");
        type(one, R.id.act_apply_merchant_id_card, idNumber);
        pickPhoto(one, R.id.act_apply_merchant_sfzzm);
        pickPhoto(one, R.id.act_apply_merchant_sfzfm);
        click(one, R.id.act_apply_merchant_submit);
        return one;
    }

    @Test
    public void merchantApplicationInTwoSteps() {
        ApplyMerchantStepTwoActivity two = next(stepOne("440305199001011234"), ApplyMerchantStepTwoActivity.class);
        type(two, R.id.act_apply_merchant_name, "湾区小厨");
        click(two, R.id.act_apply_merchant_address_ll);
        // The address picker's root is the first child of the dialog's content view.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        picker.getChildAt(3).performClick(); // its confirm button
        type(two, R.id.act_apply_merchant_detailed_address, "海岸路3号");
        pickPhoto(two, R.id.act_apply_merchant_yyzz);
        click(two, R.id.act_apply_merchant_submit);

        // The picker's default selection fills the address field.
        assertEquals("北京市北京市东城区", ((TextView) two.findViewById(R.id.act_apply_merchant_address)).getText().toString());
        MerchantAuditActivity audit = next(two, MerchantAuditActivity.class);
        // The audit screen reached after step two shows the under-review title.
        assertEquals("资料审核中", ((TextView) audit.findViewById(R.id.audit_info_title_tv)).getText().toString());
    }

    @Test
    public void wrongIdNumberIsRefused() {
        // The five-digit number fails the ID format check: a toast is shown and no next step is
        // started.
        ApplyMerchantStepOneActivity one = stepOne("12345");

        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
    }
}
