/*
 * Opens the group-buying list and the bargaining list through the shared open helper, then checks
 * the counts the seeded data produces. The first test follows a tap on the first order into its
 * details screen, which it builds from the intent the list started.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.BtnLinearLayout;
import com.torvelio.jfps.widget.PileAvertView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Group-buying orders with their details, and the bargaining list.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellGroupActivityTest {

    @Test
    public void aGroupOrderOpensItsDetails() {
        SpellGroupActivity groups = open(SpellGroupActivity.class, null);
        // The first fragment the manager holds is used, and its view holds the order list.
        Fragment all = groups.getSupportFragmentManager().getFragments().get(0);
        RecyclerView orders = all.getView().findViewById(R.id.mRefreshView);
        assertEquals(5, orders.getAdapter().getItemCount());
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(groups).getNextStartedActivity();
        SpellGroupDetailsActivity details = open(SpellGroupDetailsActivity.class, next);
        BtnLinearLayout buttons = details.findViewById(R.id.act_apell_grounp_item_btn_ll);
        // The details screen's button row holds two buttons for that first order.
        assertEquals(2, buttons.getChildCount());
    }

    @Test
    public void bargainsShowTheirHelpersAvatars() {
        MineBargainingActivity bargains = open(MineBargainingActivity.class, null);
        RecyclerView list = bargains.findViewById(R.id.mRefreshView);
        assertEquals(4, list.getAdapter().getItemCount());
        PileAvertView pile = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pile_avert);
        // The first bargain row stacks six avatars in its pile.
        assertEquals(6, ((ViewGroup) pile.findViewById(R.id.pile_view)).getChildCount());
    }
}
