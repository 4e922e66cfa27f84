/*
 * Tests the favourites screen as user 500. Its pages are fragments, told apart by the collection
 * type in their arguments. A new screen is opened before each test. page(type) finds a page's
 * view, and list(type) lays that page's list out so rows can be read and tapped. Tests check the
 * stores and goods pages, that loading more goods adds only new rows, and that removal in edit
 * mode needs a chosen row and a confirmation.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.laidOut;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.fragment.MineCollectionFragment;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Favourites: collected stores and goods, and removing one in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCollectionActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The screen under test. loadMoreKeepsEachGoodsOnce replaces it after adding rows, so page and
     * list then read the new screen.
     */
    private MineCollectionActivity collection;

    @Before
    public void openCollection() {
        UserBiz.loginSuccess("500", "1");
        collection = open(MineCollectionActivity.class, null);
    }

    /** Page 0 lists stores (type 1), page 1 goods (type 2). */
    private View page(int type) {
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            // Matches on the type argument rather than on the fragment's position in the manager.
            if (fragment.getArguments().getInt(MineCollectionFragment.KEY_COLLECTION_TYPE) == type) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private RecyclerView list(int type) {
        return laidOut(page(type).findViewById(R.id.mRefreshView));
    }

    @Test
    public void listsStoresAndGoods() {
        assertEquals(1, list(1).getAdapter().getItemCount());
        assertEquals("街口便利店", ((TextView) list(1).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_supply_list_tv_title)).getText().toString());
        assertEquals(2, list(2).getAdapter().getItemCount());
    }

    @Test
    public void loadMoreKeepsEachGoodsOnce() {
        for (int i = 0; i < 10; i++) {
            // Adds ten collection rows through copyRow, with new ids 600 to 609.
            backend.copyRow("collects", "501", String.valueOf(600 + i));
        }
        // Reopened so that the first load sees the added rows.
        collection = open(MineCollectionActivity.class, null);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list(2).getParent();
        ((OnLoadmoreListener) ReflectionHelpers.getField(refresh, "mLoadmoreListener")).onLoadmore(refresh);
        // After the second page there are 12 goods, the 2 from listsStoresAndGoods plus the 10
        // added, so no row appears on both pages.
        assertEquals(12, list(2).getAdapter().getItemCount());
    }

    @Test
    public void removesAChosenStore() {
        // The title-bar text turns on edit mode before a store's checkbox is chosen.
        collection.title_bar_right_tv.performClick();
        list(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_supply_list_ck).performClick();
        // Starts the removal on the stores page; the confirmation dialog it opens is reached only
        // after the looper drains.
        page(1).findViewById(R.id.mine_detail_tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(1).getAdapter().getItemCount());
        // Of the user's 3 collections, 1 store and 2 goods, the 2 goods remain on the server.
        assertEquals(2, backend.server.findAll("collects", "user_id", "500").size());
    }

    @Test
    public void removingWithNothingChosenIsRefused() {
        collection.title_bar_right_tv.performClick();
        // With no row checked, the removal stops at a toast asking the user to choose first.
        page(1).findViewById(R.id.mine_detail_tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择要删除的收藏", ShadowToast.getTextOfLatestToast());
    }
}
