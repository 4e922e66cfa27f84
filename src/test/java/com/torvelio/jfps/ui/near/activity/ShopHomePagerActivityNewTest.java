/*
 * Drives the shop home page opened for store 300: its goods list, the spec panel the "+" button
 * opens, adding to the cart, and the settle button for logged-in and logged-out users. laidOut
 * forces a layout pass and returns a row of either a RecyclerView or a plain list; addButton and
 * the spec test use it to reach buttons inside rows. The test object subscribes itself to the
 * default EventBus only around the settle click, so onTab records the event that click posts.
 */
package com.torvelio.jfps.ui.near.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.utils.UserBiz;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShopHomePagerActivityNewTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private ShopHomePagerActivityNew activity;
    /**
     * Written by onTab when a MainBean is posted while this test object is registered.
     */
    private MainBean tab;

    /** Opened as the shops tab opens a shop. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomePagerActivityNew.class).putExtra("store_id", "300");
        activity = Robolectric.buildActivity(ShopHomePagerActivityNew.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out with fixed bounds first. A RecyclerView returns the item view of its
     * holder at the adapter position; any other group returns its child at that index.
     */
    private static View laidOut(ViewGroup view, int position) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 10000);
        return view instanceof RecyclerView ? ((RecyclerView) view).findViewHolderForAdapterPosition(position).itemView
                : view.getChildAt(position);
    }

    /** Taps "+" on a goods row: its specs are asked for and the panel opens. */
    private void addButton(int position) {
        RecyclerView goods = activity.findViewById(R.id.shop_homepager_goods_rv);
        laidOut(goods, position).findViewById(R.id.item_rv_main_like_add_btn).performClick();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * EventBus's default ThreadMode is POSTING, so tab is set on the main thread during the click.
     */
    @Subscribe
    public void onTab(MainBean bean) {
        tab = bean;
    }

    @Test
    public void shopShowsItsGoodsOnSaleAndCategories() {
        open();
        RecyclerView goods = activity.findViewById(R.id.shop_homepager_goods_rv);
        // Three goods are listed for store 300.
        assertEquals(3, goods.getAdapter().getItemCount());
    }

    @Test
    public void chosenSpecIsAddedToCart() {
        UserBiz.loginSuccess("300", "1");
        open();
        addButton(0);
        // The spec panel's attribute list is a ListView, and its first row holds the tags of the
        // first attribute.
        ViewGroup specRow = (ViewGroup) laidOut((ListView) activity.findViewById(R.id.dsCar_attribute_rv), 0);
        ViewGroup tags = specRow.findViewById(R.id.item_attribute_flowlayout);
        // Choosing tag 1 leads to a stored cart row for item 301 with a quantity of one.
        tags.getChildAt(1).performClick();
        click(R.id.dsCar_confirm_btn);

        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = backend.server.findAll("cart", "user_id", "300").get(0);
        assertEquals("301", row.get("item_id"));
        assertEquals("1", row.get("goods_num"));
    }

    @Test
    public void confirmWithoutSpecIsRefused() {
        UserBiz.loginSuccess("300", "1");
        open();
        addButton(0);
        // Confirming without choosing a tag is refused, and no cart row is written.
        click(R.id.dsCar_confirm_btn);

        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.findAll("cart", "user_id", "300").isEmpty());
    }

    @Test
    public void settlingOpensTheCartTab() {
        UserBiz.loginSuccess("300", "1");
        open();
        EventBus.getDefault().register(this);
        try {
            click(R.id.shop_homepager_confirm_btn);
        } finally {
            // Unregistering in finally takes the test object off the default bus even if the click
            // throws; the bus is a shared singleton.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(2, tab.getType());
    }

    @Test
    public void settlingLoggedOutLeadsToLogin() {
        // Logged out before open, so settling shows the login toast and starts LoginActivity.
        UserBiz.exitLogin();
        open();
        click(R.id.shop_homepager_confirm_btn);

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
