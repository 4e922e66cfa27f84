package com.yang.base.widgets.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.yang.base.R;
import com.yang.base.base.BaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ListDialogTest {

    private ListDialog dialog;
    private ListView listView;
    private final List<Integer> picked = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new ListDialog(activity, new String[]{"在线支付", "货到付款"}, "请选择支付方式");
        dialog.setOnClickListener(new ListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                picked.add(position);
            }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();
        listView = dialog.findViewById(R.id.base_dialog_list_lv);
    }

    private boolean checked(int position) {
        return listView.getChildAt(position).findViewById(R.id.base_item_dialog_list_check).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappingAnItemMarksItAndReportsItWithoutClosing() {
        dialog.setSelectPosition(0);
        ShadowLooper.idleMainLooper();
        assertTrue(checked(0));

        listView.performItemClick(listView.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();

        assertEquals(1, picked.size());
        assertEquals(1, (int) picked.get(0));
        assertFalse(checked(0));
        assertTrue(checked(1));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void bottomButtonIsHiddenUntilShownAndThenCloses() {
        View button = dialog.findViewById(R.id.dialog_common_cancel);
        assertEquals(View.GONE, button.getVisibility());

        dialog.setShowHidden(View.VISIBLE);
        button.performClick();

        assertFalse(dialog.isShowing());
    }
}
