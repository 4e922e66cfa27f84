/*
 * Drives the coupons screen for user 500 against the backend rule's data. The first test reads the
 * three state tabs' titles, which carry counts in parentheses, and a row of the expired tab. It
 * then clicks a row of the unused tab and checks the intent that click starts. The second test
 * adds ten coupon rows and calls load-more. Tabs are found by the int each fragment carries under
 * "data". Each list is laid out through the wallet test's helper before rows are read, since a
 * list that has not been laid out has no view holders.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.laidOut;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.tablayout.SlidingTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Coupons under their states: unused, used, expired (an unused one past its end).
 */
@RunWith(RobolectricTestRunner.class)
public class MineCouPonsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Scans every fragment the activity's manager holds and returns the list of the one whose
     * "data" argument equals type, laid out so its rows have holders. This test passes 0, 1 and 2
     * for the three tabs. A type no fragment carries fails the test with the tab number.
     */
    private static RecyclerView tab(MineCouPonsActivity activity, int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("data") == type) {
                return laidOut(fragment.getView().findViewById(R.id.mRefreshView));
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void countsAndListsEachState() {
        UserBiz.loginSuccess("500", "1");
        MineCouPonsActivity coupons = open(MineCouPonsActivity.class, null);

        SlidingTabLayout tabs = coupons.findViewById(R.id.coupons_tablayout);
        assertEquals("未使用(1)", tabs.getTitleView(0).getText().toString());
        assertEquals("已使用(1)", tabs.getTitleView(1).getText().toString());
        assertEquals("已过期(1)", tabs.getTitleView(2).getText().toString());
        // Position 0 is the expired tab's only row, as its title count of 1 shows. Its threshold
        // text is checked.
        View expired = tab(coupons, 2).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("满10元可用", ((TextView) expired.findViewById(R.id.coupons_item_slowdown_price)).getText().toString());

        // Clicking the lq_coupons_tv_sytj view of the first unused coupon starts an activity. The
        // intent is read from the shadow, not launched, and its "store_id" extra must be "500".
        tab(coupons, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lq_coupons_tv_sytj).performClick();
        assertEquals("500", shadowOf(coupons).getNextStartedActivity().getStringExtra("store_id"));
    }

    @Test
    public void loadMoreKeepsEachCouponOnce() {
        // copyRow is given "500" and the new keys 600 through 609. With the row already there,
        // that makes eleven.
        for (int i = 0; i < 10; i++) {
            backend.copyRow("user_coupons", "500", String.valueOf(600 + i));
        }
        UserBiz.loginSuccess("500", "1");
        MineCouPonsActivity coupons = open(MineCouPonsActivity.class, null);
        // The refresh layout is the list's parent. Its load-more listener sits in the private
        // field mLoadmoreListener, so it is read by reflection and called directly instead of
        // simulating a drag.
        SmartRefreshLayout refresh = (SmartRefreshLayout) tab(coupons, 0).getParent();
        ((OnLoadmoreListener) ReflectionHelpers.getField(refresh, "mLoadmoreListener")).onLoadmore(refresh);
        // Exactly 11 means the page fetched by load-more added no row that the first page already
        // showed.
        assertEquals(11, tab(coupons, 0).getAdapter().getItemCount());
    }
}
