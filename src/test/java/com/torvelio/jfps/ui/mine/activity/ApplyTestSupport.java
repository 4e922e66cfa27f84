package com.torvelio.jfps.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.fragment.MainScreen;
import com.torvelio.jfps.ui.Main.fragment.MineFragment;
import com.torvelio.jfps.utils.UserBiz;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Steps shared by the application form tests: typing, clicking, and picking a photo through
 * PhotoPickerDialog and the gallery's answer.
 */
final class ApplyTestSupport {
    private ApplyTestSupport() {
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the gallery request that the activity started last with one image file. */
    static void answerGallery(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).getNextStartedActivity(); // the same request, from the list of started screens
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(activity))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an image slot, chooses the album in the photo dialog and answers with an image. */
    static void pickPhoto(Activity activity, int slot) {
        click(activity, slot);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_photo_picker_album).performClick();
        answerGallery(activity);
    }

    /** Lays a list out again after its data changed, so that its rows can be tapped. */
    static void layout(RecyclerView view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Taps an entry of the mine tab's services (3 the store application, 4 the rider's) as the
     * user and returns the screen that the tab opens.
     */
    static <T extends Activity> T fromMineTab(String userId, int entry, Class<T> screen) {
        UserBiz.loginSuccess(userId, "1");
        MainActivity main = MainScreen.open();
        MineFragment mine = MainScreen.tab(main, MineFragment.class);
        MainScreen.row((RecyclerView) mine.getView().findViewById(R.id.mine_my_service_grid), entry).performClick();
        MainScreen.idle();
        return next(main, screen);
    }

    /** Starts the activity that the given one started last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static File image(Activity activity) {
        try {
            File file = File.createTempFile("photo", ".jpg", activity.getCacheDir());
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", file);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
