package com.yang.base.base;

import static com.yang.base.base.BaseActivityRefreshTest.drag;
import static com.yang.base.base.BaseActivityRefreshTest.settle;
import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yang.base.R;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Paging of BaseFragmentRefresh, the fragment twin of BaseActivityRefresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BaseFragmentRefreshTest {

    public static class ListFragment extends BaseFragmentRefresh<BasePresenter, RecyclerView> {
        final List<String> requests = new ArrayList<>();
        int detached;

        @Override
        public int getLayoutId() {
            return R.layout.common_pull_recyclerview;
        }

        @Override
        public BasePresenter initPresenter() {
            return new BasePresenter() {
                @Override
                public void detachView() {
                    detached++;
                }
            };
        }

        @Override
        public void initView() {
        }

        @Override
        public void requestData() {
            requests.add("page " + getPage() + (isRefresh() ? " refresh" : " more"));
        }
    }

    private AppCompatActivity host;
    private ListFragment fragment;

    @Before
    public void open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new ListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
    }

    @Test
    public void loadMoreAsksNextPageAndFailureAsksItAgain() {
        fragment.successAfter(10);
        drag(fragment.mRefreshLayout, -400);
        fragment.failureAfter(10);
        settle();
        drag(fragment.mRefreshLayout, -400);
        fragment.successAfter(20);
        settle();
        drag(fragment.mRefreshLayout, 400);

        assertEquals("[page 1 refresh, page 2 more, page 2 more, page 1 refresh]", fragment.requests.toString());
    }

    @Test
    public void emptyLayoutShowsOnlyWithoutRows() {
        View empty = fragment.findViewById(R.id.empty_data_layout);

        fragment.successAfter(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        fragment.successAfter(3);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void newViewStartsAgainFromPageOneAndOldPresenterIsDetached() {
        fragment.successAfter(10);
        drag(fragment.mRefreshLayout, -400);
        fragment.successAfter(20);
        settle();

        // detach and attach again destroy and recreate the fragment's view
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        assertEquals(1, fragment.detached);
        assertEquals("page 1 refresh", fragment.requests.get(fragment.requests.size() - 1));
    }
}
