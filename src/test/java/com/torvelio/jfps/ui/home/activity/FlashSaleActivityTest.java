/*
 * Builds the flash-sale screen and checks its five time-slot tabs. It then checks the first slot's
 * goods page, with a progress view on each row and buy buttons enabled only for live deals, and
 * the page's countdown, advancing the looper clock by one second to see it tick. A second test
 * selects a tab and checks that the pager moves to the same page.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.SaleProgressView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Flash sale (opened from a shop's home page): the time slots, and each slot's goods with their
 * sale progress under a countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleActivityTest {

    @Test
    public void slotsAndTheirGoodsWithProgress() {
        FlashSaleActivity activity = Robolectric.buildActivity(FlashSaleActivity.class).setup().get();
        // Idling lets the slots and goods loaded at start reach the views before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, activity.tablayout.getTabCount());
        // Each tab uses a custom view with the slot's start time and status; the last slot starts
        // at 20:00 and has not begun yet.
        View lastTab = activity.tablayout.getTabAt(4).getCustomView();
        assertEquals("20:00", ((TextView) lastTab.findViewById(R.id.tab_start_time)).getText().toString());
        assertEquals("即将开始", ((TextView) lastTab.findViewById(R.id.tab_status)).getText().toString());

        View page = ((FragmentPagerAdapter) activity.viewpager.getAdapter()).getItem(0).getView();
        RecyclerView goods = page.findViewById(R.id.common_recyclerView);
        // The first slot lists four goods.
        assertEquals(4, goods.getAdapter().getItemCount());
        assertTrue(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spv) instanceof SaleProgressView);
        // the second deal has ended, so only the first can be bought
        assertTrue(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iShop_buy).isEnabled());
        assertFalse(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iShop_buy).isEnabled());

        TextView second = page.findViewById(R.id.flash_sale_countDown_second);
        assertEquals("59", second.getText().toString());
        // One second of looper time moves the seconds field from 59 to 58, while the hour field
        // reads 23.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58", second.getText().toString());
        assertEquals("23", ((TextView) page.findViewById(R.id.flash_sale_countDown_hour)).getText().toString());
    }

    @Test
    public void tappingASlotShowsItsPage() {
        FlashSaleActivity activity = Robolectric.buildActivity(FlashSaleActivity.class).setup().get();
        activity.tablayout.getTabAt(2).select();
        // Selecting tab 2 moves the pager to page 2.
        assertEquals(2, activity.viewpager.getCurrentItem());
    }
}
