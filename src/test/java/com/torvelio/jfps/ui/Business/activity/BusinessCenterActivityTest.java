/*
 * Drives the merchant centre in Robolectric, using the open, next, click and row steps of
 * BusinessScreens, with BackendRule answering the screens' requests. openCentre reaches the centre
 * the way a user would: it logs in user 800, opens the main screen, taps a tile of the mine tab
 * and opens the activity that tap started. The first test uses that path and then taps each entry
 * of the centre in turn, checking which screen each one starts. The other two tests open the
 * centre directly with a null intent and check the status options and the prompt for a locked
 * service.
 */
package com.torvelio.jfps.ui.Business.activity;

import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.click;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.next;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.open;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.row;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.BusinessOrder.activity.SalesOrderActivity;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.fragment.MainScreen;
import com.torvelio.jfps.ui.Main.fragment.MineFragment;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The business centre: reached by an approved merchant, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCenterActivityTest {
    /**
     * A new rule for each test, so each test gets its own backend and fresh static state.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opens the centre the way the mine tab does for user 800, whose store is approved. */
    static BusinessCenterActivity openCentre() {
        UserBiz.loginSuccess("800", "1");
        MainActivity main = MainScreen.open();
        MineFragment mine = MainScreen.tab(main, MineFragment.class);
        // Position 3 is zero-based, so this is the fourth tile of the service grid; for this user
        // it starts the centre.
        MainScreen.row(mine.getView().<RecyclerView>findViewById(R.id.mine_my_service_grid), 3).performClick();
        MainScreen.idle();
        return next(main, BusinessCenterActivity.class);
    }

    @Test
    public void approvedMerchantReachesTheCentreAndItsScreens() {
        BusinessCenterActivity centre = openCentre();

        click(centre, R.id.busCen_heard_img);
        // next consumes each started intent, so every tap below is checked against its own start
        // and not an earlier one.
        next(centre, BusinessDataActivity.class);
        click(centre, R.id.busCen_ptzj_layout);
        next(centre, TerraceRentActivity.class);
        click(centre, R.id.busCen_bzj_layout);
        next(centre, EarnestMoneyActivity.class);
        click(row(centre.findViewById(R.id.busCen_my_service_grid), 0));
        next(centre, MyEarningsActivity.class);
        // The third status tile (position 2) opens the sales orders with the pager on page 3, so a
        // tile's position and the page it selects differ by one here.
        click(row(centre.findViewById(R.id.busCen_status_order_grid), 2));
        SalesOrderActivity orders = next(centre, SalesOrderActivity.class);
        assertEquals(3, orders.<ViewPager>findViewById(R.id.act_order_list_vp).getCurrentItem());
    }

    @Test
    public void statusLabelOpensItsOptionsAndTakesThePickedOne() {
        // The status options panel starts hidden. Tapping the label shows it, and picking the
        // close option hides it again and sets the label to 休息中.
        BusinessCenterActivity centre = open(BusinessCenterActivity.class, null);
        View open = centre.findViewById(R.id.busCen_tv_status_option_open);
        assertEquals(View.GONE, open.getVisibility());

        click(centre, R.id.busCen_tv_status);
        assertEquals(View.VISIBLE, open.getVisibility());
        click(centre, R.id.busCen_tv_status_option_close);
        assertEquals(View.GONE, open.getVisibility());
        assertEquals("休息中", ((TextView) centre.findViewById(R.id.busCen_tv_status)).getText().toString());
    }

    @Test
    public void lockedServiceOffersToPayTheRent() {
        BusinessCenterActivity centre = open(BusinessCenterActivity.class, null);
        // Position 3 of the service grid is locked for this merchant. Tapping it shows a prompt,
        // and the prompt's confirm button starts the rent screen.
        click(row(centre.findViewById(R.id.busCen_my_service_grid), 3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));
        next(centre, TerraceRentActivity.class);
    }
}
