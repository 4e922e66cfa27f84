/*
 * Walks the address list, the add and edit form with its region dialog, and the locate screen
 * under Robolectric, then checks the rows stored on the rule's server. Before each test, user 500
 * is logged in and the list is opened through open, which is imported with click and laidOut from
 * MineWalletActivityTest. The add and edit tests open AddAddressActivity from the intent the list
 * started, so any extras the list adds reach the form. A region is chosen by picking the province,
 * city and district in turn from one dialog list. The located detail comes back to the form as an
 * activity result.
 */
package com.torvelio.jfps.ui.mine.activity;

import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.click;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.laidOut;
import static com.torvelio.jfps.ui.mine.activity.MineWalletActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.jfps.BackendRule;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.utils.UserBiz;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Shipping addresses: list, default, delete, add (region picker and located detail), edit, locate.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Opened fresh before every test; row clicks and started intents are read from it.
     */
    private ShippingAddressActivity addresses;

    @Before
    public void openList() {
        // User 500 owns the seeded addresses 500 and 501 that the tests count and change.
        UserBiz.loginSuccess("500", "1");
        addresses = open(ShippingAddressActivity.class, null);
    }

    private void clickInRow(int position, int id) {
        // The list goes through laidOut before the holder lookup, because a RecyclerView that has
        // not been laid out has no holders and findViewHolderForAdapterPosition returns null.
        RecyclerView list = laidOut(addresses.findViewById(R.id.act_shipping_address_rv));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Idling lets the request the row click started finish before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Matches by name among the adapter's current items instead of by position, because the same
     * ListView is refilled level by level as each pick is made.
     */
    private static void pick(ListView areas, String name) {
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            if (name.equals(((GetProvinceBean.AreaListBean) areas.getAdapter().getItem(i)).getArea_name())) {
                // With a null view this still runs the list's item click listener for index i. The
                // idle lets the next level load before the next pick.
                areas.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A name that no item matches fails the test and reports that name.
        throw new AssertionError("no area " + name);
    }

    @Test
    public void listsTheAddresses() {
        RecyclerView list = addresses.findViewById(R.id.act_shipping_address_rv);
        // Two seeded rows. Row 0 shows the region names and the detail joined with no separator.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("江苏省南京市玄武区中山路5号", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.act_shipping_address_item_address)).getText().toString());
    }

    @Test
    public void setsTheDefault() {
        // Row 1 is address 501. Making it the default clears the flag on 500, so only one default
        // is stored.
        clickInRow(1, R.id.act_shipping_address_item_default_lin);
        assertEquals("设置默认地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.server.find("addresses", "id", "501").get("is_default"));
        assertEquals("0", backend.server.find("addresses", "id", "500").get("is_default"));
    }

    @Test
    public void deletesAnAddress() {
        clickInRow(1, R.id.act_shipping_address_item_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_prompt_confirm).performClick();
        // The idle lets the delete request and the list refresh run before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("删除地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) addresses.findViewById(R.id.act_shipping_address_rv)).getAdapter().getItemCount());
        // find returns null once the row is gone.
        assertEquals(null, backend.server.find("addresses", "id", "501"));
    }

    @Test
    public void addsAnAddressWithItsRegionAndLocatedDetail() {
        // The title bar's right image starts the add form; the field is read directly from the
        // activity.
        addresses.title_bar_right_img.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddAddressActivity add = open(AddAddressActivity.class, shadowOf(addresses).getNextStartedActivity());
        type(add, R.id.act_add_address_name, "赵六");
        type(add, R.id.act_add_address_mobile, "13900000000");
        click(add, R.id.act_add_address_ssq_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView areas = dialog.findViewById(R.id.dialog_addre_list);
        // Each pick narrows the list to the next level: province, then city, then district.
        for (String name : new String[]{"江苏省", "南京市", "鼓楼区"}) {
            pick(areas, name);
        }
        dialog.findViewById(R.id.dialog_choose_address_btn).performClick();
        // The dialog's button writes the three names, joined, into the region field.
        assertEquals("江苏省南京市鼓楼区", ((TextView) add.findViewById(R.id.act_add_address_ssq)).getText().toString());

        click(add, R.id.act_add_address_detail_info_address);
        Intent locate = shadowOf(add).getNextStartedActivity();
        assertEquals(LocateAddressActivity.class.getName(), locate.getComponent().getClassName());
        // The locate screen is not run here. Its result is handed back with receiveResult,
        // carrying the detail and the coordinates as strings, the same extras the last test gets
        // back from LocateAddressActivity.
        shadowOf(add).receiveResult(locate, Activity.RESULT_OK,
                new Intent().putExtra("address", "文三路1号").putExtra("lng", "120.1").putExtra("lat", "30.2"));
        // The title bar's right text saves the form.
        click(add, R.id.title_bar_right_tv);

        List<Map<String, Object>> rows = backend.server.findAll("addresses", "user_id", "500");
        assertEquals(3, rows.size());
        // The new row is the third for user 500, after the two seeded ones, and it stores the
        // district, the returned detail and the latitude string.
        assertEquals("鼓楼区", rows.get(2).get("area_name"));
        assertEquals("文三路1号", rows.get(2).get("address"));
        assertEquals("30.2", rows.get(2).get("latitude"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void anEmptyConsigneeIsRefused() {
        // Opened with no intent, so the form starts empty; saving then is refused with the
        // consignee message.
        AddAddressActivity add = open(AddAddressActivity.class, null);
        click(add, R.id.title_bar_right_tv);
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsAnAddress() {
        // Row 0 is address 500, the default one.
        clickInRow(0, R.id.act_shipping_address_item_edit);
        AddAddressActivity edit = open(AddAddressActivity.class, shadowOf(addresses).getNextStartedActivity());
        assertEquals("王五", ((TextView) edit.findViewById(R.id.act_add_address_name)).getText().toString());
        type(edit, R.id.act_add_address_name, "王小五");
        // the region dialog, opened and closed with no choice, keeps the address's region
        click(edit, R.id.act_add_address_ssq_ll);
        ShadowDialog.getLatestDialog().dismiss();
        click(edit, R.id.title_bar_right_tv);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王小五", backend.server.find("addresses", "id", "500").get("shperson"));
        // Fields the test never touched, the default flag and the house number, keep their stored
        // values after the save.
        assertEquals("1", backend.server.find("addresses", "id", "500").get("is_default"));
        assertEquals("2单元301", backend.server.find("addresses", "id", "500").get("house_number"));
    }

    @Test
    public void locatingListsThePositionAndReturnsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Both location permissions are granted to the shadow application before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Geocoder.isPresent() now reports false, so nothing here relies on a geocoder service.
        ShadowGeocoder.setIsPresent(false);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocateAddressActivity locate = open(LocateAddressActivity.class, null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.29);
        fix.setLongitude(120.14);
        // The fix goes to the listeners registered for the GPS provider, and the idle runs the
        // screen's handling of it.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        ListView places = locate.findViewById(R.id.mListView2);
        assertEquals(1, places.getAdapter().getCount());
        places.performItemClick(null, 0, 0);
        // The chosen place comes back as string extras, lat 30.29 and lng 120.14, and the screen
        // finishes.
        Intent result = shadowOf(locate).getResultIntent();
        assertEquals("30.29", result.getStringExtra("lat"));
        assertEquals("120.14", result.getStringExtra("lng"));
        assertTrue(locate.isFinishing());
    }
}
