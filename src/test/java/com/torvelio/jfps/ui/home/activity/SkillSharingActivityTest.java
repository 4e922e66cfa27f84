/*
 * Tests SkillSharingActivity. After the main looper runs, its list shows four offers, and the one
 * at position 3 hides its price. The search entry and a tap on an offer each start another screen.
 * The publish button shows a toast to a user who is not a skilled worker.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Skill sharing: the list of offers, leading to the search and to an offer's details.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillSharingActivityTest {

    @Test
    public void offersListedAndLeadToSearchAndDetails() {
        SkillSharingActivity activity = Robolectric.buildActivity(SkillSharingActivity.class).setup().get();
        // Runs posted work so the offer list is bound before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.mRvShop.getAdapter().getItemCount());
        // The offer at position 3 has no price, so its price view is GONE.
        View negotiable = activity.mRvShop.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.GONE, negotiable.findViewById(R.id.item_rv_skill_price_tv).getVisibility());

        activity.findViewById(R.id.skill_search_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // intent started by the offer tap.
        assertEquals(SkillSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mRvShop.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SkillDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishingAsksToApplyFirst() {
        SkillSharingActivity activity = Robolectric.buildActivity(SkillSharingActivity.class).setup().get();
        // A user with no skilled-worker status gets the toast instead of a publish screen.
        activity.findViewById(R.id.title_bar_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还不是技工\n请先去个人中心申请为技工", ShadowToast.getTextOfLatestToast());
    }
}
