/*
 * Checks the goods details screen against the backend held by the rule, always opened with store
 * "300" and, unless a test passes another id, goods "300". open builds the activity and runs 50 ms
 * of main-looper time, and click drains the looper after each tap, so that server replies and
 * posted work land before the checks. The cart and buy buttons open a spec panel, pickSpec selects
 * one of its tags, and the panel's confirm then adds to the cart or starts the order screen. Each
 * test first logs in or out through UserBiz, since the favourite button refuses a logged-out user.
 */
package com.torvelio.jfps.ui.commodity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.commodity.fragment.CommodityEvaluationFragment;
import com.torvelio.jfps.ui.commodity.fragment.ImageTextDetailsFragment;
import com.torvelio.jfps.ui.shoppingcart.activity.FillinOrderActivity;
import com.torvelio.jfps.utils.UserBiz;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommodityDetailsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by open; every helper and assertion acts on the screen opened last.
     */
    private CommodityDetailsActivity activity;

    /** Opened as the shop page opens a goods. */
    private void open() {
        open("300");
    }

    private void open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra("goods_id", goodsId).putExtra("store_id", "300");
        activity = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        // idleFor advances the looper clock as well as running queued tasks, so work posted with a
        // delay of up to 50 ms also runs; a plain idle would not move the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Drains whatever the click posted, such as a panel, a toast or a backend request, before
        // the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the second item of the only spec row ("五斤装") in the panel. */
    private void pickSpec() {
        ListView specs = activity.findViewById(R.id.dsCar_attribute_rv);
        // The ListView has no window in the test, so it is measured and laid out by hand; without
        // this getChildAt(0) would return null.
        specs.measure(0, 0);
        specs.layout(0, 0, 1000, 2000);
        ViewGroup tags = specs.getChildAt(0).findViewById(R.id.item_attribute_flowlayout);
        // Index 1 is the second tag of the first spec row.
        tags.getChildAt(1).performClick();
    }

    @Test
    public void showsGoodsImageTextPageAndEvaluations() {
        open();
        // The price shows the range across the specs, 12.80 up to 58.00, and the second price view
        // carries the strike-through paint flag.
        assertEquals("12.80-58.00", activity.mDGoodsPrice.getText().toString());
        assertNotEquals(0, activity.mDGoodsYuanPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        ImageTextDetailsFragment imageText = null;
        CommodityEvaluationFragment evaluations = null;
        // Both tab fragments are found by type among the manager's fragments; if either one is
        // absent, the later dereference throws a NullPointerException and the test fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageTextDetailsFragment) {
                imageText = (ImageTextDetailsFragment) fragment;
            } else if (fragment instanceof CommodityEvaluationFragment) {
                evaluations = (CommodityEvaluationFragment) fragment;
            }
        }
        // The image-text fragment loads its HTML into the WebView with a base URL, and the shadow
        // keeps the data of the last such load.
        assertTrue(shadowOf(imageText.mWebView).getLastLoadDataWithBaseURL().data.contains("<p>产地直发的红富士苹果</p>"));
        RecyclerView list = evaluations.getView().findViewById(R.id.evaluate_recycleView);
        // The three evaluations served by the backend fill the evaluation list.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void favouriteIsAddedAndRemoved() {
        // User "300" is logged in, and the collects rows are looked up by this user id below.
        UserBiz.loginSuccess("300", "1");
        open();
        click(R.id.cd_collection_layout);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The first tap adds one collects row; the second tap removes it again, so the same button
        // toggles the favourite.
        assertEquals(1, backend.server.findAll("collects", "user_id", "300").size());

        click(R.id.cd_collection_layout);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.findAll("collects", "user_id", "300").isEmpty());
    }

    @Test
    public void chosenSpecIsAddedToCart() {
        UserBiz.loginSuccess("300", "1");
        open();
        click(R.id.cd_addshoppingcar_btn);
        pickSpec();
        click(R.id.dsCar_confirm_btn);

        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The cart badge counts the one line that was just added.
        assertEquals("1", activity.mSpCarCountTv.getText().toString());
        // The cart row holds item 301, the item behind the picked spec tag.
        assertEquals("301", backend.server.findAll("cart", "user_id", "300").get(0).get("item_id"));
    }

    @Test
    public void buyNowFillsInAnOrderForTheChosenSpec() {
        UserBiz.loginSuccess("300", "1");
        open();
        click(R.id.cd_buy_btn);
        pickSpec();
        click(R.id.dsCar_confirm_btn);

        // Buy now skips the cart: the chosen item is passed to the order screen as JSON in the
        // "goods" extra, together with the store id.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FillinOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("300", next.getStringExtra("store_id"));
        assertTrue(next.getStringExtra("goods").contains("\"item_id\":\"301\""));
    }

    @Test
    public void favouriteNeedsLogin() {
        // Logged out, the favourite tap stops at the login toast.
        UserBiz.exitLogin();
        open();
        click(R.id.cd_collection_layout);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsOnGoodsThatDidNotLoadDoNothing() {
        UserBiz.loginSuccess("300", "1");
        // With goods "999" the screen has nothing loaded, and none of the three taps below may
        // start an activity.
        open("999");
        click(R.id.cd_product_parameter_btn);
        click(R.id.cd_buy_btn);
        click(R.id.dsCar_confirm_btn);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
