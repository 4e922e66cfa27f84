/*
 * Opens the audit screen through mine-tab entry 3 for users whose applications are in different
 * states, and checks its title and bottom button. For user 601 the button finishes the screen. For
 * user 602, whose application was rejected, it starts step one with the old values filled in.
 * Resubmitting with one new photo then puts the application back into review.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.click;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.fromMineTab;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.next;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The state of a store application after it was sent, opened from the mine tab's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantAuditActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void underReviewShowsStateAndCloses() {
        MerchantAuditActivity audit = fromMineTab("601", 3, MerchantAuditActivity.class);
        assertEquals("资料审核中", ((TextView) audit.findViewById(R.id.audit_info_title_tv)).getText().toString());
        click(audit, R.id.audit_bottom_btn);

        assertTrue(audit.isFinishing());
    }

    @Test
    public void rejectedApplicationIsChangedAndSentAgain() {
        MerchantAuditActivity audit = fromMineTab("602", 3, MerchantAuditActivity.class);
        assertEquals("很抱歉，您的审核未通过", ((TextView) audit.findViewById(R.id.audit_info_title_tv)).getText().toString());
        click(audit, R.id.audit_bottom_btn);

        // Step one opens with the earlier region already filled in, and is submitted without
        // retyping any field.
        ApplyStoreStepOneActivity one = next(audit, ApplyStoreStepOneActivity.class);
        assertEquals("广东省深圳市福田区", ((TextView) one.findViewById(R.id.act_apply_merchant_region)).getText().toString());
        click(one, R.id.act_apply_merchant_submit);
        ApplyStoreStepTwoActivity two = next(one, ApplyStoreStepTwoActivity.class);
        pickPhoto(two, R.id.act_apply_merchant_sfzzm); // replaces the front of the ID card
        click(two, R.id.act_apply_merchant_submit);

        // After resending, application 601 has status 0 and image row 603 no longer exists.
        Map<String, Object> apply = backend.server.find("store_applies", "id", "601");
        assertEquals("0", apply.get("status"));
        assertNull(backend.server.find("store_apply_imgs", "id", "603"));
        // Calls the API service directly and blocks for its first result, so the image list is
        // read as the app receives it: four images, with 604 in second place.
        List<UserDataBean.AuthImgsBean> imgs = Api.getInstance().mApiService.getApplyStatus("602").blockingFirst().getData().getAuth_imgs();
        assertEquals(4, imgs.size());
        assertEquals("604", imgs.get(1).getId());
        next(two, MerchantAuditActivity.class);
    }
}
