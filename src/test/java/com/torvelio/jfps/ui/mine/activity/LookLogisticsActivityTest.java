/*
 * Builds the logistics screen from an explicit intent with no extras and checks that it starts and
 * shows 查看物流 in its title bar.
 */
package com.torvelio.jfps.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An order's logistics, opened as the group-buy order's 查看物流 opens it (no extras).
 */
@RunWith(RobolectricTestRunner.class)
public class LookLogisticsActivityTest {
    @Test
    public void opensUnderItsTitle() {
        // The application context only gives the intent its component; the activity is built from
        // this intent.
        LookLogisticsActivity logistics = Robolectric.buildActivity(LookLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookLogisticsActivity.class)).setup().get();
        assertEquals("查看物流", ((TextView) logistics.findViewById(R.id.title_bar_title)).getText().toString());
    }
}
