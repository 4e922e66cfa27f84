/*
 * Tests TodayPromotionActivity: its ListView holds one header view above the promoted goods.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.torvelio.jfps.ui.home.bean.TodayPromotionABean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Today's promotion (opened from a shop's home page): a header image over the promoted goods.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayPromotionActivityTest {

    @Test
    public void headerAndPromotedGoods() {
        TodayPromotionActivity activity = Robolectric.buildActivity(TodayPromotionActivity.class).setup().get();
        ListView list = activity.mListView;

        assertEquals(1, list.getHeaderViewsCount());
        // With a header present, the list's adapter wraps the goods adapter and counts the header
        // as well: 1 header + 4 goods = 5.
        assertEquals(5, list.getAdapter().getCount());
        // Position 0 is the header, so position 1 is the first promoted item.
        TodayPromotionABean first = (TodayPromotionABean) list.getAdapter().getItem(1);
        assertEquals("金太阳大黄杏", first.getTitle());
    }
}
