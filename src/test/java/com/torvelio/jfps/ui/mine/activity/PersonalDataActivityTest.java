/*
 * Tests the personal data screen. The avatar is changed by answering the photo picker's album
 * request with a small file in the cache dir. The nickname is changed through the screen the
 * nickname row starts, and the birthday through the date picker dialog. Each change is checked in
 * the backend's users row and also in the cached user data, the result intent or a reopened
 * screen.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.click;
import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.login;
import static com.torvelio.jfps.ui.mine.activity.SettingActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.utils.date.DateUtil;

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
import java.util.Calendar;

/**
 * Personal data: the avatar through the photo picker, the nickname and the birthday.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void changeAvatarThroughPhotoPicker() throws Exception {
        login(backend, "101");
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        click(activity, R.id.mine_information_ll_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_picker_album).performClick();

        // The picked file only needs to exist with some bytes. The picker's answer carries its
        // file URI as the data.
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("an image".getBytes("UTF-8"));
        }
        ShadowActivity shadow = shadowOf(activity);
        // The album click started an activity for a result. Its intent is answered with RESULT_OK,
        // as if the file had been chosen, and the looper then runs the upload.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();

        String avatar = (String) backend.server.find("users", "id", "101").get("avatar");
        // The stored path starts with the avatar folder and the user id followed by an underscore.
        // The rest is left open, and the cached user must hold the same path.
        assertTrue(avatar.startsWith("uploads/avatar/101_"));
        assertEquals(avatar, UserBiz.getUserData().getAvatar());
    }

    @Test
    public void changeNickname() {
        login(backend, "100");
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        click(data, R.id.mine_information_nickname);
        Intent intent = shadowOf(data).getNextStartedActivity();
        ModifyNicknameActivity activity = Robolectric.buildActivity(ModifyNicknameActivity.class, intent).setup().get();
        type(activity, R.id.act_modify_nickname_edt, "新昵称");
        click(activity, R.id.title_bar_right_tv);

        assertEquals("新昵称", backend.server.find("users", "id", "100").get("nickname"));
        assertEquals("新昵称", UserBiz.getUserData().getNickname());
        // The nickname screen also returns the new name to its caller under UPDATE_NICKNAME.
        assertEquals("新昵称", shadowOf(activity).getResultIntent().getStringExtra(ModifyNicknameActivity.UPDATE_NICKNAME));
    }

    @Test
    public void changeBirthdayIsKeptForTheNextOpening() {
        login(backend, "100");
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        click(activity, R.id.selectDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so JUNE becomes the 06 in the expected date.
        picker.updateDate(1995, Calendar.JUNE, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String stored = (String) backend.server.find("users", "id", "100").get("birthday");
        // The backend does not keep the birthday in yyyy-MM-dd form; DateUtil.getStrTime turns the
        // stored value into that form.
        assertEquals("1995-06-15", DateUtil.getStrTime(stored, "yyyy-MM-dd"));
        // A freshly built screen reads the birthday again, so the date shown comes from stored
        // data, not from the dialog.
        PersonalDataActivity reopened = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        assertEquals("1995-06-15", ((TextView) reopened.findViewById(R.id.currentDate)).getText().toString());
    }

    @Test
    public void blankNicknameIsRefusedLocally() {
        login(backend, "100");
        // Opened directly without an intent. Three spaces count as blank, and the refusal is only
        // a toast on the device.
        ModifyNicknameActivity activity = Robolectric.buildActivity(ModifyNicknameActivity.class).setup().get();
        type(activity, R.id.act_modify_nickname_edt, "   ");
        click(activity, R.id.title_bar_right_tv);

        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
    }
}
