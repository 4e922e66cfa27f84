/*
 * Shows a searchable list of ThirdPartiesBean entries read from the asset data.json, where each
 * row has a name, a label and an optional four-column grid of images. initView wires up the search
 * box, builds the row adapter and starts the first load. Every text change stores the key in
 * keyStr and loads again. A load reads the asset on a ThreadPoolUtil worker and hands the raw
 * string to mHandler, which rebuilds the adapter contents from it, so keyStr is the state the
 * watcher and the handler share.
 */
package com.torvelio.jfps.ui.templeThirdParties;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.templeThirdParties.bean.ThirdPartiesBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.assets.AssetsUtil;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.request.JsonUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.widgets.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartiesFragment extends BaseFragment {
    @BindView(R.id.frg_third_parties_search)
    EditText frg_third_parties_search;
    @BindView(R.id.frg_third_parties_rv)
    RecyclerView frg_third_parties_rv;
    /**
     * Row adapter created in initView, so the handler and both click listeners rely on initView
     * having run first.
     */
    private CommonAdapter<ThirdPartiesBean> mRvAdapter;
    private String keyStr;
    /**
     * Parses the whole JSON string as one ThirdPartiesBean and replaces the adapter contents with
     * it, or with nothing when keyStr is set and the bean does not match. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler mHandler=obtainHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Clearing first makes each load replace the rows instead of adding to those left by
            // the previous search.
            mRvAdapter.clearData();
            ThirdPartiesBean  thirdPartiesBean=JsonUtil.getObject(msg.obj.toString(),ThirdPartiesBean.class);
            List<ThirdPartiesBean> newDatas =  new ArrayList<>();
            newDatas.add(thirdPartiesBean);
            if (CheckUtil.isListNotEmpty(newDatas)) {
                // An empty key shows the bean unfiltered; keyStr is read here, when the message is
                // handled, so the latest typed text decides the filter.
                if(CheckUtil.isEmpty(keyStr)) {
                    mRvAdapter.addAllData(newDatas);
                }else{
                    for(int i=0;i<newDatas.size();i++){
                        ThirdPartiesBean bean=newDatas.get(i);
                        // The test is a case-insensitive substring match on name, label and url
                        // joined with no separator, so with name "ab" and label "cd" the key "BC"
                        // matches across the boundary.
                        String searchText=bean.getName()+bean.getLabel()+bean.getUrl();
                        if(searchText.toLowerCase().contains(keyStr.toLowerCase())){
                            mRvAdapter.addData(bean);
                        }
                    }
                }
            }
            return false;
        }
    });


    @Override
    public int getLayoutId() {
        return R.layout.frg_third_parties;
    }

    private void getJsonFromData(){
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread; the string read here travels to mHandler in msg.obj and
                // is parsed there.
                String jsonStr=  AssetsUtil.getFromAssets(mContext,"data.json");
                android.os.Message msg = mHandler.obtainMessage();
                msg.what = 0;
                msg.obj = jsonStr;
                mHandler.sendMessage(msg);
            }
        });
    }
    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        frg_third_parties_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyStr is set before the load starts so the handler filters by the new text;
                // every edit rereads and reparses the asset.
                keyStr=s.toString();
                getJsonFromData();
            }
        });
        mRvAdapter = new CommonAdapter<ThirdPartiesBean>(mContext, R.layout.frg_third_parties_item) {
            @Override
            protected void convert(ViewHolder mHolder, ThirdPartiesBean item,final int position) {
                mHolder.setText(R.id.frg_third_parties_item_name, item.getName())
                        .setText(R.id.frg_third_parties_item_label, item.getLabel());
                RecyclerView recyclerView = (RecyclerView) mHolder.getView(R.id.frg_third_parties_item_rv);
                 // Rows are recycled, so the nested grid is rebuilt and its visibility set on
                 // every bind; hiding it when there are no images stops an earlier row's pictures
                 // from showing.
                 if(CheckUtil.isListNotEmpty(item.getImgs())){
                     // A new image adapter is made on each bind and shown in a four-column grid.
                     CommonAdapter<String>  commonAdapter=new CommonAdapter<String>(mContext, R.layout.frg_third_parties_img_item) {
                         @Override
                         protected void convert(ViewHolder mHolder, String item, int position) {
                             mHolder.loadImage(mContext,item, R.id.frg_third_parties_img_item_img);
                         }
                     };
                     recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                     recyclerView.setAdapter(commonAdapter);
                     commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                         @Override
                         public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                             // The row's position captured from convert picks the image list, and
                             // pos picks the image the viewer opens on; getImgs must return an
                             // ArrayList for this cast to succeed.
                             ArrayList<String> arrayList = (ArrayList<String>) mRvAdapter.getAllData().get(position).getImgs();
                             Bundle mBundle = new Bundle();
                             mBundle.putStringArrayList("TouchImageList", arrayList);
                             mBundle.putInt("TouchImagePosition", pos);
                             Intent intent = new Intent(mContext, ShowLargerActivity.class);
                             intent.putExtras(mBundle);
                             // Opens ShowLargerActivity with the bundle keys TouchImageList and
                             // TouchImagePosition.
                             gotoActivity(ShowLargerActivity.class,mBundle);
                         }
                     });
                     commonAdapter.addAllData(item.getImgs());
                     recyclerView.setVisibility(View.VISIBLE);
                 }else{
                     recyclerView.setVisibility(View.GONE);
                 }
            }
        };
        frg_third_parties_rv.setLayoutManager(new LinearLayoutManager(mContext));
        frg_third_parties_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.gray3, true));
        frg_third_parties_rv.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // A row tap logs the url of the tapped bean and shows its name as a toast.
                LogUtil.e("项目地址：" + mRvAdapter.getAllData().get(position).getUrl());
                showToast(mRvAdapter.getAllData().get(position).getName());
            }
        });
        // First load, made before any text has been typed.
        getJsonFromData();
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    public BasePresenter initPresenter() {
       return null;
    }
}
