/*
 * Tests the rider's profile screen, opened from the rider centre's personal page. It covers the
 * shown data, a new avatar from the album picker, and changing the mobile number through
 * ModifyNickMobileActivity, ConfirmOldMobileActivity and ConfirmNewMobileActivity in that order.
 * The SMS codes are read from the backend's sms_codes table, so each step types the code the
 * backend stored. The refusal tests open ConfirmOldMobileActivity directly.
 */
package com.torvelio.jfps.ui.Rider.activity;

import static com.torvelio.jfps.ui.Rider.RiderScreens.click;
import static com.torvelio.jfps.ui.Rider.RiderScreens.fragment;
import static com.torvelio.jfps.ui.Rider.RiderScreens.idle;
import static com.torvelio.jfps.ui.Rider.RiderScreens.next;
import static com.torvelio.jfps.ui.Rider.RiderScreens.open;
import static com.torvelio.jfps.ui.Rider.RiderScreens.text;
import static com.torvelio.jfps.ui.Rider.RiderScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.RiderScreens;
import com.torvelio.jfps.ui.Rider.fragment.RiderPersonFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The rider's profile: data, avatar, and changing the mobile number (old one checked, then new).
 */
@RunWith(RobolectricTestRunner.class)
public class RiderPersonDataActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        RiderScreens.login(backend);
    }

    /**
     * The personal page shows the seed rider's name, and its update-data text starts the profile
     * screen.
     */
    private RiderPersonDataActivity openData() {
        RiderCenterActivity centre = open(RiderCenterActivity.class, null);
        View person = fragment(centre, RiderPersonFragment.class, null).getView();
        assertEquals("李骑手", text(person, R.id.mine_tv_username));
        click(person.findViewById(R.id.frg_mine_Updata_data_tv));
        return next(centre, RiderPersonDataActivity.class);
    }

    /**
     * Reads the code stored for that number, which exists only after the countdown button asked
     * for one.
     */
    private String code(String mobile) {
        return (String) backend.server.find("sms_codes", "mobile", mobile).get("code");
    }

    @Test
    public void profileShowsTheDataAndTakesANewAvatar() throws Exception {
        RiderPersonDataActivity data = openData();
        assertEquals("李骑手", text(data.getWindow().getDecorView(), R.id.myprifile_tv_nickname));
        assertEquals("13870000700", text(data.getWindow().getDecorView(), R.id.mine_information_tv_mobile));

        // The head row opens a photo dialog, and its album option starts a picker for a result.
        // The test writes a small file to the cache directory and returns its Uri as that result.
        click(data, R.id.mine_information_ll_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_picker_album).performClick();
        File picked = new File(data.getCacheDir(), "rider.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("an image".getBytes("UTF-8"));
        }
        ShadowActivity shadow = shadowOf(data);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        idle();

        // The uploaded avatar is stored under a path starting with "rider/700_", and the profile
        // screen sets RESULT_OK as its own result.
        assertTrue(((String) backend.server.find("rider_applies", "user_id", "700").get("avatar")).startsWith("rider/700_"));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void mobileChangesAfterTheOldAndTheNewNumberAreConfirmed() {
        RiderPersonDataActivity data = openData();
        // This row opens the mobile editor, filled with the current number, and saving it moves on
        // to confirming the old number.
        click(data, R.id.act_rider_updata_lin);
        ModifyNickMobileActivity modify = next(data, ModifyNickMobileActivity.class);
        assertEquals("13870000700", text(modify.getWindow().getDecorView(), R.id.act_modify_phone_edt));
        click(modify, R.id.act_modify_phone_save);

        ConfirmOldMobileActivity old = next(modify, ConfirmOldMobileActivity.class);
        // The old number is typed, a code is asked for, and the stored code is entered before
        // going on.
        type(old, R.id.phone_next_tv, "13870000700");
        click(old, R.id.phone_next_count_down);
        type(old, R.id.phone_next_code_tv, code("13870000700"));
        click(old, R.id.phone_next_btn);

        ConfirmNewMobileActivity fresh = next(old, ConfirmNewMobileActivity.class);
        // The new number goes through the same code step before it is confirmed.
        type(fresh, R.id.new_phone_tv, "13870000799");
        click(fresh, R.id.new_phone_count_down);
        type(fresh, R.id.new_phone_code_tv, code("13870000799"));
        click(fresh, R.id.new_phone_confirm_btn);

        // The new number is stored for the rider and shown on the profile screen, and all three
        // number screens finish.
        assertEquals("13870000799", backend.server.find("rider_applies", "user_id", "700").get("mobile"));
        assertEquals("13870000799", text(data.getWindow().getDecorView(), R.id.mine_information_tv_mobile));
        assertTrue(fresh.isFinishing() && old.isFinishing() && modify.isFinishing());
    }

    @Test
    public void anotherNumberThanTheCurrentOneIsRefused() {
        ConfirmOldMobileActivity old = open(ConfirmOldMobileActivity.class, null);
        // A code is sent to a number other than the bound one, but the next step refuses it with a
        // toast and starts no screen.
        type(old, R.id.phone_next_tv, "13870000788");
        click(old, R.id.phone_next_count_down);
        type(old, R.id.phone_next_code_tv, code("13870000788"));
        click(old, R.id.phone_next_btn);

        assertEquals("与当前绑定的手机号不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(old).getNextStartedActivity());
    }

    @Test
    public void aCodeIsNotAskedForAnEmptyNumber() {
        ConfirmOldMobileActivity old = open(ConfirmOldMobileActivity.class, null);
        // With no number typed, asking for a code shows a toast and no sms_codes row is written.
        click(old, R.id.phone_next_count_down);

        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.table("sms_codes").isEmpty());
    }
}
