/*
 * Walks the store application through its two screens under Robolectric, with a backend rule
 * answering the API. The full test reaches step one from the mine tab and fills every choice
 * through its dialogs. Step two receives those values by intent and attaches three photos through
 * the gallery answer. The test then reads the stored application and its image rows back from the
 * backend's tables. The other tests start a screen directly after logging a user in, and check the
 * toasts that stop the flow: an empty industry, an incomplete region, and a server refusal.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.click;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.clickInDialog;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.fromMineTab;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.next;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.pickPhoto;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The store application: step one's form with the industry, region and delivery choices, its
 * values handed to step two, and step two's photos sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyStoreStepOneActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own backend; its
     * server tables are what the assertions read after submitting.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Taps the entry with this name in the region dialog's list. */
    static void chooseArea(Dialog dialog, String name) {
        ListView list = dialog.findViewById(R.id.dialog_addre_list);
        // Scans the adapter's items rather than the visible rows, comparing the name with each
        // entry's area name, so entries that are not laid out still match.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((GetProvinceBean.AreaListBean) list.getAdapter().getItem(i)).getArea_name())) {
                // A null view is enough here; the item-click listener receives position and id
                // both set to i.
                list.performItemClick(null, i, i);
                // Drains posted work after each choice, so the list already holds the next level's
                // entries when the following call searches it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the missing name, instead of leaving the region unset and letting a later
        // assertion fail less clearly.
        throw new AssertionError("no area " + name);
    }

    @Test
    public void storeApplicationIsSentInTwoSteps() {
        // User 600 taps mine-tab entry 3, which must open step one.
        ApplyStoreStepOneActivity one = fromMineTab("600", 3, ApplyStoreStepOneActivity.class);
        click(one, R.id.act_apply_merchant_Industry_classification);
        clickInDialog(R.id.dialog_common_cancel); // the picker's button commits the centred entry
        type(one, R.id.act_apply_merchant_name, "湾区小厨");
        click(one, R.id.act_apply_merchant_region);
        Dialog regions = ShadowDialog.getLatestDialog();
        // Province, city and district are chosen in order in the same dialog before its button
        // confirms them.
        chooseArea(regions, "广东省");
        chooseArea(regions, "深圳市");
        chooseArea(regions, "南山区");
        regions.findViewById(R.id.dialog_choose_address_btn).performClick();
        type(one, R.id.act_apply_merchant_adress_info, "海岸路3号");
        click(one, R.id.act_apply_merchant_distribution);
        // The delivery picker is committed the same way as the industry picker above.
        clickInDialog(R.id.dialog_common_cancel);
        click(one, R.id.act_apply_merchant_offline_payment_yes);
        type(one, R.id.act_apply_merchant_head_name, "陈新");
        type(one, R.id.act_apply_merchant_phone, "13800000600");
        click(one, R.id.act_apply_merchant_submit);

        // Step two is built from the intent step one started, which carries the form's values.
        ApplyStoreStepTwoActivity two = next(one, ApplyStoreStepTwoActivity.class);
        pickPhoto(two, R.id.act_apply_merchant_sfzzm);
        pickPhoto(two, R.id.act_apply_merchant_sfzfm);
        pickPhoto(two, R.id.act_apply_merchant_yyzz);
        click(two, R.id.act_apply_merchant_submit);

        // The application is looked up by user id. Its fields mirror the form: the classification
        // and area ids from the dialogs, delivery type 1 from the picker, offline pay 1 from the
        // yes button, and status 0.
        Map<String, Object> apply = backend.server.find("store_applies", "user_id", "600");
        assertEquals("湾区小厨", apply.get("name"));
        assertEquals("600", apply.get("classification_id"));
        assertEquals("602", apply.get("area_id"));
        assertEquals("1", apply.get("delivery_type"));
        assertEquals("1", apply.get("is_offline_pay"));
        assertEquals("0", apply.get("status"));
        // There is one image row per picked photo, linked to the application through its id.
        assertEquals(3, backend.server.findAll("store_apply_imgs", "apply_id", (String) apply.get("id")).size());
        next(two, MerchantAuditActivity.class);
    }

    @Test
    public void emptyIndustryIsRefused() {
        // Logs in and builds step one directly, with no intent.
        UserBiz.loginSuccess("600", "1");
        ApplyStoreStepOneActivity one = Robolectric.buildActivity(ApplyStoreStepOneActivity.class).setup().get();
        type(one, R.id.act_apply_merchant_name, "湾区小厨");
        // Industry and region are both empty, yet the latest toast names the industry, and no next
        // screen is started.
        click(one, R.id.act_apply_merchant_submit);

        assertEquals("行业分类不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void regionNeedsAllThreeLevels() {
        UserBiz.loginSuccess("600", "1");
        ApplyStoreStepOneActivity one = Robolectric.buildActivity(ApplyStoreStepOneActivity.class).setup().get();
        click(one, R.id.act_apply_merchant_region);
        Dialog regions = ShadowDialog.getLatestDialog();
        chooseArea(regions, "广东省");
        // Confirming after only a province is refused with a toast asking for all three levels.
        regions.findViewById(R.id.dialog_choose_address_btn).performClick();
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        // closed without a confirmed region, the form still has none
        regions.dismiss();
        // Industry and name are filled, so the toast on submit names only the missing region.
        click(one, R.id.act_apply_merchant_Industry_classification);
        clickInDialog(R.id.dialog_common_cancel);
        type(one, R.id.act_apply_merchant_name, "湾区小厨");
        click(one, R.id.act_apply_merchant_submit);
        assertEquals("地区不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondApplicationIsRefusedWithServerMessage() {
        UserBiz.loginSuccess("601", "1"); // already has an application under review
        Bundle values = new Bundle();
        // Builds step two's extras directly, skipping step one. The four id keys get 600 and the
        // six text keys get 1, with the key names kept exactly as the screen reads them.
        for (String key : new String[]{"selectClassificationId", "province", "city", "district"}) {
            values.putString(key, "600");
        }
        for (String key : new String[]{"store_name", "selectInfoAddress", "selectDistributionId", "selectPaymentNo", "uesr_name", "phone"}) {
            values.putString(key, "1");
        }
        ApplyStoreStepTwoActivity two = Robolectric.buildActivity(ApplyStoreStepTwoActivity.class,
                new Intent().putExtras(values)).setup().get();
        pickPhoto(two, R.id.act_apply_merchant_sfzzm);
        pickPhoto(two, R.id.act_apply_merchant_sfzfm);
        pickPhoto(two, R.id.act_apply_merchant_yyzz);
        click(two, R.id.act_apply_merchant_submit);

        // The toast shows the server's refusal message, and step two starts no further screen.
        assertEquals("您已提交过商家申请", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(two).getNextStartedActivity());
    }
}
