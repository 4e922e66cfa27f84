package com.yang.base.utils.bigphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.base.BaseApp;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BigPhotoUtilTest {

    @Test
    public void viewerOpensOnTheTappedImage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://a/1.jpg", "http://a/2.jpg", "http://a/3.jpg"));

        BigPhotoUtil.showBigPhoto(host, images, 1);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowLargerActivity.class.getName(), intent.getComponent().getClassName());
        ShowLargerActivity viewer = Robolectric.buildActivity(ShowLargerActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.base_show_larger_vp);
        TextView indicator = viewer.findViewById(R.id.base_show_larger_indicator);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", indicator.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());

        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
