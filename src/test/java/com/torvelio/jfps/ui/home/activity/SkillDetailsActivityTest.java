/*
 * Tests SkillDetailsActivity opened with no extras. Tapping the favourite image switches its
 * drawable back and forth. Tapping call shows a prompt with the phone number, and only confirming
 * it starts a dial intent.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A skill offer's details: its images, the favourite toggle and calling after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillDetailsActivityTest {

    /**
     * Clicks, then runs the main looper so work posted by the click handler is done before the
     * next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouriteTogglesAndCallAsksFirst() {
        SkillDetailsActivity activity = Robolectric.buildActivity(SkillDetailsActivity.class).setup().get();

        // Each tap swaps the image resource. The shadow drawable's source resource id shows which
        // mipmap is set: filled after the first tap, not filled after the second.
        tap(activity.mImgvCollection);
        assertEquals(R.mipmap.collect_fill_, shadowOf(activity.mImgvCollection.getDrawable()).getCreatedFromResId());
        tap(activity.mImgvCollection);
        assertEquals(R.mipmap.collect_fill_not, shadowOf(activity.mImgvCollection.getDrawable()).getCreatedFromResId());

        tap(activity.findViewById(R.id.skill_details_call_layout));
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_content);
        assertEquals("电话：10086", prompt.getText().toString());
        // Nothing is started while the prompt is only shown. The dial intent is started only after
        // confirm is tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));
        // The dial intent carries the prompt's number as a tel: URI.
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
