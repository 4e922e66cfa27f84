/*
 * Tests ApplicationSkilledWorkerActivity and SkilledWorkerActivity with the ApplyTestSupport
 * helpers. A full application fills text fields, takes the job picker's default, picks a daily
 * salary, chooses a region through three levels of the region dialog and adds a gallery photo.
 * Submitting it leads to MerchantAuditActivity. A blank form is stopped at the contact field, and
 * the worker page opens the margin screen.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.answerGallery;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.click;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.clickInDialog;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.layout;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.next;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.activity.EarnestMoneyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The skilled worker's application and page.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSkilledWorkerActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void applicationLeadsToAudit() {
        ApplicationSkilledWorkerActivity activity = Robolectric.buildActivity(ApplicationSkilledWorkerActivity.class).setup().get();
        type(activity, R.id.act_apply_worker_contact, "赵工");
        type(activity, R.id.act_apply_worker_mobile, "13800000600");
        type(activity, R.id.act_apply_worker_title, "十年木工");
        // Opens the job picker and confirms its default choice, which the later check shows as
        // "木工".
        click(activity, R.id.act_apply_worker_job);
        clickInDialog(R.id.base_picker_confirm);
        click(activity, R.id.act_apply_worker_salary_day);
        type(activity, R.id.act_apply_worker_salary, "300");
        type(activity, R.id.act_apply_worker_work_experience, "装修");
        // The region dialog needs province, city and district chosen in that order before its
        // confirm button fills the field.
        click(activity, R.id.act_apply_worker_job_search_area);
        Dialog regions = ShadowDialog.getLatestDialog();
        // chooseArea is reused from ApplyStoreStepOneActivityTest and selects the named entry in
        // the dialog's current list.
        ApplyStoreStepOneActivityTest.chooseArea(regions, "广东省");
        ApplyStoreStepOneActivityTest.chooseArea(regions, "深圳市");
        ApplyStoreStepOneActivityTest.chooseArea(regions, "南山区");
        regions.findViewById(R.id.dialog_choose_address_btn).performClick();
        RecyclerView grid = activity.findViewById(R.id.view_photo_picker_gv);
        // Lays out the photo grid so it has child views; before layout, getChildAt(0) would return
        // null.
        layout(grid);
        grid.getChildAt(0).performClick(); // the add tile
        // Answers the pending gallery request with a picked image, so the application has a photo.
        answerGallery(activity);
        click(activity, R.id.title_bar_right_tv);

        assertEquals("木工", ((TextView) activity.findViewById(R.id.act_apply_worker_job)).getText().toString());
        assertEquals("广东省深圳市南山区", ((TextView) activity.findViewById(R.id.act_apply_worker_job_search_area)).getText().toString());
        // Asserts that submitting started MerchantAuditActivity.
        next(activity, MerchantAuditActivity.class);
    }

    @Test
    public void emptyContactIsRefused() {
        ApplicationSkilledWorkerActivity activity = Robolectric.buildActivity(ApplicationSkilledWorkerActivity.class).setup().get();
        // With every field blank, the first check to fail is the contact name: a toast is shown
        // and nothing is started.
        click(activity, R.id.title_bar_right_tv);

        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void workerPageOpensMargin() {
        SkilledWorkerActivity activity = Robolectric.buildActivity(SkilledWorkerActivity.class).setup().get();
        click(activity, R.id.act_skilled_worker_margin);

        assertEquals(EarnestMoneyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
