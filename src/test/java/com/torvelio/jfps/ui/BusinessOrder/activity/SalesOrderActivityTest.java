/*
 * Tests the sales order screen, a pager of six status tabs each holding a fragment with its order
 * list, and the details screen an order opens. shownList reads the current page's fragment from
 * the adapter to reach that list. The screen is opened three ways: from the centre's status grid,
 * directly with the bundle from OrderListActivity.getBundle, and with no intent, where it toasts
 * 数据错误 and finishes.
 */
package com.torvelio.jfps.ui.BusinessOrder.activity;

import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.click;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.next;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.open;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.row;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.activity.BusinessCenterActivity;
import com.torvelio.jfps.ui.order.activity.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sales orders under their status tabs, and an order's details. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderActivityTest {

    /** The order list of the tab on show. */
    private static RecyclerView shownList(SalesOrderActivity orders) {
        ViewPager pager = orders.findViewById(R.id.act_order_list_vp);
        // getItem must return the fragment the pager has already attached, since a fragment that
        // has not been added has no view to search.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.mRefreshView);
    }

    @Test
    public void statusTabOpensAnOrdersDetails() {
        BusinessCenterActivity centre = open(BusinessCenterActivity.class, null);
        // Position 1 of the status grid opens the orders with the 待接单 tab selected.
        click(row(centre.findViewById(R.id.busCen_status_order_grid), 1));
        SalesOrderActivity orders = next(centre, SalesOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.act_order_list_vp);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("待接单", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        RecyclerView list = shownList(orders);
        // That tab lists seven orders. The first row's first button reads 查看详情 and starts the
        // details screen.
        assertEquals(7, list.getAdapter().getItemCount());
        ViewGroup buttons = row(list, 0).findViewById(R.id.frg_person_order_item_btn_ll);
        assertEquals("查看详情", ((TextView) buttons.getChildAt(0)).getText().toString());
        click(buttons.getChildAt(0));
        BusinessOrderDetailsActivity details = next(orders, BusinessOrderDetailsActivity.class);

        // The details show two item rows and the contact number after its 联系电话 label.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.act_person_order_details_rv)).getAdapter().getItemCount());
        assertEquals("联系电话：12345678901", text(details.getWindow().getDecorView(), R.id.act_person_order_details_person_mobile));
    }

    @Test
    public void allTabPassesTheRowToTheDetails() {
        // getBundle("0") selects the all tab. Tapping the fourth row starts the details with an
        // ORDER_ID extra of "3"; the intent is only read, not opened.
        SalesOrderActivity orders = open(SalesOrderActivity.class, new Intent().putExtras(OrderListActivity.getBundle("0")));
        click(row(shownList(orders), 3));
        Intent details = shadowOf(orders).getNextStartedActivity();
        assertEquals("3", details.getStringExtra("ORDER_ID"));
    }

    @Test
    public void withoutItsTabTheListCloses() {
        // With no intent there is no tab to show.
        SalesOrderActivity orders = open(SalesOrderActivity.class, null);
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        assertTrue(orders.isFinishing());
    }
}
