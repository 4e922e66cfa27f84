/*
 * Exercises BaseActivityRefresh through a minimal ListActivity subclass. The subclass records each
 * requestData call as a string of page, page size and refresh or more. Tests drive it with real
 * touch drags on its SmartRefreshLayout and idle the main looper between steps. They play the
 * server's part by calling successAfter or failureAfter with the total row count the screen would
 * hold. setup() has already issued one refresh, so every recorded list starts with page 1.
 */
package com.yang.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.R;
import com.yang.base.mvp.BasePresenter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Paging of BaseActivityRefresh as its screens use it: requestData asks for getPage(), the answer
 * replaces the list when isRefresh(), and successAfter / failureAfter get the rows now held.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BaseActivityRefreshTest {

    /**
     * Uses the common pull-to-refresh layout, so mRefreshLayout and the empty_data_layout view
     * exist. Its presenter sets detached when detachView is called, which lets destruction be
     * checked.
     */
    public static class ListActivity extends BaseActivityRefresh<BasePresenter, RecyclerView> {
        final List<String> requests = new ArrayList<>();
        boolean detached;

        @Override
        public int getLayoutId() {
            return R.layout.common_pull_recyclerview;
        }

        @Override
        public BasePresenter initPresenter() {
            return new BasePresenter() {
                @Override
                public void detachView() {
                    detached = true;
                }
            };
        }

        @Override
        public void initView() {
        }

        @Override
        public void requestData() {
            // Reads the paging state at the moment of each request, so each string shows what the
            // base class set before calling.
            requests.add("page " + getPage() + "/" + getPageSize() + (isRefresh() ? " refresh" : " more"));
        }
    }

    private ActivityController<ListActivity> controller;
    private ListActivity activity;

    @Before
    public void open() {
        // By the time setup() returns, the base class has already made its first refresh request
        // for page 1.
        controller = Robolectric.buildActivity(ListActivity.class).setup();
        activity = controller.get();
    }

    /** Drags the refresh layout by dy pixels and lets go, then lets animations settle. */
    static void drag(SmartRefreshLayout layout, float dy) {
        // All events share one down time and are 10 ms apart, and the move is split into ten
        // steps. With dy of -400, each step moves 40 px further up, ending 400 px above the
        // centre. The tests use a negative dy to pull up for load more and a positive one to pull
        // down for refresh.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }

    static void settle() {
        // Two seconds of looper time let delayed work posted by the layout run before the next
        // step, such as finishing a refresh or a load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void loadMoreAsksNextPageAndRefreshStartsOver() {
        // Answers the start-up refresh with a full page: 10 rows for page 1 of size 10, so loading
        // more stays possible.
        activity.successAfter(10);
        drag(activity.mRefreshLayout, -400);
        // 20 rows after page 2 is again a full page, so the next pull up asks for page 3. The
        // final pull down starts over at page 1.
        activity.successAfter(20);
        settle();
        drag(activity.mRefreshLayout, -400);
        activity.successAfter(30);
        settle();
        drag(activity.mRefreshLayout, 400);

        assertEquals("[page 1/10 refresh, page 2/10 more, page 3/10 more, page 1/10 refresh]",
                activity.requests.toString());
    }

    @Test
    public void failedLoadMoreAsksSamePageAgain() {
        activity.successAfter(10);
        drag(activity.mRefreshLayout, -400);
        // A failed load more leaves the page at 2, so the retry asks for page 2 again instead of
        // page 3.
        activity.failureAfter(10);
        settle();
        drag(activity.mRefreshLayout, -400);

        assertEquals("[page 1/10 refresh, page 2/10 more, page 2/10 more]", activity.requests.toString());
    }

    @Test
    public void otherFailureKeepsPage() {
        activity.successAfter(10);
        drag(activity.mRefreshLayout, -400);
        activity.successAfter(20);
        settle();
        // e.g. a second request of the screen fails while no page is loading
        activity.failureAfter(20);
        // The failure came while nothing was loading, so the page reached by the earlier success
        // is kept and the next load more asks for page 3.
        drag(activity.mRefreshLayout, -400);

        assertEquals("page 3/10 more", activity.requests.get(activity.requests.size() - 1));
    }

    @Test
    public void noLoadMoreAfterShortPage() {
        // 15 rows after page 2 of 10: the last page has come
        activity.successAfter(10);
        drag(activity.mRefreshLayout, -400);
        activity.successAfter(15);
        settle();
        // This drag must not call requestData. Only the start-up refresh and the page 2 request
        // remain.
        drag(activity.mRefreshLayout, -400);

        assertEquals(2, activity.requests.size());
    }

    @Test
    public void startRefreshAsksPageOneEvenWithPullOff() {
        // With pull-to-refresh switched off, startRefresh is still expected to reset to page 1 and
        // request it.
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.successAfter(10);
        drag(activity.mRefreshLayout, -400);
        activity.successAfter(20);
        settle();

        activity.startRefresh();

        assertEquals("page 1/10 refresh", activity.requests.get(activity.requests.size() - 1));
    }

    @Test
    public void emptyLayoutShowsOnlyWithoutRows() {
        View empty = activity.findViewById(R.id.empty_data_layout);

        // The empty view follows the row count passed in, on success and on failure alike: 0 shows
        // it and 3 hides it.
        activity.successAfter(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        activity.successAfter(3);
        assertEquals(View.GONE, empty.getVisibility());
        activity.failureAfter(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void destroyDetachesPresenter() {
        // Walks the lifecycle down to onDestroy, where the base class is expected to detach its
        // presenter.
        controller.pause().stop().destroy();

        assertTrue(activity.detached);
    }
}
