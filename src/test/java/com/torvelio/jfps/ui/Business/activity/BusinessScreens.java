/*
 * Steps shared by the merchant screens' tests, built on Robolectric's activity controller and
 * shadows. open builds an activity through setup. next reads the intent the previous screen
 * started and opens that same intent, so its extras arrive. open, click, row and pickPhotos each
 * idle the main looper for 300 ms of virtual time, so posted work and delays within that window
 * have run before the caller checks views. pickPhotos answers the album request with generated
 * images as if a gallery had returned them.
 */
package com.torvelio.jfps.ui.Business.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Steps shared by the merchant screens' tests: opening, following, tapping, reading. */
public final class BusinessScreens {
    private BusinessScreens() {
    }

    /**
     * setup takes the activity through create, start and resume. The idle afterwards lets the
     * screen's first posted work finish before any view is read. A null intent is accepted.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the given one started last, checking that it is the expected one. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each start is consumed once. If
        // nothing was started it returns null, and the next step throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    public static void idle() {
        // idleFor moves the looper clock forward 300 ms and runs whatever becomes due. A delay
        // longer than that stays pending until a later idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list at a position, after a layout pass on a full-size screen. */
    public static View row(RecyclerView list, int position) {
        idle();
        // The list has no real window here. Measuring it at exactly 1080 by 5000 pixels and laying
        // it out creates holders for the rows that fit. A position beyond those gets null and
        // throws on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an image slot, chooses the album in the photo dialog and answers with n images. */
    public static void pickPhotos(Activity activity, int slot, int n) throws IOException {
        click(activity, slot);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_picker_album));
        // The album choice starts a GET_CONTENT request for a result. Its intent is kept so the
        // same request can be answered below.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The same start is also recorded among plain started activities, so it is removed there
        // too; otherwise a later next would find it.
        shadowOf(activity).getNextStartedActivity();
        ClipData images = null;
        for (int i = 0; i < n; i++) {
            // Each image is a real 8 by 6 JPEG in the activity's cache folder, so decoding it
            // succeeds.
            File image = File.createTempFile("photo", ".jpg", activity.getCacheDir());
            ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", image);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(image));
            // The first item creates the ClipData with the JPEG type, and later items are appended
            // to it. With n of 0 the clip data stays null.
            if (images == null) {
                images = new ClipData("images", new String[]{"image/jpeg"}, item);
            } else {
                images.addItem(item);
            }
        }
        Intent answer = new Intent();
        answer.setClipData(images);
        // Delivers RESULT_OK with the images as clip data, matched to the request by its intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        idle();
    }
}
