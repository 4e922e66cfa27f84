/*
 * Shows a bottom payment-password entry: showPaymentPwdDialog checks the stored password, inflates
 * the dialog, wires the close and forget buttons, and feeds one PayEditText from two sources, a
 * plain EditText mirrored by a TextWatcher and a twelve-cell GridView keypad. When PayEditText
 * reports the input complete, the dialog closes and the listener gets the password.
 * setOnDialogClickListener must be called before showing, because every path calls the listener
 * without a null check.
 */
package com.torvelio.jfps.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.widget.PayEditText;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;

/**
 * Asks for the payment password on a bottom keypad and hands it to the listener. A user with no
 * payment password yet is sent to set one instead.
 */
public class PaymentPwdDialog {

    /** Keypad cells in order: "1"-"9", a blank cell, "0", delete. */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

    private final Context mContext;
    /**
     * Each callback is invoked directly, so leaving this null makes the first callback throw.
     */
    private OnDialogClickListener onDialogClickListener;

    /**
     * Three outcomes: a finished password, a tap on the forget link, or no payment password
     * existing yet.
     */
    public interface OnDialogClickListener {
        void onBalancepay(String password);

        void onForgetPassword();

        void onSetPayPassword();
    }

    public PaymentPwdDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Returns this so the listener can be chained between construction and showPaymentPwdDialog.
     */
    public PaymentPwdDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        return this;
    }

    public void showPaymentPwdDialog() {
        // An empty stored payment password means none has been set, so no dialog is built and
        // onSetPayPassword fires instead.
        if (StringUtil.isEmpty(UserBiz.getUserData().getZf_password())) {
            onDialogClickListener.onSetPayPassword();
            return;
        }
        // The anonymous subclass only supplies the layout resource.
        final BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dailog_pay_password;
            }
        };
        dialog.setAnimation(R.style.main_menu_animstyle);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialog.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClickListener.onForgetPassword();
            }
        });
        final PayEditText payEditText = (PayEditText) dialog.findViewById(R.id.PayEditText_pay);
        EditText input = (EditText) dialog.findViewById(R.id.PayEditText);
        // Typing in the plain field is mirrored into the dots one character at a time.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A one-character deletion removes the last dot; otherwise the newest character,
                // the last one of s, is added. Example: typing 3 after 12 gives s = "123", so "3"
                // is added.
                if (before == 1) {
                    payEditText.remove();
                } else if (s.length() > 0) {
                    payEditText.add(s.toString().substring(s.length() - 1));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // Dismissing before the callback lets the listener open another screen or dialog
                // without this one still showing.
                dialog.dismiss();
                onDialogClickListener.onBalancepay(password);
            }
        });
        GridView gridView = (GridView) dialog.findViewById(R.id.gv_keybord);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One cell per KEYS entry, twelve in all.
                return KEYS.length;
            }

            @Override
            public Object getItem(int position) {
                return KEYS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A non-null convertView is a reused cell, so only the first use inflates the
                // layout.
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_gride, null);
                }
                TextView key = (TextView) convertView.findViewById(R.id.btn_keys);
                key.setText(KEYS[position]);
                // Cell 9 has an empty label, gets a background and is disabled, so it cannot be
                // pressed.
                if (position == 9) {
                    key.setBackgroundResource(R.drawable.keyboard_del_selector);
                    key.setEnabled(false);
                }
                // Cell 11 hides its text and shows the delete image instead.
                if (position == 11) {
                    key.setVisibility(View.GONE);
                    convertView.findViewById(R.id.img_delete_num).setVisibility(View.VISIBLE);
                }
                return convertView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cell 11 removes one digit, cell 9 does nothing, and any other cell adds its
                // label; for example position 10 adds "0".
                if (position == 11) {
                    payEditText.remove();
                } else if (position != 9) {
                    payEditText.add(KEYS[position]);
                }
            }
        });
    }
}
