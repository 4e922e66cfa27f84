/*
 * Tests the template main page. Setup writes a small file that the page uploads when it opens,
 * then builds the page and drains the main looper. Helpers switch the ViewPager's tab, type into
 * and click views by id, and poll a list until its background load reaches it. Tests check the
 * three tabs, the first upload, the welfare and third-party lists, the account and OA logins with
 * their error toasts, and the avatar upload after a photo is picked.
 */
package com.torvelio.jfps.ui.templateMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The template test page: its upload on opening, and its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity activity;

    @Before
    public void open() throws IOException {
        // the file the page uploads when it opens
        write(new File(Environment.getExternalStorageDirectory(), "123456789.JPG"), "0123456789");
        // The file must exist before the page is built, since the upload starts as the page opens.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the work the page queued while opening.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(File file, String content) throws IOException {
        // Creates any missing folders so the stream can be opened; try-with-resources closes it
        // even if the write throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // UTF-8 writes "0123456789" as 10 bytes, one per digit.
            out.write(content.getBytes("UTF-8"));
        }
    }

    private void tab(int position) {
        ((ViewPager) activity.findViewById(R.id.act_main_vp)).setCurrentItem(position);
        // Changing the page shows that tab's fragment; idle lets it build.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows of a list, once the background load that fills it has been handed to the main thread. */
    private int rows(int id, int expected) throws InterruptedException {
        RecyclerView rv = activity.findViewById(id);
        // Polls up to 100 times, 20 ms apart (about 2 s), draining the main looper each round; it
        // returns the count even if expected never came, so the assertion shows the real value.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void opensWithThreeTabsAndUploadsItsFile() {
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.act_main_vp)).getAdapter().getCount());
        // 10.0 is the byte size of the file written in setup.
        assertEquals(10.0, ((Number) backend.server.table("uploads").get(0).get("size")).doubleValue(), 0);
    }

    @Test
    public void welfareListShowsResults() throws InterruptedException {
        // The welfare list on the first tab fills with five rows.
        assertEquals(5, rows(R.id.frg_use_rv, 5));
    }

    @Test
    public void thirdPartiesFilteredBySearch() throws InterruptedException {
        tab(2);
        // One row before filtering; "RETRO" keeps it and "glide" leaves none.
        assertEquals(1, rows(R.id.frg_third_parties_rv, 1));
        type(R.id.frg_third_parties_search, "RETRO");
        assertEquals(1, rows(R.id.frg_third_parties_rv, 1));
        type(R.id.frg_third_parties_search, "glide");
        assertEquals(0, rows(R.id.frg_third_parties_rv, 0));
    }

    @Test
    public void loginThroughPresenter() {
        tab(1);
        type(R.id.frg_module_account, "13800000100");
        type(R.id.frg_module_pwd, "abc123");
        click(R.id.frg_module_login);
        // A good login shows no toast at all, so the latest toast is still null.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Only the password changes, so the error that follows comes from it.
        type(R.id.frg_module_pwd, "wrong1");
        click(R.id.frg_module_login);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oaLoginThroughPresenter() {
        tab(1);
        type(R.id.frg_module_account, "oa-demo");
        type(R.id.frg_module_pwd, "oa2018");
        click(R.id.frg_module_oa_login);
        assertNull(ShadowToast.getTextOfLatestToast());

        // A changed OA password gives the OA login's own error text.
        type(R.id.frg_module_pwd, "oa2019");
        click(R.id.frg_module_oa_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAccountIsRefusedLocally() {
        tab(1);
        // Nothing has been typed, so the page refuses before sending anything.
        click(R.id.frg_module_login);
        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarUploadThroughPresenter() throws IOException {
        // Logs in as user 100, whose row is checked at the end.
        UserBiz.loginSuccess("100", "1");
        tab(1);
        click(R.id.frg_module_avatar);
        // The picker dialog's album option starts an activity for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_picker_album).performClick();

        File picked = new File(activity.getCacheDir(), "picked.jpg");
        write(picked, "an image");
        ShadowActivity shadow = shadowOf(activity);
        // Answers the intent the page started with the picked file's Uri, as the album would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowToast.getTextOfLatestToast());
        // Two uploads: the file sent on opening and the picked image.
        assertEquals(2, backend.server.table("uploads").size());
        // The user's avatar is set to the path the server stored for the second upload.
        assertEquals(backend.server.table("uploads").get(1).get("path"), backend.server.find("users", "id", "100").get("avatar"));
    }
}
