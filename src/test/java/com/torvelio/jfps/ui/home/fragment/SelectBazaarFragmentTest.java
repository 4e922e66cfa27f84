/*
 * Tests SelectBazaarFragment hosted in a bare AppCompatActivity. It checks the first entry in the
 * history flow layout and the toast that the address picker's confirm button shows for the
 * picker's default choice.
 */
package com.torvelio.jfps.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelio.jfps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing a store: the address picker and the stores chosen before.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBazaarFragmentTest {

    @Test
    public void pickedAddressIsShown() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectBazaarFragment fragment = new SelectBazaarFragment();
        // commitNow adds the fragment synchronously, so its view and bound fields exist before the
        // next line reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Each history tag is a ViewGroup whose first child is the TextView holding the store's
        // name.
        ViewGroup tag = (ViewGroup) fragment.mHistoryFlowlayout.getChildAt(0);
        assertEquals("博泰魏玛峰尚", ((TextView) tag.getChildAt(0)).getText().toString());
        ViewGroup picker = fragment.addressView;
        // the picker's confirm button follows its province, city and district lists
        picker.getChildAt(picker.getChildCount() - 1).performClick();
        // Confirming without changing anything joins the picker's first province, city and
        // district into the text.
        assertEquals("北京市北京市东城区", ShadowToast.getTextOfLatestToast());
    }
}
