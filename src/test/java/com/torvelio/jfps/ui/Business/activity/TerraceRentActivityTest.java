/*
 * Tests the platform rent screen, opened from the centre's pay-rent label. It lists three plans,
 * checks the third plan's months and price, and taps that plan's renew button, which shows a 续费
 * toast.
 */
package com.torvelio.jfps.ui.Business.activity;

import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.click;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.next;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.open;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.row;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The platform rent plans and renewing one. */
@RunWith(RobolectricTestRunner.class)
public class TerraceRentActivityTest {

    @Test
    public void listsThePlansAndRenewsOne() {
        BusinessCenterActivity centre = open(BusinessCenterActivity.class, null);
        click(centre, R.id.busCen_pay_the_rent_tv);
        TerraceRentActivity rent = next(centre, TerraceRentActivity.class);
        RecyclerView plans = rent.findViewById(R.id.terrace_rent_rv);
        assertEquals(3, plans.getAdapter().getItemCount());
        // Position 2 is the third plan: 12 months at ¥1440, which is ¥120 a month.
        View year = row(plans, 2);
        assertEquals("12个月", text(year, R.id.item_terrace_rent_month_count_tv));
        assertEquals("¥1440", text(year, R.id.item_terrace_rent_price_tv));

        click(year.findViewById(R.id.item_terrace_rent_renew_btn));
        assertEquals("续费", ShadowToast.getTextOfLatestToast());
    }
}
