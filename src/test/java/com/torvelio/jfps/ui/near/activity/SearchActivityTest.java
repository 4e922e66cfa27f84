/*
 * Tests the search screen against the rule's server. Before the screen is built, user 300 is
 * logged in and a city and coordinates are stored. open idles the main looper, so each test starts
 * after the hot and history keyword requests have run. Searches and the history clear are followed
 * by an idle before their results are checked.
 */
package com.torvelio.jfps.ui.near.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.torvelio.jfps.utils.UserBiz;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private SearchActivity activity;

    @Before
    public void open() {
        UserBiz.loginSuccess("300", "1");
        // The city and coordinates are stored as strings before the screen starts, so the shop
        // search runs at this location.
        LocationSPUtil.setCity("杭州市");
        LocationSPUtil.setLongitude("120.1000");
        LocationSPUtil.setLatitude("30.2500");
        // as the shops tab opens it
        activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsHotAndHistoryKeywords() {
        // Two hot keywords and one history entry are seeded for user 300.
        assertEquals(2, activity.mHotSearchFlowlayout.getChildCount());
        assertEquals(1, activity.mHistoryFlowlayout.getChildCount());
        assertEquals(View.VISIBLE, activity.mHistoryLayout.getVisibility());
    }

    @Test
    public void clearingHistoryHidesIt() {
        activity.findViewById(R.id.search_history_delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        // Confirming and idling runs the clear. After it, the history block is hidden and the
        // server holds no rows for user 300.
        idle();

        assertEquals(View.GONE, activity.mHistoryLayout.getVisibility());
        assertTrue(backend.server.findAll("search_history", "user_id", "300").isEmpty());
    }

    @Test
    public void emptyKeywordIsRefused() {
        // The toast is read without an idle, so the refusal comes straight from the click.
        activity.findViewById(R.id.search_confirm_tv).performClick();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keywordFindsShopsAtTheLocatedCity() {
        activity.mSearchEdit.setText("果园");
        activity.findViewById(R.id.search_confirm_tv).performClick();
        idle();

        assertEquals(1, activity.mSearchRv.getAdapter().getItemCount());
    }

    @Test
    public void blankingTheKeywordDropsTheShopRows() {
        activity.mSearchEdit.setText("果园");
        activity.findViewById(R.id.search_confirm_tv).performClick();
        idle();
        // Only spaces are set and confirm is not clicked, yet the list empties: the text change
        // alone clears the shop rows.
        activity.mSearchEdit.setText("  ");

        assertEquals(0, activity.mSearchRv.getAdapter().getItemCount());
    }
}
