/*
 * Builds the group-buying screen, lets its load run on the main looper, and checks three things.
 * Eight goods are listed, the second row shows its group sales count, and tapping the first row
 * starts the goods details screen.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.commodity.activity.CommodityDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Group buying (opened from a shop's home page): its goods, each opening the goods details.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {

    @Test
    public void goodsListedAndOpened() {
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class).setup().get();
        // Draining the looper lets the goods load reach the adapter before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView goods = activity.mRvGoods;
        assertEquals(8, goods.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; rows 0 and
        // 1 are laid out by the time setup has finished.
        TextView sales = goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_rv_main_like_sales);
        assertEquals("已团2270", sales.getText().toString());

        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CommodityDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
