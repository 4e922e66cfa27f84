/*
 * Exercises the home search screen. Typing shows the keyword list, and tapping search replaces it
 * with the results layout holding the goods and shop lists, where a tab switches which list is
 * visible. Tapping a hot or history keyword fills the field and searches, the history can be
 * cleared through a confirm dialog, and an empty keyword is refused with a toast. tap drains the
 * main looper after each click so posted work lands before the checks.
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home search: goods and shops for a keyword typed or taken from the hot and history
 * keywords.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    private static HomeSearchActivity open() {
        return Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keywordSearchShowsGoodsAndShops() {
        HomeSearchActivity activity = open();
        activity.mSearchEdit.setText("仙草");
        // Changing the text alone shows the keyword list; no tap is needed.
        assertEquals(View.VISIBLE, activity.mKeyWordLv.getVisibility());

        tap(activity.mSearchTv);
        assertEquals(View.GONE, activity.mKeyWordLv.getVisibility());
        assertEquals(View.VISIBLE, activity.mSearchListviewLayout.getVisibility());
        // The keyword yields 8 goods and 3 shops, and the keyword list is hidden again.
        assertEquals(8, activity.mSearchGoodsRv.getAdapter().getItemCount());
        assertEquals(3, activity.mSearchRv.getAdapter().getItemCount());

        activity.mTabLayout.getTabAt(1).select();
        // Tab 1 shows the shop list and hides the goods list.
        assertEquals(View.VISIBLE, activity.mSearchRv.getVisibility());
        assertEquals(View.GONE, activity.mSearchGoodsRv.getVisibility());
    }

    @Test
    public void blankingTheKeywordDropsTheShopRows() {
        HomeSearchActivity activity = open();
        activity.mSearchEdit.setText("仙草");
        tap(activity.mSearchTv);
        // Setting whitespace only, with no tap on search, is enough to empty the shop list.
        activity.mSearchEdit.setText("  ");

        assertEquals(0, activity.mSearchRv.getAdapter().getItemCount());
    }

    @Test
    public void hotAndHistoryKeywordsSearchThemselves() {
        HomeSearchActivity activity = open();
        // The history block is visible as soon as the screen opens.
        assertEquals(View.VISIBLE, activity.mHistoryLayout.getVisibility());

        // The second hot keyword fills the field and shows results in one tap; the third history
        // keyword then does the same.
        tap(activity.mHotSearchFlowlayout.getChildAt(1));
        assertEquals("花生油", activity.mSearchEdit.getText().toString());
        assertEquals(View.VISIBLE, activity.mSearchListviewLayout.getVisibility());
        tap(activity.mHistoryFlowlayout.getChildAt(2));
        assertEquals("土鸡蛋", activity.mSearchEdit.getText().toString());
    }

    @Test
    public void clearingEmptiesTheHistory() {
        HomeSearchActivity activity = open();
        tap(activity.findViewById(R.id.search_history_delete_tv));
        // Clearing the history takes the prompt's confirm; afterwards the block is hidden and no
        // keyword children remain.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));
        assertEquals(View.GONE, activity.mHistoryLayout.getVisibility());
        assertEquals(0, activity.mHistoryFlowlayout.getChildCount());
    }

    @Test
    public void emptyKeywordIsRefused() {
        HomeSearchActivity activity = open();
        tap(activity.mSearchTv);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // After the refused search the results layout stays hidden.
        assertEquals(View.GONE, activity.mSearchListviewLayout.getVisibility());
    }
}
