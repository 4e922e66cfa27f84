/*
 * Tests the business data screen, reached from the centre by tapping the user name. pickPhotos
 * feeds real temporary JPEG files through the album dialog as the picker's answer. The head and
 * qualification slots each show one picture. The address slot adds rows to a list that holds at
 * most five and hides itself when empty. assertShown polls because a loaded picture arrives only
 * after real time passes, not from idling the looper alone.
 */
package com.torvelio.jfps.ui.Business.activity;

import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.click;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.idle;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.next;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.open;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.pickPhotos;
import static com.torvelio.jfps.ui.Business.activity.BusinessScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The business data: head, qualification and address pictures, and saving. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDataActivityTest {

    private static BusinessDataActivity openData() {
        BusinessCenterActivity centre = open(BusinessCenterActivity.class, null);
        click(centre, R.id.busCen_tv_username);
        return next(centre, BusinessDataActivity.class);
    }

    /** Waits for the image loader to put a picture into the view. */
    private static void assertShown(ImageView view) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds of real time. The main looper is idled
        // after each sleep so that a result posted back to it gets delivered.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void editsItsThreePicturesAndSaves() throws Exception {
        BusinessDataActivity data = openData();
        pickPhotos(data, R.id.bus_data_head_circleimageview, 1);
        assertShown(data.findViewById(R.id.bus_data_head_circleimageview));
        pickPhotos(data, R.id.bus_data_ryzz_img, 1);
        assertShown(data.findViewById(R.id.bus_data_ryzz_img));
        // Each pick on the address slot adds one row, so two picks give two rows and row 1 is the
        // second.
        pickPhotos(data, R.id.bus_data_adimg_layout, 1);
        pickPhotos(data, R.id.bus_data_adimg_layout, 1);
        RecyclerView dz = data.findViewById(R.id.bus_data_dz_img_rv);
        assertEquals(2, dz.getAdapter().getItemCount());
        assertShown(row(dz, 1).findViewById(R.id.item_rv_dz_img));

        // Saving first asks for confirmation in a prompt dialog; confirming it finishes the
        // screen.
        click(data, R.id.title_bar_right_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm));
        assertTrue(data.isFinishing());
    }

    @Test
    public void atMostFiveAddressPictures() throws Exception {
        BusinessDataActivity data = openData();
        // Six images are answered but the list keeps five.
        pickPhotos(data, R.id.bus_data_adimg_layout, 6);
        assertEquals(5, ((RecyclerView) data.findViewById(R.id.bus_data_dz_img_rv)).getAdapter().getItemCount());

        // With five pictures already there, tapping the slot again shows the limit toast.
        click(data, R.id.bus_data_adimg_layout);
        assertEquals("最多只能选择5张照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingTheLastAddressPictureHidesTheList() throws Exception {
        BusinessDataActivity data = openData();
        pickPhotos(data, R.id.bus_data_adimg_layout, 1);
        RecyclerView dz = data.findViewById(R.id.bus_data_dz_img_rv);
        // Deleting the only row empties the adapter, and the list is then hidden instead of shown
        // empty.
        click(row(dz, 0).findViewById(R.id.item_rv_dz_img_del));

        assertEquals(0, dz.getAdapter().getItemCount());
        assertEquals(View.GONE, dz.getVisibility());
    }
}
