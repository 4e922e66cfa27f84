/*
 * Tests the two pages of the cooperation screen: page 0 shows the investment policy text and page
 * 1 holds the merchant join form. page builds the activity once per test and returns a page's view
 * from the pager adapter, and fill writes the three text fields. pickLicence goes through the
 * photo picker dialog and answers the gallery request with a small file from the cache dir. The
 * form is sent to the backend held by the rule, whose join_applies table shows what arrived.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Cooperation (opened from the home tab's block): the investment policy and the merchant join form.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private CooperationActivity activity;

    private View page(int index) {
        // The activity is built only on the first call, so later calls reuse the same screen and
        // keep its form state.
        activity = activity != null ? activity : Robolectric.buildActivity(CooperationActivity.class).setup().get();
        idle();
        // Index 0 is the policy page and index 1 the form; the view belongs to the fragment the
        // adapter returns for that index.
        return ((FragmentPagerAdapter) activity.viewpager.getAdapter()).getItem(index).getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private void fill(View form, String merchant, String person, String mobile) {
        ((EditText) form.findViewById(R.id.join_us_merchant_name_et)).setText(merchant);
        ((EditText) form.findViewById(R.id.join_us_person_name_et)).setText(person);
        ((EditText) form.findViewById(R.id.join_us_mobile_et)).setText(mobile);
    }

    /** Picks a licence image from the gallery the picker opens. */
    private void pickLicence(View form) throws IOException {
        tap(form.findViewById(R.id.join_us_select_photo_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_picker_album));
        // The album choice starts a gallery request for a result, and its intent is needed to
        // route the answer back to it.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File image = new File(activity.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The content is arbitrary; the checks that follow do not look at the file's bytes.
            out.write(new byte[]{1, 2, 3});
        }
        // receiveResult delivers RESULT_OK with the file's Uri to the activity as the answer to
        // that gallery request.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    @Test
    public void investmentPolicyIsShown() {
        TextView content = page(0).findViewById(R.id.coop_attract_content_tv);
        assertTrue(content.getText().toString().startsWith("诚邀各类商家入驻"));
    }

    @Test
    public void joinFormIsSentWithItsLicence() throws IOException {
        // User "200" is logged in, so the stored application carries this user id.
        UserBiz.loginSuccess("200", "1");
        View form = page(1);
        fill(form, "街口水果店", "王五", "13912345678");
        pickLicence(form);
        tap(form.findViewById(R.id.join_us_confirm_btn));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit shows the toast and closes the screen.
        assertTrue(activity.isFinishing());
        List<Map<String, Object>> rows = backend.server.findAll("join_applies", "user_id", "200");
        assertEquals(1, rows.size());
        assertEquals("街口水果店", rows.get(0).get("merchantname"));
        assertEquals("13912345678", rows.get(0).get("mobile"));
    }

    /**
     * Each mistake is fixed in turn to reach the next check: an empty merchant name, then a
     * 7-digit phone, then no licence.
     */
    @Test
    public void formChecksStopAtTheFirstMistake() throws IOException {
        View form = page(1);
        View confirm = form.findViewById(R.id.join_us_confirm_btn);
        fill(form, "", "王五", "13912345678");
        tap(confirm);
        assertEquals("商家名称不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, "街口水果店", "王五", "1391234");
        tap(confirm);
        assertEquals("联系电话格式错误", ShadowToast.getTextOfLatestToast());
        fill(form, "街口水果店", "王五", "13912345678");
        tap(confirm);
        assertEquals("营业执照不能为空", ShadowToast.getTextOfLatestToast());

        // logged out: the server refuses the form and says why
        pickLicence(form);
        tap(confirm);
        // No user is logged in, so the request lacks a user_id. The server's refusal text is shown
        // as the toast, and no application is stored.
        assertEquals("缺少参数：user_id", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.table("join_applies").isEmpty());
    }
}
