/*
 * Opens the shop info screen with the extras the shop page sends, then checks its text, the dial
 * prompt and the map choice dialog. open idles the main looper so the shop's details have loaded
 * before any assertion. The map tests store a user position in LocationSPUtil first. One installs
 * a map package in the shadow package manager; the other installs none.
 */
package com.torvelio.jfps.ui.near.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.LocationSPUtil;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opened with the extras the shop page sends. */
    private ShopInfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopInfoActivity.class)
                .putExtra("merchant_id", "300").putExtra("store_id", "300").putExtra("address", "杭州市西湖区文三路100号")
                .putExtra("endLongitude", "120.1300").putExtra("endLatitude", "30.2800").putExtra("endAddress", "杭州市西湖区文三路100号");
        ShopInfoActivity activity = Robolectric.buildActivity(ShopInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsAddressAndHoursAndDialsThePhone() {
        ShopInfoActivity activity = open();
        assertEquals("杭州市西湖区文三路100号", activity.mHotelDetailsAddressTv.getText().toString());
        // The hours are not among the extras, so they come from the loaded data for store 300.
        assertEquals("08:00 - 22:00", activity.mHotelDetailsTimeTv.getText().toString());

        activity.findViewById(R.id.shop_info_tel_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();

        // Confirming the prompt starts an intent whose data is the tel: URI of the shop's number.
        assertEquals("tel:0571-88000300", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void positionLeadsToTheMapApp() {
        LocationSPUtil.setLongitude("120.1000");
        LocationSPUtil.setLatitude("30.2500");
        LocationSPUtil.setAddress("杭州市西湖区");
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // A PackageInfo with only a package name is enough for the shadow package manager to
        // report that app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        ShopInfoActivity activity = open();

        activity.findViewById(R.id.shop_homepager_map_tv).performClick();
        Dialog maps = ShadowDialog.getLatestDialog();
        ((ViewGroup) maps.findViewById(R.id.base_dialog_common_items)).getChildAt(2).performClick();

        Intent route = shadowOf(activity).getNextStartedActivity();
        // Item 2 of the dialog's list leads to a route intent addressed to the package installed
        // above.
        assertEquals("com.autonavi.minimap", route.getPackage());
    }

    @Test
    public void positionWithoutMapAppSaysSo() {
        LocationSPUtil.setLongitude("120.1000");
        LocationSPUtil.setLatitude("30.2500");
        LocationSPUtil.setAddress("杭州市西湖区");
        ShopInfoActivity activity = open();

        activity.findViewById(R.id.shop_homepager_map_tv).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_common_items)).getChildAt(0).performClick();

        // With no map package installed, choosing item 0 shows this toast.
        assertEquals("您未安装地图软件", ShadowToast.getTextOfLatestToast());
    }
}
