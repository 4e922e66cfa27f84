/*
 * Logs in, opens the evaluations screen with an explicit intent, and drains the main looper so the
 * loads its pages post can finish. It then counts the rows in the first and second fragments the
 * support manager holds, and checks them against the logged-in user's seeded evaluations.
 */
package com.torvelio.jfps.ui.Evaluation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.OrderScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * My evaluations (order.json: user 400 has two, one with a picture), all and with pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluationActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void allAndPictureEvaluations() {
        OrderScreens.login(backend);
        MyEvaluationActivity evaluations = Robolectric.buildActivity(MyEvaluationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyEvaluationActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This relies on the manager listing the pages in order: index 0 must hold 2 rows and
        // index 1 the single evaluation with a picture.
        List<Fragment> pages = evaluations.getSupportFragmentManager().getFragments();
        assertEquals(2, rows(pages.get(0)));
        assertEquals(1, rows(pages.get(1)));
    }

    /**
     * Counts the items of the adapter on the list found under the refresh-view id inside the
     * fragment's view. It throws if the page has no view yet.
     */
    private static int rows(Fragment page) {
        return ((RecyclerView) page.getView().findViewById(R.id.mRefreshView)).getAdapter().getItemCount();
    }
}
