/*
 * Group-buy screen with a banner at the top and a two-column product grid below it; the refresh
 * base class is typed with NestedScrollView. initView sets the title, builds the grid from
 * hard-coded sample products in initRv, then sizes and loads the banner. requestData makes no
 * request; it only calls successAfter(100). Every grid cell opens CommodityDetailsActivity without
 * passing which product was tapped.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.commodity.activity.CommodityDetailsActivity;
import com.torvelio.jfps.ui.home.mvp.CollageAConTract;
import com.torvelio.jfps.ui.home.mvp.CollageAPresenter;
import com.torvelio.jfps.utils.GridDividerItemDecoration;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.display.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团
 */
public class CollageActivity extends BaseActivityRefresh<CollageAPresenter, NestedScrollView> implements CollageAConTract.View {


    @BindView(R.id.head_img)
    ImageView head_img;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper; // 添加头部的适配器

    private CommonAdapter<HomeLikeGoodsBean> mLikeCommonAdapter;

    /**
     * Holds the sample items shown in the grid; it is filled once in initRv and then handed to the
     * adapter.
     */
    private List<HomeLikeGoodsBean> mLikeList;  // 猜你喜欢的商品数据
    @BindView(R.id.mRecyclerView)
    RecyclerView mRvGoods;

    @Override
    public int getLayoutId() {
        return R.layout.act_collage;
    }

    @Override
    public CollageAPresenter initPresenter() {
        return new CollageAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("拼团");
        initRv();


        // Makes the banner the full screen width and half as tall, using integer division. For
        // example, a 1080-pixel-wide screen gives 1080 x 540; the trailing * 1 leaves the height
        // unchanged.
        head_img.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getMobileWidth(this), DisplayUtil.getMobileWidth(this) / 2 * 1));
        String adImg = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1532000970832&di=df048c96000d44cefb0ee11b287ce031&imgtype=0&src=http%3A%2F%2Fbpic.ooopic.com%2F17%2F24%2F62%2F17246229-93c98342b176d16cc90bd6d6666e3abf.jpg";

        // Loads adImg into head_img after the size above has been set.
        GlideUtil.loadImg(this,adImg,head_img);
    }


    @Override
    public void requestData() {
        // 测试数据
        successAfter(100);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * 初始化 发现好物 猜你喜欢
     */
    private void initRv() {
        // 猜你喜欢的数据
        mLikeList = new ArrayList<>();
        HomeLikeGoodsBean bean = new HomeLikeGoodsBean();

        bean.setImg("http://img1.360buyimg.com/n6/jfs/t17341/9/2211917040/282643/618ae61c/5aebd47bN37a1a88e.jpg");
        bean.setTitle("金太阳大黄杏");
        bean.setPrice("19.9");
        bean.setOldPrice("25.9");
        bean.setSales("100");
        mLikeList.add(bean);
        HomeLikeGoodsBean bean1 = new HomeLikeGoodsBean();

        bean1.setImg("https://img13.360buyimg.com/n7/jfs/t18280/70/2200792227/190697/9cb6af83/5aead1b4N92783d2e.jpg");
        bean1.setTitle("秭归夏橙");
        bean1.setPrice("29.8");
        bean1.setOldPrice("39.9");
        bean1.setSales("2270");
        mLikeList.add(bean1);
        HomeLikeGoodsBean bean2 = new HomeLikeGoodsBean();

        bean2.setImg("http://img1.360buyimg.com/n6/jfs/t22099/293/1876118832/321173/24b10517/5b39f8aaNd8528299.jpg");
        bean2.setTitle("凯特大芒果");
        bean2.setPrice("19.9");
        bean2.setOldPrice("29.9");
        bean2.setSales("1255");
        mLikeList.add(bean2);
        HomeLikeGoodsBean bean3 = new HomeLikeGoodsBean();

        bean3.setImg("http://img1.360buyimg.com/n6/jfs/t21535/226/78403363/388815/a6916bfd/5afa817cNc0f77499.jpg");
        bean3.setTitle("新鲜柠檬");
        bean3.setPrice("9.9");
        bean3.setOldPrice("19.9");
        bean3.setSales("3250");
        mLikeList.add(bean3);
        // ArrayList.addAll copies its argument before appending, so adding the list to itself
        // repeats the four sample items, giving eight entries in the same order.
        mLikeList.addAll(mLikeList);


        // Binds one grid cell per item: the image and title, the price and old price with a "¥ "
        // prefix, and the sales count with the "已团" prefix.
        mLikeCommonAdapter = new CommonAdapter<HomeLikeGoodsBean>(this, R.layout.item_rv_shop_goods) {
            @Override
            protected void convert(ViewHolder mHolder, HomeLikeGoodsBean item, int position) {
                ImageView mPicIv = mHolder.getView(R.id.item_rv_main_like_img);
                GlideUtil.loadImg(CollageActivity.this, item.getImg(), mPicIv);
                // 修改图片的高，为屏幕宽度的一半减去间距
                ViewGroup.LayoutParams linearParams = mPicIv.getLayoutParams();
                // Height is half the screen width minus dip2px(5), the same 5-unit gap given to
                // GridDividerItemDecoration below. For example, on a 1080-pixel screen this is 540
                // minus the converted gap.
                linearParams.height = DisplayUtil.getMobileWidth(CollageActivity.this) / 2 - DisplayUtil.dip2px(5);
                mPicIv.setLayoutParams(linearParams);
                mHolder.setText(R.id.item_rv_main_like_title, item.getTitle());
                mHolder.setText(R.id.item_rv_main_like_price, "¥ " + item.getPrice());
                mHolder.setText(R.id.item_rv_main_like_old_price, "¥ " + item.getOldPrice());
                mHolder.setText(R.id.item_rv_main_like_sales, "已团" + item.getSales());

            }
        };

        // The grid has two columns, which is why each image height is based on half the screen
        // width.
        mRvGoods.setLayoutManager(new GridLayoutManager(this, 2));

        mRvGoods.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(5), getResources().getColor(R.color.default_bg_color)));

        mRvGoods.setAdapter(mLikeCommonAdapter);
        // Data is added only after the adapter is attached, so the grid receives all eight sample
        // entries here.
        mLikeCommonAdapter.addAllData(mLikeList);
        RvUtil.solveNestQuestion(mRvGoods);


        // 设置RV的点击事件
        mLikeCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // The position is ignored, so every cell opens the same details screen with no extras.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // 默认数据写死
                gotoActivity(CommodityDetailsActivity.class);

            }

        });

    }

}
