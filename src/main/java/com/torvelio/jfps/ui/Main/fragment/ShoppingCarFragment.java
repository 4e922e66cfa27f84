/*
 * Shows the shopping cart as a list of stores, each row holding its own nested list of goods, and
 * lets the user select goods, change quantities, delete them and order per store. requestData asks
 * the presenter for the whole cart, and getShoppingCartListSuc replaces the rows. The store binder
 * recomputes the select-all checkbox, the selected count and each store's subtotal every time a
 * row is bound. Quantity edits go through the presenter after the click handler records the store
 * and goods indices, and getEditorShopingCartSuc writes the result back at those indices. isStatus
 * switches between normal mode, with per-store totals and order buttons, and edit mode, with a
 * shared bottom bar for select-all and delete.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.ShopingCarFBean;
import com.torvelio.jfps.ui.Main.mvp.ShopingCarFConTract;
import com.torvelio.jfps.ui.Main.mvp.ShopingCarFPresenter;
import com.torvelio.jfps.ui.commodity.activity.CommodityDetailsActivity;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.ui.shoppingcart.activity.FillinOrderActivity;
import com.torvelio.jfps.utils.EventBusUtil;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:购物车
 */
@BindEventBus
public class ShoppingCarFragment extends BaseFragmentRefresh<ShopingCarFConTract.Preseneter, RecyclerView> implements ShopingCarFConTract.View {

    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.title_bar_title)
    TextView title_bar_title;
    @BindView(R.id.title_bar_right_tv)
    TextView title_bar_right_tv;
    /**
     * Outer list of stores. Inside the store binder a local of the same name refers to each row's
     * inner goods list instead.
     */
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    /**
     * Select-all checkbox. Its text doubles as a counter: "已选(n)" when something is selected, "全选"
     * when nothing is.
     */
    @BindView(R.id.iv_check)
    CheckBox ivCheck;
    @BindView(R.id.shopcar_ll_buttom)
    LinearLayout shopcar_ll_buttom;

    /**
     * One ListBean per store. Selection state lives in the beans (isShopSelect, isSelect) rather
     * than in views, so every rebind restores the checkboxes from the data.
     */
    private CommonAdapter<ShopingCarFBean.ListBean> commonAdapter;
    /**
     * Store index and goods index of the pending quantity edit, -1 until the first edit. Each edit
     * click overwrites both, and the response is applied at whatever they hold when it arrives.
     */
    private int edtiorPosition = -1;
    private int goodPosition = -1;
    /**
     * true means normal mode, where store footers with subtotal and order button are shown; false
     * means edit mode, where the shared bottom bar is shown.
     */
    private Boolean isStatus = true;
    /**
     * Text of the quantity dialog's field, kept as typed and parsed with StringUtil.getInteger at
     * each use. The locals named totalCount in other methods shadow it.
     */
    private String totalCount;
    /**
     * Formats subtotals with two decimals, e.g. 28.5 becomes "28.50". initRc runs before this is
     * assigned, so no row may be bound before initView returns.
     */
    DecimalFormat decimalFormat;

    @Override
    public int getLayoutId() {
        return R.layout.frg_shopping_car;
    }

    @Override
    public ShopingCarFPresenter initPresenter() {
        return new ShopingCarFPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.base_titlebar_layout));
        title_bar_title.setText("购物车");
        title_bar_back.setVisibility(View.GONE);
        title_bar_right_tv.setVisibility(View.VISIBLE);
        // Starts as "编辑" to match isStatus being true.
        title_bar_right_tv.setText("编辑");
        initRc();
        decimalFormat = new DecimalFormat("0.00");
    }

    /**
     * Builds the store adapter. Its convert also refreshes global state (select-all checkbox and
     * count), so any notifyDataSetChanged on it updates the bottom bar as well.
     */
    private void initRc() {
        commonAdapter = new CommonAdapter<ShopingCarFBean.ListBean>(mContext, R.layout.item_shopping_cart_list) {
            @Override
            protected void convert(ViewHolder mHolder, ShopingCarFBean.ListBean item, int position) {
                mHolder.setText(R.id.tv_item_shopcart_shopname, item.getStore_name());
                TextView tv_item_shopcart_order = mHolder.getView(R.id.tv_item_shopcart_order);
                RecyclerView mRefreshView = mHolder.getView(R.id.mRefreshView);
                // Builds a fresh inner adapter on every bind, so a store's goods list is rebuilt
                // whenever its row is rebound. The store position lets the inner handlers reach
                // this store's bean.
                GoodRc(mRefreshView, item.getGoods(), position);
                // Tapping the store name opens that store's home page with its store_id.
                mHolder.setOnClickListener(R.id.tv_item_shopcart_shopname, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("store_id", item.getStore_id());
                        gotoActivity(ShopHomePagerActivityNew.class, bundle);
                    }
                });


                int count = 0;
                //店铺商品全部失效时隐藏选择框和底部栏
                for (int i = 0; i < item.getGoods().size(); i++) {
                    if ("1".equals(item.getGoods().get(i).getInvalid())) {
                        count = count + 1;
                    }
                }
                // When every goods is invalid ("1"), the store checkbox and footer are hidden. An
                // empty goods list also matches here, since 0 equals 0.
                if (count == item.getGoods().size()) {
                    mHolder.setVisible(R.id.iv_item_shopcart_shopselect, false);
                    mHolder.setVisible(R.id.lin_item_shopcart_bootoom, false);
                } else {
                    mHolder.setVisible(R.id.iv_item_shopcart_shopselect, true);
                    mHolder.setVisible(R.id.lin_item_shopcart_bootoom, true);
                }

                // Rows are recycled, so the store checkbox is always set from the bean.
                if (item.isShopSelect()) {
                    mHolder.setChecked(R.id.iv_item_shopcart_shopselect, true);
                } else {
                    mHolder.setChecked(R.id.iv_item_shopcart_shopselect, false);
                }

                // Ends true only if every store is selected; the first unselected store stops the
                // loop, and an empty list leaves false. For example, stores [selected, unselected]
                // give false.
                boolean isSelect = false;
                for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                    if (!commonAdapter.getAllData().get(i).isShopSelect()) {
                        isSelect = false;
                        break;
                    } else {
                        isSelect = true;
                    }
                }
                ivCheck.setChecked(isSelect);
                //已选中改变
                int totalCount = 0;
                // Counts selected goods across all stores, invalid ones included.
                // setSelectAllCbxState instead counts selected stores.
                for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                    ShopingCarFBean.ListBean bean = commonAdapter.getAllData().get(i);
                    for (int j = 0; j < bean.getGoods().size(); j++) {
                        if (bean.getGoods().get(j).isSelect()) {
                            totalCount = totalCount + 1;
                        }
                    }
                }
                if (totalCount != 0) {
                    ivCheck.setText(String.format("已选(%s)", totalCount));
                } else {
                    ivCheck.setText("全选");
                }

                //金额改变部分
                if (!isStatus) {
                    // Runs after the all-invalid check and sets the footer again, so the mode
                    // decides its final visibility.
                    mHolder.setVisible(R.id.lin_item_shopcart_bootoom, false);
                } else {
                    mHolder.setVisible(R.id.lin_item_shopcart_bootoom, true);
                }
                // Subtotal of selected, valid ("0") goods: price string parsed as double times
                // quantity. For example, "12.50"×2 plus "3"×1 gives 28.0, shown as "¥28.00". A
                // non-numeric price makes parseDouble throw.
                Double mTotalPrice = 0.00;
                for (int i = 0; i < item.getGoods().size(); i++) {
                    if (item.getGoods().get(i).isSelect() && "0".equals(item.getGoods().get(i).getInvalid())) {
                        mTotalPrice += Double.parseDouble(item.getGoods().get(i).getGoods_price()) * item.getGoods().get(i).getGoods_num();
                    }
                }
                mHolder.setText(R.id.tv_item_shopcart_total_price, String.format("¥%s", decimalFormat.format(mTotalPrice)));
                // Ordering is enabled only with a positive subtotal, so a selection whose prices
                // sum to zero cannot be ordered.
                if (mTotalPrice > 0) {
                    tv_item_shopcart_order.setEnabled(true);
                    mHolder.setBackgroundResource(R.id.tv_item_shopcart_order, R.drawable.shape_theme_2dp_bg);
                } else {
                    tv_item_shopcart_order.setEnabled(false);
                    mHolder.setBackgroundResource(R.id.tv_item_shopcart_order, R.drawable.shape_gray2_2dp_bg);
                }


                mHolder.setOnClickListener(R.id.tv_item_shopcart_order, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Sends each selected valid goods as a JSON object with cart id, goods id,
                        // quantity, price and item id. The array's string goes to
                        // FillinOrderActivity under "goods" together with store_id. A goods whose
                        // put fails is logged and left out.
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < item.getGoods().size(); i++) {
                            if (item.getGoods().get(i).isSelect() && "0".equals(item.getGoods().get(i).getInvalid())) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("cart_id", item.getGoods().get(i).getId());
                                    object.put("goods_id", item.getGoods().get(i).getGoods_id());
                                    object.put("goods_num", item.getGoods().get(i).getGoods_num());
                                    object.put("goods_price", item.getGoods().get(i).getGoods_price());
                                    object.put("item_id", item.getGoods().get(i).getItem_id());
                                    array.put(object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("store_id", item.getStore_id());
                        bundle.putString("goods", array.toString());
                        gotoActivity(FillinOrderActivity.class, bundle);
                    }
                });

                mHolder.setOnClickListener(R.id.iv_item_shopcart_shopselect, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Flips the store flag and copies it to every goods, invalid ones
                        // included. notifyDataSetChanged here is the outer adapter's own, so all
                        // store rows rebind.
                        item.setShopSelect(!item.isShopSelect());
                        for (int i = 0; i < item.getGoods().size(); i++) {
                            item.getGoods().get(i).setSelect(item.isShopSelect());
                        }
                        notifyDataSetChanged();
                    }
                });

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.bg_selected));
        mRefreshView.setAdapter(commonAdapter);
        RvUtil.solveNestQuestion(mRefreshView);
    }

    /**
     * selectPosition is the store's index in commonAdapter. Handlers use it to read the store bean
     * at click time and to record which store a quantity edit belongs to.
     */
    private void GoodRc(RecyclerView mRefreshView, List<ShopingCarFBean.ListBean.GoodsBean> list, int selectPosition) {
        CommonAdapter<ShopingCarFBean.ListBean.GoodsBean> GoodAdapter = new CommonAdapter<ShopingCarFBean.ListBean.GoodsBean>(mContext, R.layout.item_good_list_shopping) {
            @Override
            protected void convert(ViewHolder mHolder, ShopingCarFBean.ListBean.GoodsBean item, int position) {
                mHolder.setText(R.id.tv_item_shopcart_clothname, item.getGoods_name());
                mHolder.setText(R.id.tv_item_shopcart_cloth_color, StringUtil.isNotEmpty(item.getKey_name()) ? String.format("%s", item.getKey_name()) : "");
                mHolder.setText(R.id.tv_item_shopcart_cloth_price, String.format("¥%s", item.getGoods_price()));
                mHolder.setText(R.id.et_item_shopcart_cloth_num, "" + item.getGoods_num());
                // The image path is prefixed with a fixed base address; the default image is
                // passed for when loading fails.
                mHolder.loadImage(mContext, "http://shop.example/" + item.getGoods_img(), R.id.iv_item_shopcart_cloth_pic, R.mipmap.default_item_img);

                mHolder.setOnClickListener(R.id.frg_good_info_lin, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", item.getGoods_id());
                        // store_id is read from the outer adapter when clicked, at the store index
                        // captured when the row was bound.
                        bundle.putString("store_id", commonAdapter.getAllData().get(selectPosition).getStore_id());
                        gotoActivity(CommodityDetailsActivity.class, bundle);
                    }
                });


                // An invalid goods shows the failure label and layout and hides its checkbox and
                // normal layout; a valid one does the reverse.
                if ("1".equals(item.getInvalid())) {//失效商品
                    mHolder.setVisible(R.id.tv_item_shopcart_failure_tv, true);
                    mHolder.setVisible(R.id.tv_item_shopcart_clothselect, false);
                    mHolder.setVisible(R.id.item_shopcart_effective_goods, false);
                    mHolder.setVisible(R.id.item_shopcart_failure_goods, true);
                } else {
                    mHolder.setVisible(R.id.tv_item_shopcart_failure_tv, false);
                    mHolder.setVisible(R.id.tv_item_shopcart_clothselect, true);
                    mHolder.setVisible(R.id.item_shopcart_effective_goods, true);
                    mHolder.setVisible(R.id.item_shopcart_failure_goods, false);
                }
                mHolder.setOnClickListener(R.id.tv_item_shopcart_delete_good, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Deletes this single cart entry by id; on success getDeleteShopingCartSuc
                        // reloads the whole cart.
                        getPresenter().getDeleteShopingCart(item.getId());
                    }
                });
                // Only valid goods show as checked, even when the store checkbox has set isSelect
                // on an invalid one.
                if (item.isSelect() && "0".equals(item.getInvalid())) {
                    mHolder.setChecked(R.id.tv_item_shopcart_clothselect, true);
                } else {
                    mHolder.setChecked(R.id.tv_item_shopcart_clothselect, false);
                }

                mHolder.setOnClickListener(R.id.iv_item_shopcart_cloth_minus, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Quantity stays at least 1. The bean is not changed here;
                        // getEditorShopingCartSuc applies the quantity the server returns.
                        if (item.getGoods_num() > 1) {
                            edtiorPosition = selectPosition;
                            goodPosition = position;
                            int count = item.getGoods_num() - 1;
                            getPresenter().getEditorShopingCart(item.getId(), "" + count);
                        } else {
                            showToast("商品数量至少为1");
                        }
                    }
                });

                //输入框
                mHolder.setOnClickListener(R.id.et_item_shopcart_cloth_num, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // Tapping the quantity field opens the edit dialog rather than editing
                        // inline.
                        UpdataCart(item, selectPosition, position);
                    }
                });

                mHolder.setOnClickListener(R.id.iv_item_shopcart_cloth_add, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // No upper bound is checked before sending quantity + 1.
                        edtiorPosition = selectPosition;
                        goodPosition = position;
                        int count = item.getGoods_num() + 1;
                        getPresenter().getEditorShopingCart(item.getId(), "" + count);
                    }
                });

                mHolder.setOnClickListener(R.id.tv_item_shopcart_clothselect, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        // After toggling, the store flag is recomputed: false at the first
                        // unselected goods, otherwise true. For example, [selected, unselected]
                        // clears it. Unselected invalid goods also keep the store unselected.
                        item.setSelect(!item.isSelect());
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.get(i).isSelect()) {
                                commonAdapter.getAllData().get(selectPosition).setShopSelect(false);
                                break;
                            } else {
                                commonAdapter.getAllData().get(selectPosition).setShopSelect(true);
                            }
                        }

                        // Rebinding the store rows updates the store checkbox, subtotal and the
                        // global count from the changed beans.
                        commonAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    }
                });
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(GoodAdapter);
        GoodAdapter.addAllData(list);
        RvUtil.solveNestQuestion(mRefreshView);
    }

    //只要当前购物车有一个有效商品，都可编辑
    private boolean checkItemState() {
        // Counts goods whose invalid flag is anything but "1", so a null flag counts as valid
        // here, while the subtotal, order and delete paths require exactly "0".
        int effectiveGoods = 0;//有效商品个数
        for (int i = 0; i < commonAdapter.getItemCount(); i++) {
            for (int j = 0; j < commonAdapter.getDataByPosition(i).getGoods().size(); j++) {
                if (!"1".equals(commonAdapter.getDataByPosition(i).getGoods().get(j).getInvalid())) {
                    effectiveGoods++;
                }
            }
        }
        return effectiveGoods > 0;
    }

    /**
     * Opens a quantity dialog. Its plus, minus and confirm buttons read the field only through
     * totalCount, which a text watcher keeps equal to the field's text.
     */
    private void UpdataCart(ShopingCarFBean.ListBean.GoodsBean item, int selectPosition, int Position) {
        BaseDialog baseDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.shopping_cart_dialog;
            }
        };
        baseDialog.show();
        baseDialog.setWidthPercent(0.6f);
        EditText cart_item_number = baseDialog.findViewById(R.id.cart_item_number);
        cart_item_number.setText("" + item.getGoods_num());
        // The watcher is added after setText, so it never sees the initial value; that value is
        // copied here by hand.
        totalCount = cart_item_number.getText().toString();
        cart_item_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                totalCount = s.toString();
            }
        });

        //加号
        baseDialog.findViewById(R.id.cart_item_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the watcher, which updates totalCount for the next click.
                int count = StringUtil.getInteger(totalCount) + 1;
                cart_item_number.setText("" + count);
            }
        });
        //减号
        baseDialog.findViewById(R.id.cart_item_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus keeps the value at 1 or more; at 1 it only shows the toast.
                if (StringUtil.getInteger(totalCount) > 1) {
                    int count = StringUtil.getInteger(totalCount) - 1;
                    cart_item_number.setText("" + count);
                } else {
                    showToast("商品数量至少为1");
                }
            }
        });
        baseDialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        baseDialog.findViewById(R.id.order_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed text itself, not the parsed number, once its parsed value is
                // above 0, and records the indices so the response lands on this goods.
                if (StringUtil.getInteger(totalCount) > 0) {
                    edtiorPosition = selectPosition;
                    goodPosition = Position;
                    getPresenter().getEditorShopingCart(item.getId(), "" + totalCount);
                    baseDialog.dismiss();
                } else {
                    showToast("商品数量至少为1");
                }
            }
        });
    }

    @Override
    public void requestData() {
        // The request has no paging; each call loads the whole cart.
        getPresenter().getShoppingCartList();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports the current row count to the refresh base so it can settle the list's state.
        failureAfter(commonAdapter.getItemCount());
    }

    @OnClick({R.id.title_bar_right_tv, R.id.Visit_the_tv, R.id.shopcar_tv_choose_lin, R.id.shopcar_tv_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_tv://编辑
                // Editing is allowed only when some goods is valid. Entering edit mode shows the
                // bottom bar and syncs the select-all box. isStatus then flips, and rebinding
                // hides or shows every store footer.
                if (checkItemState()) {//是否允许编辑
                    if (isStatus) {
                        title_bar_right_tv.setText("完成");
                        shopcar_ll_buttom.setVisibility(View.VISIBLE);
                        setSelectAllCbxState();
                    } else {
                        title_bar_right_tv.setText("编辑");
                        shopcar_ll_buttom.setVisibility(View.GONE);
                    }
                    isStatus = isStatus ? false : true;
                    commonAdapter.notifyDataSetChanged();
                } else {
                    showToast("商品已失效");
                }
                break;
            case R.id.Visit_the_tv://去逛逛
                // Posts MainBean(1) on the event bus before opening MainActivity.
                EventBusUtil.post(new MainBean(1));
                gotoActivity(MainActivity.class);
                break;
            case R.id.shopcar_tv_choose_lin://全选~全无
                FutureGenerations();
                break;
            case R.id.shopcar_tv_balance://删除
                deleteDialog();
                break;
        }
    }

    //设置全选checkBox状态
    private void setSelectAllCbxState() {
        // Counts selected stores, not goods. With no stores, 0 equals the size 0, so the box shows
        // as checked.
        int totalCount = 0;
        for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
            ShopingCarFBean.ListBean bean = commonAdapter.getAllData().get(i);
            if (bean.isShopSelect()) {
                totalCount = totalCount + 1;
            }
        }
        if (totalCount != 0) {
            ivCheck.setText(String.format("已选(%s)", totalCount));
        } else {
            ivCheck.setText("全选");
        }
        ivCheck.setChecked(totalCount == commonAdapter.getAllData().size() ? true : false);
    }

    //全选事件
    private void FutureGenerations() {
        // Flips the checkbox first and uses its new state as the target. Every store flag and
        // every valid goods take that state, while invalid goods keep theirs and are not counted.
        // For example, two stores with 3 and 2 valid goods give "已选(5)". The rebind that follows
        // then sets the label again using convert's own count.
        int totalCount = 0;
        ivCheck.setChecked(!ivCheck.isChecked());
        for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
            ShopingCarFBean.ListBean bean = commonAdapter.getAllData().get(i);
            bean.setShopSelect(ivCheck.isChecked());
            for (int j = 0; j < bean.getGoods().size(); j++) {
                ShopingCarFBean.ListBean.GoodsBean cartBean = commonAdapter.getAllData().get(i).getGoods().get(j);
                if ("0".equals(cartBean.getInvalid())) {
                    cartBean.setSelect(ivCheck.isChecked());
                }
                if (cartBean.isSelect() && "0".equals(cartBean.getInvalid())) {
                    totalCount = totalCount + 1;
                }
            }
        }
        if (totalCount != 0) {
            ivCheck.setText(String.format("已选(%s)", totalCount));
        } else {
            ivCheck.setText("全选");
        }
        commonAdapter.notifyDataSetChanged();
    }

    //删除所选商品
    private void deleteDialog() {
        PromptDialog dialog = new PromptDialog(mContext, "要删除所选商品？");
        dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Joins the ids of selected valid goods from all stores with commas, e.g. "12,15",
                // so one presenter call deletes them. With none selected it only shows a toast.
                // The dialog closes in both cases.
                StringBuffer delete_id = new StringBuffer();
                for (int i = 0; i < commonAdapter.getAllData().size(); i++) {
                    for (ShopingCarFBean.ListBean.GoodsBean bean : commonAdapter.getAllData().get(i).getGoods()) {
                        if (bean.isSelect() && "0".equals(bean.getInvalid())) {
                            if (delete_id.length() > 0) {
                                delete_id.append(",");
                            }
                            delete_id.append(bean.getId());
                        }
                    }
                }
                if (delete_id.length() > 0) {
                    getPresenter().getDeleteShopingCart(delete_id.toString());
                } else {
                    showToast("请先选择商品");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void getShoppingCartListSuc(ShopingCarFBean bean) {
        // The request has no page, so every answer, a load-more's too, is the whole cart and
        // replaces the rows. A null list leaves none.
        commonAdapter.clearData();
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        // The edit button is hidden when the cart is empty, since there is nothing to edit.
        if (commonAdapter.getAllData().size() == 0) {
            title_bar_right_tv.setVisibility(View.GONE);
        } else {
            title_bar_right_tv.setVisibility(View.VISIBLE);
        }
        // Tells the refresh base how many rows were loaded.
        successAfter(commonAdapter.getItemCount());
    }

    @Override
    public void getEditorShopingCartSuc(CommonBean bean) {
        // Writes the server's quantity back at the indices recorded by the last quantity click.
        // Only that store row is refreshed, which rebuilds its goods list and subtotal.
        commonAdapter.getDataByPosition(edtiorPosition).getGoods().get(goodPosition).setGoods_num(StringUtil.getInteger(bean.getGoods_num()));
        commonAdapter.notifyItemChanged(edtiorPosition);
    }

    @Override
    public void getDeleteShopingCartSuc() {
        showToast("删除成功");
        // Leaves edit mode in step with the fresh data: button text, bottom bar and isStatus are
        // reset before the whole cart reloads.
        title_bar_right_tv.setText("编辑");
        shopcar_ll_buttom.setVisibility(View.GONE);
        isStatus = true;
        mRefreshLayout.autoRefresh();
    }

    /**
     * A ShoppingCartBean posted on the event bus reloads the cart on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreh(ShoppingCartBean bean) {
        mRefreshLayout.autoRefresh();
    }

}
