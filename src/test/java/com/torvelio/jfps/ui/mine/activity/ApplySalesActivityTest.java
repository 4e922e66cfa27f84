/*
 * Drives the after-sales request screen under Robolectric. It checks that the goods list holds one
 * row, then adds a photo through the grid's first tile and the gallery answer. It removes the
 * photo again with its delete button, re-laying the grid after each change, and finally submits
 * and expects the 提交 toast.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.answerGallery;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.click;
import static com.torvelio.jfps.ui.mine.activity.ApplyTestSupport.layout;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The after-sales request: its goods list and the photo grid with its add tile.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplySalesActivityTest {

    @Test
    public void photosAreAddedAndRemoved() {
        ApplySalesActivity activity = Robolectric.buildActivity(ApplySalesActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.act_apply_sale_rv);
        RecyclerView grid = activity.findViewById(R.id.view_photo_picker_gv);
        assertEquals(1, goods.getAdapter().getItemCount());

        grid.getChildAt(0).performClick(); // the add tile
        answerGallery(activity);
        // Draining the looper and re-laying the grid makes the new photo a child of the grid, so
        // the delete tap below finds a row.
        layout(grid);
        // The count includes the add tile: one photo plus the tile makes 2.
        assertEquals(2, grid.getAdapter().getItemCount());

        // The first child now carries a delete button; tapping it brings the count back to 1,
        // leaving only the add tile.
        grid.getChildAt(0).findViewById(R.id.adapter_gridview_delete).performClick();
        layout(grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        click(activity, R.id.act_apply_sale_submit);
        assertEquals("提交", ShadowToast.getTextOfLatestToast());
    }
}
