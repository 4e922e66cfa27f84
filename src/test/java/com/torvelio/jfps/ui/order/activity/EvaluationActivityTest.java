/*
 * Reaches the four-item evaluation form from the order list's express tab and publishes it. The
 * test logs in, switches the list to that tab and clicks "去评价" in the second fragment's view. It
 * then checks the form's four rows and that its submit button leads on to RechargeSuccessActivity.
 */
package com.torvelio.jfps.ui.order.activity;

import static com.torvelio.jfps.ui.order.OrderScreens.any;
import static com.torvelio.jfps.ui.order.OrderScreens.idle;
import static com.torvelio.jfps.ui.order.OrderScreens.next;
import static com.torvelio.jfps.ui.order.OrderScreens.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.OrderManagementActivity;
import com.torvelio.jfps.ui.mine.activity.RechargeSuccessActivity;
import com.torvelio.jfps.ui.order.OrderScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The four-item evaluation form, as an express order to evaluate opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void formHasFourItemsAndIsPublished() {
        OrderScreens.login(backend);
        OrderManagementActivity orders = open(OrderManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderManagementActivity.class));
        orders.findViewById(R.id.order_message_Courier).performClick();
        // The tab click builds its fragment's content through the main looper, so idle runs before
        // that fragment's view is searched.
        idle();
        any(orders.getSupportFragmentManager().getFragments().get(1).getView(), "去评价").performClick();
        EvaluationActivity form = next(orders, EvaluationActivity.class);
        assertEquals(4, ((RecyclerView) form.findViewById(R.id.evaluation_list)).getAdapter().getItemCount());
        // Submitting with no item changed is still expected to open the success screen.
        form.findViewById(R.id.commercial_city_evaluation_submit).performClick();
        next(form, RechargeSuccessActivity.class);
    }
}
