/*
 * Opens the evaluation list with an intent that has no extras, checks that the tag row and the
 * list both fill, then checks that clicking a tag moves the selection to it.
 */
package com.torvelio.jfps.ui.near.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EvaluateListActivityTest {

    @Test
    public void evaluationsShowUnderTheChosenFilterTag() {
        // the shop page sends no extras
        EvaluateListActivity activity = Robolectric.buildActivity(EvaluateListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluateListActivity.class)).setup().get();
        // Four filter tags and eight evaluations load even without extras.
        assertEquals(4, activity.mTagFlowLayout.getChildCount());
        assertEquals(8, activity.mRecycler.getAdapter().getItemCount());

        activity.mTagFlowLayout.getChildAt(1).performClick();

        // Tapping tag 1 selects it and clears the selection from tag 0.
        assertTrue(activity.mTagFlowLayout.getChildAt(1).isSelected());
        assertFalse(activity.mTagFlowLayout.getChildAt(0).isSelected());
    }
}
