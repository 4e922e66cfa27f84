/*
 * A payment-method picker shown as a bottom-anchored, full-height dialog for an order identified
 * by Order_sn, handing the chosen method back through OnDialogClickListener. Three rows act as one
 * radio group, recording the choice in checkedRbId. Confirm either shows a toast, forwards the
 * third-party choice via onConfirm, or, for balance payment, opens a second dialog with a numeric
 * keypad whose finished password goes to onBalancepay. If the user has no pay password,
 * onSetPayPassword is called instead. The listener must be set through setOnDialogClickListener
 * before clicks, because each callback is skipped while it is null.
 */
package com.torvelio.jfps.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.ui.shoppingcart.activity.FillinOrderActivity;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.widget.PayEditText;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayTypeDiaolog extends BaseDialog {

    private TextView dialog_pay_price_tv;
    private TextView banlan_tv;
    private CheckBox mRechargeCkWeChat;
    private CheckBox mRechargeCkAliPay;
    private CheckBox mBalanceCkAliPay;
    private Context mContext;
    /**
     * Holds the selected method: -1 until a row is tapped, 1 for the we_chat row, 2 for the
     * ali_pay row, and 0 for balance payment.
     */
    private int checkedRbId = -1;
    private OnDialogClickListener onDialogClickListener;
    /**
     * A new instance is built on every showPayPasswordDialog call, so the fields below always
     * point into the latest password dialog.
     */
    private BaseDialog PayPasswordDialog;
    /**
     * payEditText is the PayEditText widget that collects digits, while PayEditText is a plain
     * EditText whose typed changes are mirrored into it.
     */
    private PayEditText payEditText;
    private EditText PayEditText;
    private GridView gridView;
    private ArrayList<Map<String, String>> valueList;
    /**
     * Passed back unchanged in onConfirm and onBalancepay, so the listener knows which order to
     * pay.
     */
    private String Order_sn;
    private PromptDialog HaveOrderDialog;

    public interface OnDialogClickListener {
        void onConfirm(int checkedRbId, String order_sn);

        void onBalancepay(String password, String order_sn);

        void onForgetPassword();

        void onSetPayPassword();

    }

    /**
     * A non-empty type makes the back button ask for confirmation before abandoning an order that
     * already exists.
     */
    public PayTypeDiaolog(@NonNull Context context, String balance, String pay_money, @NonNull final String type,String order_sn) {
        super(context);
        this.mContext = context;
        this.Order_sn = order_sn;
        setGravity(Gravity.BOTTOM);
        //dialog高度
        setHeightPercent(1f);
        setAnimation(R.style.main_menu_animstyle);
        setCanCancel(false);

        // Runs after the layout, gravity and animation are configured, so the views it looks up
        // belong to dialog_pay_fill_order.
        initView(balance, pay_money, type);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_pay_fill_order;
    }

    /**
     * 相关控件初始化及处理
     */
    private void initView(String balance, String pay_money, String type) {
        banlan_tv = ((TextView) findViewById(R.id.banlance_tv));
        // Shows the balance string as given, for example "100.00" becomes "剩下余额: ¥ 100.00".
        banlan_tv.setText(String.format("剩下余额: ¥ %s", balance));
        dialog_pay_price_tv = ((TextView) findViewById(R.id.dialog_pay_price_tv));
        dialog_pay_price_tv.setText(pay_money);
        mRechargeCkWeChat = (CheckBox) findViewById(R.id.recharge_ck_we_chat);
        mRechargeCkAliPay = (CheckBox) findViewById(R.id.recharge_ck_ali_pay);
        mBalanceCkAliPay =  (CheckBox) findViewById(R.id.ch_balance_payment);
        // Taps go to the surrounding row rather than the checkbox, and each row handler clears the
        // other two boxes, so at most one of the three stays checked.
        findViewById(R.id.recharge_lr_we_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(true);
                mRechargeCkAliPay.setChecked(false);
                mBalanceCkAliPay.setChecked(false);
                checkedRbId = 1;
            }
        });
        findViewById(R.id.recharge_lr_ali_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(false);
                mRechargeCkAliPay.setChecked(true);
                mBalanceCkAliPay.setChecked(false);
                checkedRbId = 2;
            }
        });
        findViewById(R.id.balance_payment_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRechargeCkWeChat.setChecked(false);
                mRechargeCkAliPay.setChecked(false);
                mBalanceCkAliPay.setChecked(true);
                checkedRbId =0;
            }
        });

        findViewById(R.id.dialog_pay_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When type is non-empty, closing needs a second confirmation, because leaving
                // abandons payment of an already created order.
                if (StringUtil.isNotEmpty(type)) {
                    HaveOrderDialog = new PromptDialog(mContext, "该订单已生成，确定放弃支付吗？");
                    HaveOrderDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                            HaveOrderDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            // On confirm, a ShoppingCartBean event is posted, FillinOrderActivity
                            // is finished, and then both dialogs are closed.
                            EventBusUtil.post(new ShoppingCartBean());
                            ActivityLifecycleManage.getInstance().finishActivity(FillinOrderActivity.class);
                            PayTypeDiaolog.super.dismiss();
                            HaveOrderDialog.dismiss();
                        }
                    });
                    HaveOrderDialog.show();
                } else {
                    PayTypeDiaolog.super.dismiss();
                }

            }
        });

        findViewById(R.id.dialog_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Still -1 only if no row has been tapped since the dialog was built.
                if (checkedRbId == -1) {
                    ToastUitl.TextToast("请选择支付方式");
                } else if (mBalanceCkAliPay.isChecked()) {
                    // Balance payment requires a stored pay password. With one, the keypad dialog
                    // opens; without one, the listener is asked to start setting it.
                    if (StringUtil.isNotEmpty(UserBiz.getUserData().getZf_password())) {
                        showPayPasswordDialog();
                    } else {
                        if (onDialogClickListener != null) {
                            onDialogClickListener.onSetPayPassword();
                        }
                    }

                } else {
                    if (onDialogClickListener != null) {
                        // The id is re-derived from the checkbox state. Any non-balance choice
                        // that is not the we_chat box is treated as 2.
                        if (mRechargeCkWeChat.isChecked()) {
                            checkedRbId = 1;
                        } else {
                            checkedRbId = 2;
                        }
                        onDialogClickListener.onConfirm(checkedRbId, Order_sn);
                    }
                }
            }
        });
    }


    /**
     * Caches a keypad cell's text key and delete-icon container so that recycled cells skip
     * findViewById.
     */
    public final class ViewHolder {
        public TextView btnKey;
        public LinearLayout img_delete_num;
    }

    /**
     * Builds an anonymous BaseDialog using the dailog_pay_password layout, shows it, and then
     * wires its back button, forget-password link, text mirroring and keypad grid.
     */
    private void showPayPasswordDialog() {
        PayPasswordDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dailog_pay_password;
            }
        };
        PayPasswordDialog.setAnimation(R.style.main_menu_animstyle);
        PayPasswordDialog.setGravity(Gravity.BOTTOM);
        PayPasswordDialog.show();
        ImageView iv_back = (ImageView) PayPasswordDialog.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayPasswordDialog.dismiss();
            }
        });

        payEditText = (PayEditText) PayPasswordDialog.findViewById(R.id.PayEditText_pay);
        PayEditText = (EditText) PayPasswordDialog.findViewById(R.id.PayEditText);
        TextView forget_password = (TextView) PayPasswordDialog.findViewById(R.id.forget_password);
        setView();

        forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onForgetPassword();
                }
            }
        });


        // Mirrors edits of the EditText one character at a time. A deletion (before == 1) removes
        // the last digit. Otherwise only the newest character is added, so going from "12" to
        // "123" adds "3".
        PayEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (before == 1) {
                    payEditText.remove();
                } else if (s.length() > 0) {
                    if (s.length() == 1) {
                        payEditText.add(s.toString());
                    } else {
                        payEditText.add(s.toString().substring(s.length() - 1, s.length()));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When PayEditText reports a complete password, the keypad dialog closes, the method is
        // fixed to balance (0), and the password is sent with the order number.
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                PayPasswordDialog.dismiss();
                checkedRbId = 0;
                if (onDialogClickListener != null) {
                    onDialogClickListener.onBalancepay(password, Order_sn);
                }
            }
        });


    }


    /**
     * Fills valueList with 12 keys in grid order. Positions 0–8 hold "1"–"9", position 9 is an
     * empty placeholder, position 10 holds "0", and position 11 is an empty slot used as the
     * delete key.
     */
    private void setView() {
        gridView = (GridView) PayPasswordDialog.findViewById(R.id.gv_keybord);
        valueList = new ArrayList<>();
        Map<String, String> map = null;
        // With i running from 1 to 12 and valueList.add appending, key i lands at position i - 1.
        // For example, i = 11 puts "0" at position 10.
        for (int i = 1; i < 13; i++) {
            map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
        }
        // The adapter is attached only after valueList has been filled, since its getCount reads
        // valueList.size().
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Digit positions 0–8 and 10 append their label, placeholder position 9 does
                // nothing, and position 11 removes the last digit.
                if (position < 11 && position != 9) {
                    payEditText.add(valueList.get(position).get("name"));
                } else if (position == 11) {
                    payEditText.remove();
                }
            }
        });
    }


    /**
     * Created with the dialog but used only by the keypad grid inside the password dialog. It
     * reads the valueList built by setView.
     */
    BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_gride, null);
                viewHolder = new ViewHolder();
                viewHolder.btnKey = (TextView) convertView.findViewById(R.id.btn_keys);
                viewHolder.img_delete_num = (LinearLayout) convertView.findViewById(R.id.img_delete_num);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.btnKey.setText(valueList.get(position).get("name"));
            // The blank cell at position 9 gets the key background but is disabled, so it shows as
            // an inert key.
            if (position == 9) {
                viewHolder.btnKey.setBackgroundResource(R.drawable.keyboard_del_selector);
                viewHolder.btnKey.setEnabled(false);
                viewHolder.btnKey.setClickable(false);
            }

            // Position 11 hides its text and shows the delete icon, matching the removal handled
            // in the grid's click listener.
            if (position == 11) {
                viewHolder.btnKey.setVisibility(View.GONE);
                viewHolder.img_delete_num.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

    };


    /**
     * Replaces any earlier listener. The dialog reads this field at click time, so it can be set
     * after construction.
     */
    public void setOnDialogClickListener(PayTypeDiaolog.OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

}
