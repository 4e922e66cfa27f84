/*
 * Shows three pickers and hands each confirmed choice to a callback kept in a static field: an
 * options wheel from the pickerview library, the platform DatePickerDialog, and an
 * AddressPickerView inside a bottom dialog. The static fields are shared by the whole process, so
 * each setter call replaces what an earlier screen stored. A show method reports to whatever
 * callback is stored when the user confirms. The address picker also reads its context from a
 * static field, stored together with its callback, so onAddressSelect has to run before
 * ShowAddressPickerView.
 */
package com.yang.base.utils.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.yang.base.R;
import com.ywp.addresspickerlib.AddressPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Pickers: options (a CauseBean list), a date, and province/city/district.
 * A screen registers its callback first (setOnCauseSelect, onTimeSelect, onAddressSelect); the
 * pickers shown afterwards report to the callback last registered.
 */
public final class PickViewUtils {

    /**
     * Format of the date handed to OnTimeSelectCallBack.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Gets the index and the text of the confirmed item from initCustomOptionPicker; each
     * setOnCauseSelect call overwrites it.
     */
    private static OnCauseSelectCallBack sCauseCallBack;
    /**
     * Read in showTimePicker's date listener, so it is the callback stored at the moment the user
     * sets the date that is called.
     */
    private static OnTimeSelectCallBack sTimeCallBack;
    private static OnAddressSelectCallBack sAddressCallBack;
    /**
     * Context that ShowAddressPickerView builds both the Dialog and the AddressPickerView on.
     */
    private static Context sAddressContext;

    private PickViewUtils() {
    }

    public static void setOnCauseSelect(OnCauseSelectCallBack callBack) {
        sCauseCallBack = callBack;
    }

    /**
     * Despite the name this only stores the callback; showTimePicker opens the dialog.
     */
    public static void onTimeSelect(OnTimeSelectCallBack callBack) {
        sTimeCallBack = callBack;
    }

    /**
     * The address picker opens in this context.
     */
    public static void onAddressSelect(Context context, OnAddressSelectCallBack callBack) {
        // Both values are read only when ShowAddressPickerView runs, so the latest call before it
        // wins.
        sAddressContext = context;
        sAddressCallBack = callBack;
    }

    /**
     * Shows the items in a wheel; confirm reports the chosen index and its text.
     */
    public static void initCustomOptionPicker(Context context, final ArrayList<CauseBean> items) {
        // A one-element array lets the button listeners, created inside the builder chain before
        // build() returns, reach the picker once it is stored below.
        final OptionsPickerView[] holder = new OptionsPickerView[1];
        OptionsPickerView<CauseBean> picker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the first wheel's index, and its text is looked up in items.
                // options2 and options3 are ignored because only one list is given to setPicker.
                sCauseCallBack.onCauseSelect(options1, items.get(options1).getCardNo());
            }
        }).setLayoutRes(R.layout.base_picker_options, new CustomListener() {
            // The layout base_picker_options brings its own confirm and cancel views, so their
            // clicks are wired here.
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.base_picker_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData reports the wheel's current position to the
                        // OnOptionsSelectListener above. dismiss comes after it, so the callback
                        // runs before the picker closes.
                        holder[0].returnData();
                        holder[0].dismiss();
                    }
                });
                v.findViewById(R.id.base_picker_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder[0].dismiss();
                    }
                });
            }
        }).setTextColorCenter(Color.parseColor("#3E9C38"))
                .setSelectOptions(0)
                .build();
        // Set before show(), so the buttons find the picker whenever they can be clicked.
        holder[0] = picker;
        // Each wheel row shows CauseBean.getPickerViewText.
        picker.setPicker(items);
        picker.show();
    }

    /**
     * Shows a date picker on today; the chosen day is reported as a Date and as yyyy-MM-dd.
     */
    public static void showTimePicker(Context context) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // clear() zeroes every field, so the Date is local midnight of the chosen day with
                // no time left from now. The month is 0-based both here and in Calendar, so it
                // passes straight through, and month 0 formats as "01".
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                Date date = chosen.getTime();
                // The text is formatted in the default locale from the same Date that is passed.
                sTimeCallBack.onTimeSelect(date, new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the province, city and district picker at the bottom of the screen registered with
     * onAddressSelect; confirming reports the three names and closes it.
     */
    public static void ShowAddressPickerView() {
        final Dialog dialog = new Dialog(sAddressContext);
        // Without a title bar the picker is the whole dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AddressPickerView pickerView = new AddressPickerView(sAddressContext);
        pickerView.setBackgroundColor(Color.WHITE);
        pickerView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String province, String city, String county, String street_code) {
                // Closes first, then reports only province, city and county; address and
                // street_code are dropped.
                dialog.dismiss();
                sAddressCallBack.onAddressSelect(province, city, county);
            }
        });
        dialog.setContentView(pickerView);
        Window window = dialog.getWindow();
        // A transparent window background, full width and bottom gravity make the dialog a sheet
        // along the screen's lower edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public interface OnCauseSelectCallBack {
        void onCauseSelect(int position, String content);
    }

    public interface OnTimeSelectCallBack {
        /**
         * u is the same date as text in DATE_FORMAT.
         */
        void onTimeSelect(Date date, String u);
    }

    public interface OnAddressSelectCallBack {
        /**
         * area receives the picker's county name.
         */
        void onAddressSelect(String province, String city, String area);
    }
}
