/*
 * Shows the bargaining list screen as a RecyclerView backed by a CommonAdapter over
 * MineBargainingABean rows. requestData builds the adapter, sets a vertical layout manager and a
 * divider decoration, then adds four default beans. The rows therefore come from fixed
 * placeholders, not from the presenter. Each bound row sizes its top block from the screen width
 * and gives its avatar pile the same six image URLs. Errors from the presenter are shown as a
 * toast.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.MineBargainingABean;
import com.torvelio.jfps.ui.mine.mvp.MineBargainingAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineBargainingAPresenter;
import com.torvelio.jfps.widget.PileAvertView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.system.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class MineBargainingActivity extends BaseActivityRefresh<MineBargainingAPresenter, RecyclerView> implements MineBargainingAConTract.View {


    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    private CommonAdapter<MineBargainingABean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_bargaining;
    }

    @Override
    public MineBargainingAPresenter initPresenter() {
        return new MineBargainingAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的砍价");
    }

    @Override
    public void requestData() {
        // Reports a fixed count of 10 to the refresh base class before the adapter exists,
        // whatever number of rows is added below.
        successAfter(10);
        // A new adapter is built on every requestData call and then set on the list, so each
        // refresh replaces the old adapter and its rows with four new ones.
        commonAdapter = new CommonAdapter<MineBargainingABean>(mContext, R.layout.item_mine_bargaining) {
            @Override
            protected void convert(ViewHolder mHolder_, MineBargainingABean item, int position) {
                RelativeLayout item_bargaining_top_rl = mHolder_.getView(R.id.item_bargaining_top_rl);
                // The top block fills the row's width and is half the screen width tall: on a
                // screen 1080 px wide it is 540 px high.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SystemUtil.getScreenWidth() / 2);
                item_bargaining_top_rl.setLayoutParams(params);

                ImageView item_bargaining_good_img = mHolder_.getView(R.id.item_bargaining_good_img);
                ImageView item_bargaining_good_status = mHolder_.getView(R.id.item_bargaining_good_status);
                TextView item_bargaining_good_inventory = mHolder_.getView(R.id.item_bargaining_good_inventory);

                TextView item_bargaining_good_name = mHolder_.getView(R.id.item_bargaining_good_name);

                PileAvertView pile_avert = mHolder_.getView(R.id.pile_avert);
                // Each bound row gets its own new list of six URLs, in which three addresses
                // appear twice in the same order.
                List<String> images = new ArrayList<>();
                images.clear();
                images.add("http://cdn.example/u=2263418180,3668836868&fm=206&gp=0.jpg");
                images.add("http://cdn.example/u=3637404049,2821183587&fm=214&gp=0.jpg");
                images.add("http://cdn.example/avert.png");
                images.add("http://cdn.example/u=2263418180,3668836868&fm=206&gp=0.jpg");
                images.add("http://cdn.example/u=3637404049,2821183587&fm=214&gp=0.jpg");
                images.add("http://cdn.example/avert.png");
                pile_avert.setAvertImages(images);

                TextView item_bargaining_participate = mHolder_.getView(R.id.item_bargaining_participate);

                TextView item_bargaining_good_minimum_price = mHolder_.getView(R.id.item_bargaining_good_minimum_price);

                TextView item_bargaining_good_original_price = mHolder_.getView(R.id.item_bargaining_good_original_price);

                TextView item_bargaining_Immediately = mHolder_.getView(R.id.item_bargaining_Immediately);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // Separates rows with a ListItemDecoration in the layout_gray_bg color.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 3, R.color.layout_gray_bg));
        mRefreshView.setAdapter(commonAdapter);
        // The four beans are default-constructed and convert reads none of their fields, so all
        // rows look the same.
        for (int i = 0; i < 4; i++) {
            commonAdapter.addData(new MineBargainingABean());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
