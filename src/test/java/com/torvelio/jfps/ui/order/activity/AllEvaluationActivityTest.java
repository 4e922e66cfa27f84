/*
 * Drives order 403's evaluation from the order list's "去评价" button. Setup logs in and makes
 * main-thread Rx work run on Robolectric's main looper, then opens the items screen. Each test
 * picks a row with item and rates in the goods or rider form. publish submits the form and, when
 * the form finishes, passes its result back to the items screen by hand. Assertions read toasts,
 * the fake backend's tables and the item row's status text.
 */
package com.torvelio.jfps.ui.order.activity;

import static com.torvelio.jfps.ui.order.OrderScreens.click;
import static com.torvelio.jfps.ui.order.OrderScreens.idle;
import static com.torvelio.jfps.ui.order.OrderScreens.next;
import static com.torvelio.jfps.ui.order.OrderScreens.open;
import static com.torvelio.jfps.ui.order.OrderScreens.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.OrderManagementActivity;
import com.torvelio.jfps.ui.order.OrderScreens;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;

/**
 * Evaluating a delivered order (order.json 403: two goods and a rider): its items, then the goods
 * and rider forms; and the four-item form.
 */
@RunWith(RobolectricTestRunner.class)
public class AllEvaluationActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * BackendRule; tests seed and read its tables through backend.server.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The items screen opened in setup; item, publish and the assertions all act on it.
     */
    private AllEvaluationActivity items;

    @Before
    public void openFromTheOrderList() {
        OrderScreens.login(backend);
        // Answers reach the screen through the main looper as in the app: this screen asks before
        // it builds its list.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderManagementActivity.class);
        // TYPE "3" picks the order list tab whose "去评价" button setup clicks.
        intent.putExtra("TYPE", "3");
        OrderManagementActivity orders = open(OrderManagementActivity.class, intent);
        click(orders, "去评价");
        items = next(orders, AllEvaluationActivity.class);
    }

    /**
     * getChildAt counts the children laid out now, not adapter positions, so this reaches only
     * rows that are on screen.
     */
    private void item(int position) {
        RecyclerView list = items.findViewById(R.id.act_all_evaluation_rc);
        ((ViewGroup) list.getChildAt(position)).findViewById(R.id.item_all_evaluation_lin).performClick();
    }

    /** Publishes and hands the result back to the items screen. */
    private void publish(Activity form) {
        // Both forms take the title bar's right text as their publish button.
        form.findViewById(R.id.title_bar_right_tv).performClick();
        idle();
        // If the form stayed open, as when no star is picked, no result is passed back and the
        // item list is left as it was.
        if (form.isFinishing()) {
            // Robolectric does not route a finished activity's result to the one that started it,
            // so onActivityResult is called on items directly with request code 17, the form's own
            // result code and no data; the idle after it lets the list show the new status.
            ReflectionHelpers.callInstanceMethod(items, "onActivityResult", ClassParameter.from(int.class, 17),
                    ClassParameter.from(int.class, shadowOf(form).getResultCode()), ClassParameter.from(Intent.class, null));
            idle();
        }
    }

    @Test
    public void goodsAreRatedWithText() {
        // Rows 0 and 1 are the goods and row 2 the rider, which item(1) and item(2) below rely on.
        assertEquals(3, ((RecyclerView) items.findViewById(R.id.act_all_evaluation_rc)).getAdapter().getItemCount());
        item(0);
        GoodsEvaluationActivity goods = next(items, GoodsEvaluationActivity.class);
        ((ViewGroup) goods.findViewById(R.id.starView)).getChildAt(3).performClick();
        ((EditText) goods.findViewById(R.id.et_published_evaluation)).setText("很甜");
        publish(goods);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> comment = backend.server.find("goods_comments", "order_id", "403");
        // Star children count from 0, so clicking child 3 sends score "4".
        assertEquals("4", comment.get("score"));
        assertEquals("很甜", comment.get("content"));
        // The goods row's status changes only after publish has handed the result back to the
        // items screen.
        assertEquals("已评价", ((android.widget.TextView) ((RecyclerView) items.findViewById(R.id.act_all_evaluation_rc))
                .getChildAt(0).findViewById(R.id.item_good_status_tv)).getText().toString());
    }

    @Test
    public void riderNeedsStarsAndTheLastReviewFinishesTheOrder() {
        // Seeding comments for goods 1 and 2 marks both goods as reviewed, so the rider review is
        // the order's last.
        backend.server.table("goods_comments").add(comment("1"));
        backend.server.table("goods_comments").add(comment("2"));
        item(2);
        RiderEvaluationActivity rider = next(items, RiderEvaluationActivity.class);
        publish(rider);
        // No star is picked yet, so the form must refuse with a toast and post no rider comment.
        assertEquals("评价分数不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.find("rider_comments", "order_id", "403"));

        ((ViewGroup) rider.findViewById(R.id.starView)).getChildAt(4).performClick();
        publish(rider);
        // Child 4 is the fifth star, so the score sent is "5".
        assertEquals("5", backend.server.find("rider_comments", "order_id", "403").get("score"));
        // With both goods and the rider reviewed, the order moves to "已完成".
        assertEquals("已完成", status(backend, "403"));
    }

    @Test
    public void goodsWithoutStarsAreNotSent() {
        // Row 1 is the second goods item.
        item(1);
        GoodsEvaluationActivity goods = next(items, GoodsEvaluationActivity.class);
        publish(goods);
        assertEquals("评价分数不能为空", ShadowToast.getTextOfLatestToast());
        // Without stars nothing is posted for the order.
        assertNull(backend.server.find("goods_comments", "order_id", "403"));
    }

    /**
     * Builds a goods comment row for order 403 by user 400; its id is "49" plus the goods id, e.g.
     * "491" for goods "1".
     */
    private static Map<String, Object> comment(String goodsId) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("id", "49" + goodsId);
        row.put("order_id", "403");
        row.put("goods_id", goodsId);
        row.put("user_id", "400");
        return row;
    }
}
