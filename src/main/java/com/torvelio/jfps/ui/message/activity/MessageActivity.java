/*
 * Shows the message hub, a list of two fixed entries: one leads to system messages and one to
 * order messages. initView sets the title and builds the list. The entries are created locally and
 * handed straight to the adapter, so no presenter request runs, and requestData only calls
 * successAfter(500). Clicks are routed by row position, so the order in which entries are added
 * must match the switch in the click listener.
 */
package com.torvelio.jfps.ui.message.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.bean.MessageABean;
import com.torvelio.jfps.ui.home.mvp.MessageAConTract;
import com.torvelio.jfps.ui.home.mvp.MessageAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivityRefresh<MessageAPresenter, NestedScrollView> implements MessageAConTract.View {

    @BindView(R.id.message_rv)
    RecyclerView mRvMessage;
    private CommonAdapter<MessageABean> mMessageAdapter;
    private List<MessageABean> mMessageList;

    @Override
    public int getLayoutId() {
        return R.layout.act_message;
    }

    @Override
    public MessageAPresenter initPresenter() {
        return new MessageAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("消息");
        initRvAdapter();
    }

    @Override
    public void requestData() {
        // Nothing is fetched here, and successAfter gets a fixed 500 where the other message
        // screens pass the adapter's item count.
        successAfter(500);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called once from initView, after the layout is bound. It fills the two entries, then
     * attaches the layout manager, divider, adapter and click listener.
     */
    private void initRvAdapter() {
        mMessageList = new ArrayList<>();
        MessageABean bean = new MessageABean();
        bean.setImg(R.mipmap.notification_message);
        bean.setTitle("系统消息");
        bean.setContent("1元秒杀天天购，疯狂抢不听");
        bean.setTime("14:47");
        mMessageList.add(bean);

        MessageABean bean1 = new MessageABean();
        bean1.setImg(R.mipmap.order_message);
        bean1.setTitle("订单消息");
        bean1.setContent("您购买的商品商家正在配送中，请保持通话顺畅...");
        bean1.setTime("10月14日");
        mMessageList.add(bean1);
        // Each row loads its image from a mipmap resource id through GlideUtil, then sets the
        // title, time and content text.
        mMessageAdapter = new CommonAdapter<MessageABean>(this, R.layout.item_rv_message) {
            @Override
            protected void convert(ViewHolder mHolder, MessageABean item, int position) {
                TextView mPointTv = mHolder.getView(R.id.item_rv_message_point);
                // Row 1, the order entry, has its point indicator hidden; row 0 keeps the
                // visibility from the layout.
                if (position == 1) {
                    mPointTv.setVisibility(View.GONE);
                }
                GlideUtil.loadImg(MessageActivity.this, item.getImg(), (ImageView) mHolder.getView(R.id.item_rv_message_img));
                mHolder.setText(R.id.item_rv_message_title, item.getTitle());
                mHolder.setText(R.id.item_rv_message_time, item.getTime());
                mHolder.setText(R.id.item_rv_message_content, item.getContent());
            }
        };
        mRvMessage.setLayoutManager(new LinearLayoutManager(this));
        mRvMessage.addItemDecoration(new GridItemDecoration(this, 1, R.color.default_bg_color));
        mRvMessage.setAdapter(this.mMessageAdapter);
        mMessageAdapter.addAllData(mMessageList);

        mMessageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Position 0 is the system entry and 1 the order entry, matching the insertion
                // order above; any other position does nothing.
                switch (position) {
                    case 1:
                        gotoActivity(OrderMessageActivity.class);
                        break;
                    case 0:
                        gotoActivity(SystemMessageActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        // Applied because this screen's list sits inside a NestedScrollView, the scroll type given
        // to the base class.
        RvUtil.solveNestQuestion(mRvMessage);
    }

}
