/*
 * Reaches the members screen as a user would, logged in as 500. It opens the points mall, clicks
 * its record entry and starts the members activity from the intent that click produced. It checks
 * the nickname header. Then it finds each of the two fragments by class through the points-mall
 * test's helper and reads the list each holds. Both lists use the same view id, so each must be
 * looked up inside its own fragment's view.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.IntegralMallActivityTest.fragmentView;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.click;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.fragment.MemberConsumptionFragment;
import com.torvelio.jfps.ui.mine.fragment.MineMemberFragment;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Members: the user's team and the points from its consumption, opened from the points mall.
 */
@RunWith(RobolectricTestRunner.class)
public class MineMemberActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheTeamAndItsConsumption() {
        UserBiz.loginSuccess("500", "1");
        IntegralMallActivity mall = open(IntegralMallActivity.class, null);
        click(mall, R.id.act_integral_mall_record);
        // Opening with the mall's next started intent hands the members screen whatever extras the
        // mall put on it.
        MineMemberActivity members = open(MineMemberActivity.class, shadowOf(mall).getNextStartedActivity());

        assertEquals("钱包用户", ((TextView) members.findViewById(R.id.mine_member_nickname)).getText().toString());
        // The team list and the consumption list share one id, so the fragment's view, not the
        // activity, is searched.
        RecyclerView team = fragmentView(members, MineMemberFragment.class).findViewById(R.id.id_stickynavlayout_innerscrollview);
        assertEquals(2, team.getAdapter().getItemCount());
        RecyclerView consumption = fragmentView(members, MemberConsumptionFragment.class)
                .findViewById(R.id.id_stickynavlayout_innerscrollview);
        assertEquals(1, consumption.getAdapter().getItemCount());
        // The first consumption row shows its points with a plus sign: +190.
        assertEquals("+190", ((TextView) consumption.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_integral_subsidiary_number_tv)).getText().toString());
    }
}
