package com.yang.base.utils.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.yang.base.R;
import com.yang.base.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PickViewUtilsTest {

    private final StringBuilder reported = new StringBuilder();

    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmReportsTheChosenIndexAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<CauseBean> banks = new ArrayList<>();
        banks.add(new CauseBean(7, "工商银行"));
        banks.add(new CauseBean(9, "建设银行"));
        PickViewUtils.setOnCauseSelect(new PickViewUtils.OnCauseSelectCallBack() {
            @Override
            public void onCauseSelect(int position, String content) {
                reported.append(position).append(':').append(content);
            }
        });

        PickViewUtils.initCustomOptionPicker(activity, banks);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        firstWheel(root).setValue(1);
        root.findViewById(R.id.base_picker_confirm).performClick();

        assertEquals("1:建设银行", reported.toString());
        assertFalse(dialog.isShowing());
    }
}
