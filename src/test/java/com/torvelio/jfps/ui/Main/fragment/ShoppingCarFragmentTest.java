/*
 * Drives the cart tab of the main screen as seed user "1", against the backend tables that
 * BackendRule provides. The setup logs in, opens MainActivity, taps the third child of the bottom
 * bar and then fetches the cart fragment. The helpers reach the outer shop list and each shop
 * row's nested goods list. The tests assert both on the adapter's data and on the backend's cart
 * rows, so a change in the cart code has to keep the two in step.
 */
package com.torvelio.jfps.ui.Main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.bean.ShopingCarFBean;
import com.torvelio.jfps.ui.shoppingcart.activity.FillinOrderActivity;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The cart tab of a logged-in user (seed user 1): shops, selection, quantities, removal, settling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ShoppingCarFragmentTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule object,
     * and the tests read and edit its server tables directly.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity activity;
    private ShoppingCarFragment cart;

    @Before
    public void open() {
        // The login happens before the activity is built, so the cart tab loads for user 1.
        UserBiz.loginSuccess("1", "1");
        activity = MainScreen.open();
        ((android.view.ViewGroup) activity.findViewById(R.id.act_main_bnb)).getChildAt(2).performClick();
        // The fragment is looked up only after the tab click, which is what brings the cart tab
        // up.
        cart = MainScreen.tab(activity, ShoppingCarFragment.class);
    }

    @SuppressWarnings("unchecked")
    private List<ShopingCarFBean.ListBean> shops() {
        // Reads the adapter's whole data list rather than the laid-out rows, so the counts include
        // shops that are off screen.
        return ((CommonAdapter<ShopingCarFBean.ListBean>) cart.mRefreshView.getAdapter()).getAllData();
    }

    /** A view of a goods row of a shop row. */
    private View goods(int shop, int goods, int id) {
        // Each shop row holds its own RecyclerView under the same id mRefreshView as the outer
        // list. The goods row is taken by position from that inner list, and the wanted view is
        // then found inside that row.
        return MainScreen.row((RecyclerView) MainScreen.row(cart.mRefreshView, shop).findViewById(R.id.mRefreshView), goods).findViewById(id);
    }

    @Test
    public void shopSelectedTotalsAndSettles() throws Exception {
        // The seed gives user 1 three shops in the cart, and the first one by store name is
        // checked.
        assertEquals(3, shops().size());
        assertEquals("鲜果优选", shops().get(0).getStore_name());

        // Selecting the whole first shop makes its total ¥23.50, the sum over its selected goods.
        MainScreen.row(cart.mRefreshView, 0).findViewById(R.id.iv_item_shopcart_shopselect).performClick();
        View shop = MainScreen.row(cart.mRefreshView, 0);
        assertEquals("¥23.50", ((TextView) shop.findViewById(R.id.tv_item_shopcart_total_price)).getText().toString());

        // Settling the shop starts FillinOrderActivity with the shop's store_id and a JSON array
        // of its two selected goods.
        shop.findViewById(R.id.tv_item_shopcart_order).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(FillinOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("store_id"));
        assertEquals(2, new JSONArray(order.getStringExtra("goods")).length());
    }

    @Test
    public void quantityStaysWithinStockAndAboveZero() {
        // seed: 赣南脐橙, 1 in the cart, 3 in stock
        goods(0, 1, R.id.iv_item_shopcart_cloth_add).performClick();
        // Two taps on add take the quantity from 1 to 3, and each tap is written through to cart
        // row 2.
        goods(0, 1, R.id.iv_item_shopcart_cloth_add).performClick();
        assertEquals("3", backend.server.find("cart", "id", "2").get("goods_num"));
        // A third tap would pass the stock of 3, so a toast shows and the local quantity stays at
        // 3.
        goods(0, 1, R.id.iv_item_shopcart_cloth_add).performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(3, shops().get(0).getGoods().get(1).getGoods_num());

        // The first goods of the second shop is at 1, so minus is refused with a toast instead of
        // dropping to 0.
        goods(1, 0, R.id.iv_item_shopcart_cloth_minus).performClick();
        assertEquals("商品数量至少为1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadMoreKeepsEachShopOnce() {
        // Adds ten cart rows copied from row 1, with ids and store_ids 9000 to 9009, giving 3 + 10
        // = 13 distinct shops.
        for (int i = 0; i < 10; i++) {
            backend.copyRow("cart", "1", String.valueOf(9000 + i)).put("store_id", String.valueOf(9000 + i));
        }
        // Reloads from the first page so the new rows are listed.
        cart.startRefresh();
        assertEquals(13, shops().size());
        // There is no gesture to trigger load-more here, so the listener is read by reflection
        // from the layout's mLoadmoreListener field. The count must stay at 13, meaning the next
        // page adds no shop a second time.
        SmartRefreshLayout refresh = cart.getView().findViewById(R.id.mRefreshLayout);
        ((OnLoadmoreListener) ReflectionHelpers.getField(refresh, "mLoadmoreListener")).onLoadmore(refresh);
        assertEquals(13, shops().size());
    }

    @Test
    public void selectedGoodsAreRemovedInEditMode() {
        // The title bar's right text switches to edit mode, and the bottom bar becomes visible.
        MainScreen.click(cart.title_bar_right_tv);
        assertEquals(View.VISIBLE, cart.shopcar_ll_buttom.getVisibility());
        // Taps the selection control in the bottom bar before asking for removal.
        MainScreen.click(cart.getView().findViewById(R.id.shopcar_tv_choose_lin));
        // In edit mode this bottom button leads to a prompt dialog, and the test expects a
        // deletion after confirming it.
        MainScreen.click(cart.getView().findViewById(R.id.shopcar_tv_balance));
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        // Runs the main looper so the removal and the reload finish before the asserts.
        MainScreen.idle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // only the goods no longer on sale stays
        assertEquals(1, backend.server.findAll("cart", "user_id", "1").size());
        // The list keeps only the shop of the one remaining goods.
        assertEquals(1, shops().size());
    }
}
