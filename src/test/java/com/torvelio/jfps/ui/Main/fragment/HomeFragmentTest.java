/*
 * Tests the home tab inside the main activity that MainScreen opens at Hangzhou coordinates.
 * Expected counts come from the backend tables (news, stores by city, cities) rather than fixed
 * numbers, with each shop page capped at ten rows. Shop order is checked by converting each
 * displayed distance to metres. Other tests reuse rows to read a shop list's adapter data, and the
 * city test follows the selection screen back to both the home and shops tabs.
 */
package com.torvelio.jfps.ui.Main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.home.activity.MallActivity;
import com.torvelio.jfps.ui.home.activity.SelectCityActivity;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The home tab: its data for the located or chosen city, paging of the shops, its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Casts the adapter to a CommonAdapter of shop beans to read all of its data. A list backed by
     * any other adapter fails with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static List<HomeLikeGoodsBean> rows(android.support.v7.widget.RecyclerView list) {
        return ((CommonAdapter<HomeLikeGoodsBean>) list.getAdapter()).getAllData();
    }

    /**
     * The stores table holds the city by its full name (for example "杭州市"), while the label
     * asserted on the home tab shows the short form.
     */
    private int storesIn(String city) {
        return backend.server.findAll("stores", "city", city).size();
    }

    @Test
    public void homeShowsCityNewsAndNearestShops() {
        HomeFragment home = MainScreen.tab(MainScreen.open(), HomeFragment.class);
        assertEquals("杭州", home.mCityTv.getText().toString());
        assertEquals(backend.server.table("news").size(), home.mMarqueeView.getChildCount());
        List<HomeLikeGoodsBean> shops = rows(home.mRvLikeGoods);
        // The first page holds at most ten shops; for example, 15 stores give 10 rows and 6 stores
        // give 6.
        assertEquals(Math.min(10, storesIn("杭州市")), shops.size());
        // Each adjacent pair must not decrease in metres, so the list runs from nearest to
        // farthest.
        for (int i = 1; i < shops.size(); i++) {
            assertTrue(metres(shops.get(i - 1)) <= metres(shops.get(i)));
        }
    }

    /**
     * Converts a distance label into metres: "1.5km" becomes 1500.0 and "850m" becomes 850.0. Any
     * label that does not parse as a number after removing these suffixes makes parseDouble throw.
     */
    private static double metres(HomeLikeGoodsBean shop) {
        String d = shop.getDistance();
        return d.endsWith("km") ? Double.parseDouble(d.replace("km", "")) * 1000 : Double.parseDouble(d.replace("m", ""));
    }

    @Test
    public void moreShopsComePageByPage() {
        // Twelve extra rows made from store 1 (ids 9000 to 9011) push the store count past one
        // page, so a second page exists.
        for (int i = 0; i < 12; i++) {
            backend.copyRow("stores", "1", String.valueOf(9000 + i));
        }
        HomeFragment home = MainScreen.tab(MainScreen.open(), HomeFragment.class);
        assertEquals(10, rows(home.mRvLikeGoods).size());

        SmartRefreshLayout refresh = home.findViewById(R.id.mRefreshLayout);
        ((OnLoadmoreListener) ReflectionHelpers.getField(refresh, "mLoadmoreListener")).onLoadmore(refresh);
        // After one more page, the list holds up to twenty rows.
        assertEquals(Math.min(20, storesIn("杭州市")), rows(home.mRvLikeGoods).size());
    }

    @Test
    public void chosenCityReloadsHomeAndShopsTabs() {
        MainActivity activity = MainScreen.open();
        HomeFragment home = MainScreen.tab(activity, HomeFragment.class);
        MainScreen.click(home.mCityTv);
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), choose.getComponent().getClassName());

        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, choose).setup().get();
        ListView cities = select.findViewById(R.id.act_select_city_lv);
        assertEquals(backend.server.table("cities").size(), cities.getAdapter().getCount());
        // Item 1 of the city list is picked, and the assertions below expect it to be Ningbo, so
        // reordering the cities table breaks this test.
        cities.performItemClick(null, 1, 1);
        // Idling lets the work posted by the selection reach both tabs before they are read.
        MainScreen.idle();

        assertEquals("宁波市", LocationSPUtil.getCity());
        assertTrue(select.isFinishing());
        assertEquals("宁波", home.mCityTv.getText().toString());
        assertEquals(storesIn("宁波市"), rows(home.mRvLikeGoods).size());
        NearbyFragment shops = MainScreen.tab(activity, NearbyFragment.class);
        assertEquals(storesIn("宁波市"), rows(shops.mRvShop).size());
        // The 社区/市场 column keeps its two rows
        assertEquals(2, shops.mMarketLv.getAdapter().getCount());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity activity = MainScreen.open();
        HomeFragment home = MainScreen.tab(activity, HomeFragment.class);
        // Grid position 0 opens the mall with type 1, position 5 sends a logged-out user to login,
        // and position 9 switches the pager to tab 1 instead of starting an activity.
        home.mGvBlack.performItemClick(null, 0, 0);
        Intent mall = shadowOf(activity).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(1, mall.getIntExtra("type", 0));

        home.mGvBlack.performItemClick(null, 5, 5);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        home.mGvBlack.performItemClick(null, 9, 9);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.act_main_vp)).getCurrentItem());
    }
}
