package com.yang.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Binding and clicks of the list adapters, with the app's item layout item_gv_main_block.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    private Activity activity;
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void open() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void layout(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    private static String title(View item) {
        return ((TextView) item.findViewById(R.id.item_gv_main_block_title)).getText().toString();
    }

    private RecyclerView showInList(CommonAdapter<String> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        layout(rv);
        return rv;
    }

    private CommonAdapter<String> rvAdapter() {
        return new CommonAdapter<String>(activity, R.layout.item_gv_main_block) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                mHolder.setText(R.id.item_gv_main_block_title, position + ":" + item)
                        .setOnClickListener(R.id.item_gv_main_block_img, position, new CommonOnClickListener() {
                            @Override
                            public void clickListener(View view, int position) {
                                clicks.add("child " + position);
                            }
                        });
            }
        };
    }

    @Test
    public void recyclerAdapterBindsEachItemAndRebindsOnDataChange() {
        CommonAdapter<String> adapter = rvAdapter();
        RecyclerView rv = showInList(adapter);
        adapter.addAllData(Arrays.asList("a", "b"));
        layout(rv);

        assertEquals(2, rv.getChildCount());
        assertEquals("0:a", title(rv.getChildAt(0)));
        assertEquals("1:b", title(rv.getChildAt(1)));

        adapter.clearData();
        adapter.addData("c");
        layout(rv);
        assertEquals(1, rv.getChildCount());
        assertEquals("0:c", title(rv.getChildAt(0)));
    }

    @Test
    public void itemAndChildClicksReportTheirPosition() {
        CommonAdapter<String> adapter = rvAdapter();
        RecyclerView rv = showInList(adapter);
        adapter.addAllData(Arrays.asList("a", "b", "c"));
        layout(rv);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicks.add("item " + position);
            }
        });

        rv.getChildAt(2).performClick();
        rv.getChildAt(1).findViewById(R.id.item_gv_main_block_img).performClick();

        assertEquals("[item 2, child 1]", clicks.toString());
    }

    @Test
    public void listAdapterBindsAndReusesConvertView() {
        BaseCommonAdapter<String> adapter = new BaseCommonAdapter<String>(activity, R.layout.item_gv_main_block) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                mHolder.setText(R.id.item_gv_main_block_title, position + ":" + item);
            }
        };
        adapter.addAllData(Arrays.asList("a", "b"));
        GridView parent = new GridView(activity);

        View first = adapter.getView(0, null, parent);
        View reused = adapter.getView(1, first, parent);

        assertEquals(2, adapter.getCount());
        assertSame(first, reused);
        assertEquals("1:b", title(reused));
    }
}
