/*
 * Tests the coupon list opened for merchant and store 300, checking the claim button's text, the
 * refusal toasts and the rows the server stores. open builds the screen from the same extras the
 * shop page sends and idles so the first page is loaded. button lays the list out before each
 * lookup, because holders exist only after a layout pass. User 300 is logged in before every test.
 */
package com.torvelio.jfps.ui.near.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShopCouponActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by open. Each test calls open itself, after any seeding it does.
     */
    private RecyclerView list;

    @Before
    public void logIn() {
        UserBiz.loginSuccess("300", "1");
    }

    /** Opened as the shop page opens it. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCouponActivity.class)
                .putExtra("merchant_id", "300").putExtra("store_id", "300");
        ShopCouponActivity activity = Robolectric.buildActivity(ShopCouponActivity.class, intent).setup().get();
        idle();
        list = activity.findViewById(R.id.mRefreshView);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView button(int position) {
        list.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 10000 layout is tall enough for
        // the rows looked up to be bound.
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lq_coupons_tv_sytj);
    }

    @Test
    public void claimingACouponShowsItClaimed() {
        open();
        assertEquals("领取", button(0).getText().toString());
        button(0).performClick();
        idle();

        assertEquals("已领取", button(0).getText().toString());
        // The same row then reads claimed, and user_coupons holds one row for coupon 300.
        assertEquals(1, backend.server.findAll("user_coupons", "cid", "300").size());
    }

    @Test
    public void couponsNoneLeftOrClaimedAreRefusedOnScreen() {
        open();
        // Row 1 has none left and row 2 was already claimed. Both toasts are read without an idle,
        // so each refusal comes straight from the click.
        button(1).performClick();
        assertEquals("该优惠券已被领完", ShadowToast.getTextOfLatestToast());
        button(2).performClick();
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void claimAfterLoadMoreReloadsWithoutDuplicates() {
        // Twelve more coupons for the same merchant and store, ids 310 to 321, so the list needs a
        // second page.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("id", String.valueOf(310 + i));
            coupon.put("merchant_id", "300");
            coupon.put("store_id", "300");
            coupon.put("title", "券" + i);
            coupon.put("price", "1");
            coupon.put("minprice", "10");
            coupon.put("num", "5");
            backend.server.table("coupons").add(coupon);
        }
        open();
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // The load-more listener is read from SmartRefreshLayout's private field and called
        // directly, in place of a scroll to the bottom.
        OnLoadmoreListener loadMore = ReflectionHelpers.getField(refresh, "mLoadmoreListener");
        loadMore.onLoadmore(refresh);
        idle();
        // The 3 seeded coupons plus the 12 added give 15, all loaded after the second page.
        assertEquals(15, list.getAdapter().getItemCount());

        button(0).performClick();
        idle();

        // After the claim the count is 10, not 15 or 25: the list is reloaded from a first page of
        // 10 and replaced, not appended to.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
