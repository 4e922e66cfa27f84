/*
 * Checks the notice list against the backend held by the rule and the details screen it opens.
 * open builds the list and drains the looper so the notices load, and click taps a row by adapter
 * position. Tapping a row asks the server for that notice again, so a notice removed after the
 * list loaded shows the server's message and opens nothing. The details screen is tested on its
 * own, with title, time and content extras rendered into its WebView.
 */
package com.torvelio.jfps.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The notices (opened from the home tab's marquee) and a notice's details.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private NoticeActivity open() {
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(NoticeActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mRefreshView);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void noticesNewestFirstAndItemOpensItsDetails() {
        NoticeActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.mRefreshView);
        // Three notices are listed, newest first, so row 0 holds the most recent title.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_notice_title_tv);
        assertEquals("关于规范商家经营的通知", first.getText().toString());

        click(activity, 1);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the tapped notice's title and its HTML content as extras.
        assertEquals("新用户首单立减5元", details.getStringExtra("title"));
        assertEquals("<p>新注册用户首单满20元立减5元，每人限一次。</p>", details.getStringExtra("content"));
    }

    @Test
    public void aNoticeGoneFromTheServerShowsItsMessage() {
        NoticeActivity activity = open();
        // Notice 202, shown in row 0, is removed from the server after the list has already loaded
        // it.
        backend.server.table("news").remove(backend.server.find("news", "id", "202"));

        click(activity, 0);
        assertEquals("公告不存在", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no details screen is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailsShowTheNoticeSent() {
        Intent intent = new Intent().putExtra("title", "标题").putExtra("time", "2024-03-01").putExtra("content", "<p>正文</p>");
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        String page = shadowOf(details.webView).getLastLoadDataWithBaseURL().data;
        // The title is centred in an h4 with the time below it, and the content follows.
        assertTrue(page.contains("<h4 align='center'>标题</h4><p>2024-03-01</p>"));
        assertTrue(page.contains("<p>正文</p>"));
    }
}
