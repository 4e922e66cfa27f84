/*
 * Tests the shops tab of the main activity at Hangzhou. The first page is capped at ten stores, a
 * district item narrows the list to that district's stores, and after resetting to all districts,
 * a category item narrows it by classification_id. Filter items are found by title rather than by
 * fixed position, and expected counts are derived from the backend stores table.
 */
package com.torvelio.jfps.ui.Main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.Main.bean.NearScreenBean;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The shops tab: the city's districts and shops, filtered by district and by category.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Returns the index of the filter item whose title matches exactly, reading the adapter's
     * beans. A missing title fails the test instead of clicking a wrong item.
     */
    @SuppressWarnings("unchecked")
    private static int position(android.widget.AdapterView<?> list, String title) {
        List<NearScreenBean> items = ((BaseCommonAdapter<NearScreenBean>) list.getAdapter()).getAllData();
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(items.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no " + title);
    }

    /**
     * Counts the Hangzhou stores whose given column equals the value. Calling value.equals means a
     * store with a missing column simply does not match.
     */
    private int stores(String field, String value) {
        int n = 0;
        for (Map<String, Object> store : backend.server.findAll("stores", "city", "杭州市")) {
            n += value.equals(store.get(field)) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void shopsFilteredByDistrictAndCategory() {
        NearbyFragment shops = MainScreen.tab(MainScreen.open(), NearbyFragment.class);
        assertEquals(Math.min(10, backend.server.findAll("stores", "city", "杭州市").size()), HomeFragmentTest.rows(shops.mRvShop).size());

        int gongshu = position(shops.mAreaLv, "拱墅区");
        shops.mAreaLv.performItemClick(null, gongshu, gongshu);
        List<HomeLikeGoodsBean> rows = HomeFragmentTest.rows(shops.mRvShop);
        assertEquals(stores("area", "拱墅区"), rows.size());
        for (HomeLikeGoodsBean row : rows) {
            assertTrue(row.getAddress().contains("拱墅区"));
        }

        int all = position(shops.mAreaLv, "全部");
        // Choosing the all-districts item first clears the district filter, so the category count
        // below covers the whole city.
        shops.mAreaLv.performItemClick(null, all, all);
        int food = position(shops.mClassifyGv, "美食外卖");
        shops.mClassifyGv.performItemClick(null, food, food);
        rows = HomeFragmentTest.rows(shops.mRvShop);
        assertEquals(stores("classification_id", "2"), rows.size());
        // The first row after the category filter is expected to be a specific seeded shop, so the
        // list order is checked as well as the count.
        assertEquals("老街面馆", rows.get(0).getTitle());
    }
}
