package com.yang.base.widgets.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yang.base.base.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class TagFlowLayoutTest {

    private TagFlowLayout layout;
    private TagAdapter<String> adapter;
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        layout = new TagFlowLayout(RuntimeEnvironment.getApplication());
        adapter = new TagAdapter<String>(Arrays.asList("全部", "好评", "中评")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(parent.getContext());
                tv.setText(s);
                return tv;
            }
        };
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                clicks.add(position);
                return true;
            }
        });
    }

    private boolean selected(int position) {
        return layout.getChildAt(position).isSelected();
    }

    @Test
    public void presetSelectionIsShownAndTapsReachTheListener() {
        adapter.setSelectedList(1);
        layout.setAdapter(adapter);

        assertEquals(3, layout.getChildCount());
        assertTrue(selected(1));
        assertTrue(((TextView) ((ViewGroup) layout.getChildAt(1)).getChildAt(0)).isSelected());

        layout.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), clicks);
    }

    @Test
    public void withMaxOneATapMovesTheSelection() {
        layout.setMaxSelectCount(1);
        layout.setAdapter(adapter);

        layout.getChildAt(0).performClick();
        layout.getChildAt(2).performClick();

        assertFalse(selected(0));
        assertTrue(selected(2));

        layout.getChildAt(2).performClick();
        assertFalse(selected(2));
    }

    @Test
    public void withNoLimitTapsAddToTheSelection() {
        layout.setAdapter(adapter);

        layout.getChildAt(0).performClick();
        layout.getChildAt(1).performClick();

        assertTrue(selected(0));
        assertTrue(selected(1));
    }

    @Test
    public void selectionSetAfterTheAdapterReplacesTheTappedOne() {
        layout.setMaxSelectCount(1);
        layout.setAdapter(adapter);
        layout.getChildAt(0).performClick();

        adapter.setSelectedList(2);

        assertFalse(selected(0));
        assertTrue(selected(2));
    }
}
