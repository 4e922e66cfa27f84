/*
 * Tests SkillSearchActivity. A typed keyword reveals the result list with four entries. The area
 * and time filter panels set their labels from the item clicked in the shared screen list. With an
 * empty keyword a toast is shown and the results stay hidden.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The skill search (opened from skill sharing): results for a keyword, and the area and time
 * filters.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillSearchActivityTest {

    private static SkillSearchActivity open() {
        return Robolectric.buildActivity(SkillSearchActivity.class).setup().get();
    }

    /** A click, then time for the panel's animations. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void keywordSearchAndFilters() {
        SkillSearchActivity activity = open();
        // The keyword has to be in the field before the search button is tapped, since the search
        // reads it at that moment.
        activity.mSearchEdit.setText("木工");
        tap(activity.mSearchTv);
        assertEquals(View.VISIBLE, activity.mSearchListviewLayout.getVisibility());
        assertEquals(4, activity.mSearchRv.getAdapter().getItemCount());

        // Opens the area panel, which fills mScreenListView with area choices.
        tap(activity.findViewById(com.torvelio.jfps.R.id.skill_area_layout));
        // Calls the list's item-click listener directly for position 1 with id 1; no row view is
        // needed, so null is passed.
        activity.mScreenListView.performItemClick(null, 1, 1);
        // Lets the panel's closing run before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("西湖区", activity.mAreaTv.getText().toString());
        tap(activity.findViewById(com.torvelio.jfps.R.id.skill_time_layout));
        // The time label is read right after the item click, with no looper run, so it is set
        // within the click itself.
        activity.mScreenListView.performItemClick(null, 2, 2);
        assertEquals("三天内", activity.mTimeTv.getText().toString());
    }

    @Test
    public void emptyKeywordIsRefused() {
        SkillSearchActivity activity = open();
        tap(activity.mSearchTv);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // The refused search leaves the results layout GONE, its state before any search.
        assertEquals(View.GONE, activity.mSearchListviewLayout.getVisibility());
    }
}
