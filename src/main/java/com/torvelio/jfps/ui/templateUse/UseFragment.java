/*
 * Shows a list of pictures with descriptions from a feed fetched through TestPresenter, and opens
 * the WebView sample page on a button tap. requestData asks the presenter, whose success callback
 * replaces the adapter's contents and whose error callback shows a toast.
 */
package com.torvelio.jfps.ui.templateUse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.jfps.R;
import com.torvelio.jfps.TestContract;
import com.torvelio.jfps.TestPresenter;
import com.torvelio.jfps.ui.templateUse.bean.WelfareBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragment;

import java.util.List;

/**
 * "使用" tab of the test page: the welfare picture list, and the sample WebView page.
 */
public class UseFragment extends BaseFragment<TestContract.Presenter> implements TestContract.View {

    private CommonAdapter<WelfareBean.ResultsBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frg_use;
    }

    @Override
    public TestPresenter initPresenter() {
        // The presenter gets this fragment as its view, which is how getWelfareSucc and
        // showErrorMsg get called.
        return new TestPresenter(this);
    }

    @Override
    public void initView() {
        RecyclerView rv = findViewById(R.id.frg_use_rv);
        // Each row takes the item's desc as text and loads its url as the image.
        mRvAdapter = new CommonAdapter<WelfareBean.ResultsBean>(mContext, R.layout.frg_use_item) {
            @Override
            protected void convert(ViewHolder mHolder, WelfareBean.ResultsBean item, int position) {
                mHolder.setText(R.id.frg_use_item_desc, item.getDesc());
                mHolder.loadImage(mContext, item.getUrl(), R.id.frg_use_item_img);
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mRvAdapter);
        // Without extras WebViewActivity shows its sample page
        findViewById(R.id.frg_use_webview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(WebViewActivity.class);
            }
        });
    }

    @Override
    public void requestData() {
        // Always asks with the same two arguments, "1" and "10", so every call makes the same
        // request.
        getPresenter().getWelfare("1", "10");
    }

    @Override
    public void getWelfareSucc(List<WelfareBean.ResultsBean> results) {
        // Clearing before adding makes each success replace the list, so repeated loads do not
        // duplicate rows.
        mRvAdapter.clearData();
        mRvAdapter.addAllData(results);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
