/*
 * Shows a promotion screen: a list of four fixed items under a full-width banner header. initView
 * sets the title and calls initAdapter, which builds the items in memory, inflates the header,
 * attaches the adapter and loads the banner image. Nothing is fetched through the presenter.
 * mListView must already be bound when initView runs, because initAdapter uses it directly.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.bean.TodayPromotionABean;
import com.torvelio.jfps.ui.home.mvp.TodayPromotionAConTract;
import com.torvelio.jfps.ui.home.mvp.TodayPromotionAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.display.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日促销
 */

public class TodayPromotionActivity extends BaseActivityRefresh<TodayPromotionAPresenter, NestedScrollView> implements TodayPromotionAConTract.View {

    /**
     * Filled by TodayPromotionActivity_ViewBinding from the mlistview id.
     */
    @BindView(R.id.mlistview)
    ListView mListView;

    private BaseCommonAdapter<TodayPromotionABean> mAdapter;

    private List<TodayPromotionABean> mList;

    /**
     * Banner image inside the list header; its size is set in initAdapter.
     */
    private ImageView head_img;

    @Override
    public int getLayoutId() {
        return R.layout.act_today_promotion;
    }

    @Override
    public TodayPromotionAPresenter initPresenter() {
        return new TodayPromotionAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("今日促销");
        initAdapter();
    }

    /**
     * Calls successAfter with 100 and makes no request, because the list content is built locally
     * in initAdapter.
     */
    @Override
    public void requestData() {
        successAfter(100);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    private void initAdapter() {
        mList = new ArrayList<>();

        // Each item holds an id, an image address, a title, a current price and an original price,
        // all as strings. The adapter shows them unchanged, with no number formatting.
        TodayPromotionABean item1 = new TodayPromotionABean();
        item1.setImg("http://img1.360buyimg.com/n6/jfs/t17341/9/2211917040/282643/618ae61c/5aebd47bN37a1a88e.jpg");
        item1.setId("1");
        item1.setTitle("金太阳大黄杏");
        item1.setPrice("19.9");
        item1.setOldPrice("25.9");
        mList.add(item1);
        TodayPromotionABean item2 = new TodayPromotionABean();
        item2.setId("2");
        item2.setImg("https://img13.360buyimg.com/n7/jfs/t18280/70/2200792227/190697/9cb6af83/5aead1b4N92783d2e.jpg");
        item2.setTitle("秭归夏橙");
        item2.setPrice("29.8");
        item2.setOldPrice("39.9");
        mList.add(item2);
        TodayPromotionABean item3 = new TodayPromotionABean();
        item3.setId("3");
        item3.setImg("http://img1.360buyimg.com/n6/jfs/t22099/293/1876118832/321173/24b10517/5b39f8aaNd8528299.jpg");
        item3.setTitle("凯特大芒果");
        item3.setPrice("19.9");
        item3.setOldPrice("29.9");
        mList.add(item3);
        TodayPromotionABean item4 = new TodayPromotionABean();
        item4.setId("4");
        item4.setImg("http://img1.360buyimg.com/n6/jfs/t21535/226/78403363/388815/a6916bfd/5afa817cNc0f77499.jpg");
        item4.setTitle("新鲜柠檬");
        item4.setPrice("9.9");
        item4.setOldPrice("19.9");
        mList.add(item4);

        // The header is inflated with no parent, so the LayoutParams set on the image below decide
        // its size.
        View mHead = LinearLayout.inflate(this, R.layout.head_image, null);
        head_img = (ImageView) mHead.findViewById(R.id.head_img);
        // The height is half the screen width using integer division. For example, 1080 wide gives
        // a 1080 by 540 banner, and 1081 wide also gives 540 high. The multiplication by 1 changes
        // nothing.
        LinearLayout.LayoutParams np = new LinearLayout.LayoutParams(DisplayUtil.getMobileWidth(TodayPromotionActivity.this), DisplayUtil.getMobileWidth(TodayPromotionActivity.this) / 2 * 1);
        head_img.setLayoutParams(np);
        // The header is added before setAdapter because older ListView versions reject headers
        // added after an adapter is set. Passing false keeps the banner from being clickable or
        // selectable.
        mListView.addHeaderView(mHead, null, false);

        // convert fills each row: it loads the image, shows the old price after the "原价："
        // (original price) prefix, and sets the title and the current price.
        mAdapter = new BaseCommonAdapter<TodayPromotionABean>(this, R.layout.item_lv_today_promotion) {
            @Override
            protected void convert(BaseViewHolder mHolder, TodayPromotionABean item, int position) {
                GlideUtil.loadImg(TodayPromotionActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.item_tp_img));
                TextView mDeleteLineTv = (TextView) mHolder.getView(R.id.item_tp_price_deleteline);
                mDeleteLineTv.setText("原价：" + item.getOldPrice());
                mHolder.setText(R.id.item_tp_title, item.getTitle());
                mHolder.setText(R.id.item_tp_price, item.getPrice());
            }
        };
        mListView.setAdapter(mAdapter);
        // Items are added after the adapter is attached. The header is not part of the adapter's
        // data, so the positions passed to convert start at the first item.
        mAdapter.addAllData(mList);
        // The banner address is fixed in code, so the same image shows every time the screen
        // opens.
        String adImg = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1532000970832&di=df048c96000d44cefb0ee11b287ce031&imgtype=0&src=http%3A%2F%2Fbpic.ooopic.com%2F17%2F24%2F62%2F17246229-93c98342b176d16cc90bd6d6666e3abf.jpg";
        //图片写死
        GlideUtil.loadImg(this, adImg, head_img);
    }
}
