/*
 * Home tab screen for a shopping and services app: it shows a banner, a news marquee, a fixed grid
 * of category shortcuts and a paged list of nearby shops. requestData resolves a location, either
 * the saved one or a fresh fix, and asks the presenter for home data. The presenter answers
 * through getHomeSuc, getInvitingFriendsSuc or showErrorMsg. getHomeSuc fills the banner and
 * marquee and appends shops to mLikeList, the list that the RecyclerView adapter and its click
 * handler both read. Lifecycle callbacks start and stop the banner and marquee animations, and
 * onDestroy clears the countdown handler.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.Main.bean.HomeBlockBean;
import com.torvelio.jfps.ui.Main.bean.HomeFBean;
import com.torvelio.jfps.ui.Main.bean.HomeLikeGoodsBean;
import com.torvelio.jfps.ui.Main.bean.HomeSecondKillBean;
import com.torvelio.jfps.ui.Main.bean.InvitingFriendsBean;
import com.torvelio.jfps.ui.Main.mvp.HomeFConTract;
import com.torvelio.jfps.ui.Main.mvp.HomeFPresenter;
import com.torvelio.jfps.ui.home.activity.CooperationActivity;
import com.torvelio.jfps.ui.home.activity.MallActivity;
import com.torvelio.jfps.ui.home.activity.NoticeActivity;
import com.torvelio.jfps.ui.home.activity.PersonMessageActivity;
import com.torvelio.jfps.ui.home.activity.SelectCityActivity;
import com.torvelio.jfps.ui.mine.activity.IntegralMallActivity;
import com.torvelio.jfps.ui.near.activity.SearchActivity;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.torvelio.jfps.utils.UmenShareUtils;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.utils.map.AMapLocUtils;
import com.torvelio.jfps.widget.XMarqueeView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.bigphoto.BigPhotoUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.StarBarLayout;
import com.yang.base.widgets.lbanners.LMBanners;
import com.yang.base.widgets.lbanners.adapter.LBaseAdapter;
import com.yang.base.widgets.lbanners.transformer.TransitionEffect;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe : 首页
 */
@BindEventBus
public class HomeFragment extends BaseFragmentRefresh<HomeFConTract.Preseneter, NestedScrollView>
        implements HomeFConTract.View {

    /**
     * These views are injected by ButterKnife from frg_home by their ids, so they hold nothing
     * until the binding has run; every later method depends on that.
     */
    @BindView(R.id.frg_home_banner)
    LMBanners mBanner;
    @BindView(R.id.frg_home_marqueeView)
    XMarqueeView mMarqueeView;
    @BindView(R.id.frg_home_block_gv)
    GridViewScroll mGvBlack;
    @BindView(R.id.frg_home_second_kill_gv)
    GridViewScroll mGvSecondKill;
    @BindView(R.id.frg_home_like_rv)
    RecyclerView mRvLikeGoods;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.frg_home_countDown_hour)
    TextView mTvHour;
    @BindView(R.id.frg_home_countDown_minute)
    TextView mTvMinute;
    @BindView(R.id.frg_home_countDown_second)
    TextView mTvSecond;
    @BindView(R.id.frg_home_message_point_iv)
    ImageView mMsgPoint;
    @BindView(R.id.frg_home_city_tv)
    TextView mCityTv;

    /**
     * The category grid's adapter and its backing list are built once, from the two arrays below,
     * in initBlockAdapter.
     */
    private BaseCommonAdapter<HomeBlockBean> mBlockCommonAdapter;
    private List<HomeBlockBean> mBlockList;
    private BaseCommonAdapter<HomeSecondKillBean> mSecondKillCommonAdapter;
    private List<HomeSecondKillBean> mSecondKillList;
    private CommonAdapter<HomeLikeGoodsBean> mLikeCommonAdapter;
    /**
     * Accumulated shop rows across pages; getHomeSuc appends to it or clears it on a refresh, and
     * the list's item click indexes into it by adapter position, so both must stay in the same
     * order.
     */
    private List<HomeLikeGoodsBean> mLikeList;

    /**
     * mBlockTitle and mBlockImg are parallel arrays, and element i of each makes grid cell i;
     * initBlockAdapter reads mBlockImg by title index, so it needs at least as many entries (10
     * each here), and the order fixes which switch case in onItemClick each cell triggers.
     */
    private String[] mBlockTitle = {"生鲜果蔬", "美食外卖", "便民超市", "社区周边", "批发市场",
            "积分商城", "邀请好友", "合作招商", "技能分享", "全部分类"};
    private int[] mBlockImg = {R.mipmap.home_nav_one, R.mipmap.home_nav_two, R.mipmap.home_nav_three,
            R.mipmap.home_nav_four, R.mipmap.home_nav_five, R.mipmap.home_nav_seven,
            R.mipmap.home_nav_eight, R.mipmap.home_nav_nine, R.mipmap.home_nav_six,
            R.mipmap.home_nav_ten};

    @Override
    public int getLayoutId() {
        return R.layout.frg_home;
    }

    @Override
    public HomeFPresenter initPresenter() {
        return new HomeFPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.base_titlebar_layout));
        // Turns off the bounce effect when the refresh layout is pulled past its ends.
        mRefreshLayout.setEnableOverScrollBounce(false);
        initBlockAdapter();
        initLikeRvAdapter();
        initShare();
    }

    /**
     * Created in initShare; initShareInfo uses it, so sharing works only after initView has run.
     */
    private UmenShareUtils umenShareUtils;

    private void initShare() {
        umenShareUtils = new UmenShareUtils(getActivity());
        // The listener shows the loading dialog when a share starts and dismisses it on success,
        // error or cancel, so each start is paired with exactly one dismiss.
        umenShareUtils.setOnShareListener(new UmenShareUtils.OnShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                showLoadingDialog();
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                dismissLoadingDialog();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                dismissLoadingDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void requestData() {
        getHomeData();
    }

    private void getHomeData() {
        // With a saved location, the city and coordinates come straight from LocationSPUtil and
        // the request goes out at once; otherwise a one-off location lookup runs first.
        if (LocationSPUtil.hasLatLng()) {
            // Drops every "市" character for display, so "杭州市" is shown as "杭州"; the request itself
            // still sends the full city string.
            mCityTv.setText(LocationSPUtil.getCity().replace("市", ""));
            getPresenter().getHome(LocationSPUtil.getCity(), LocationSPUtil.getLongitude(), LocationSPUtil.getLatitude(), getPage(), getPageSize());
        } else {
            // Asynchronous fix: the callback fires later on the listener, and when the result is
            // null neither the city label nor any request is made, so the screen stays as it was.
            new AMapLocUtils().getLonLat(getActivity(), new AMapLocUtils.LonLatListener() {
                @Override
                public void getLonLat(AMapLocation aMapLocation) {
                    LogUtil.e("首页定位结果：" + aMapLocation);
                    if (aMapLocation != null) {
                        // Only the label uses the fresh fix here; the request parameters are read
                        // from LocationSPUtil as in the other branch.
                        mCityTv.setText(aMapLocation.getCity().replace("市", ""));
                        getPresenter().getHome(LocationSPUtil.getCity(), LocationSPUtil.getLongitude(), LocationSPUtil.getLatitude(), getPage(), getPageSize());
                    }
                }
            });
        }
    }

    private void initBanner(final List<String> images) {
        // Banner height is half the screen width, so a 1080 px wide display gives a 1080 x 540
        // banner.
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getMobileWidth(getActivity()), DisplayUtil.getMobileWidth(getActivity()) / 2 * 1));
        mBanner.setAdapter(new LBaseAdapter<String>() {
            @Override
            public View getView(final LMBanners lBanners, final Context context, final int position, String data) {
                LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
                ImageView imageView = new ImageView(mContext);
                GlideUtil.loadImg(getActivity(), data, imageView, R.mipmap.default_banner_img);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the full image list into a new ArrayList for the viewer, then
                        // opens it at the tapped slide's position, so the user can swipe through
                        // all banner images.
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            imgList.add(images.get(i));
                        }
                        BigPhotoUtil.showBigPhoto(getActivity(), imgList, position);
                    }
                });
                return imageView;
            }
        }, images);
        mBanner.setAutoPlay(true);
        mBanner.setVertical(false);
        // The slide animation takes 1000 ms and each page stays for 3000 ms before advancing, with
        // looping on so the last page wraps to the first.
        mBanner.setScrollDurtion(1000);
        mBanner.setCanLoop(true);
        mBanner.setHoriZontalTransitionEffect(TransitionEffect.Default);
        mBanner.setDurtion(3000); //滚动到下一页的时间
        // 设置雪花点
        mBanner.showIndicatorLayout();
        mBanner.setIndicatorPosition(LMBanners.IndicaTorPosition.BOTTOM_MID);
        mBanner.setSelectIndicatorRes(R.drawable.page_indicator_select);
        mBanner.setUnSelectUnIndicatorRes(R.drawable.page_indicator_unselect);
    }

    private void initBlockAdapter() {
        mBlockList = new ArrayList<>();
        // Builds one bean per title, taking the image from the same index in mBlockImg.
        for (int i = 0; i < mBlockTitle.length; i++) {
            HomeBlockBean blockBean = new HomeBlockBean();
            blockBean.setImg(mBlockImg[i]);
            blockBean.setTitle(mBlockTitle[i]);
            mBlockList.add(blockBean);
        }
        mBlockCommonAdapter = new BaseCommonAdapter<HomeBlockBean>(getActivity(), R.layout.item_gv_main_block) {
            @Override
            protected void convert(BaseViewHolder mHolder, HomeBlockBean item, int position) {
                mHolder.setText(R.id.item_gv_main_block_title, item.getTitle());
                mHolder.setImageResource(R.id.item_gv_main_block_img, item.getImg());
            }
        };
        // The adapter is attached first and then filled with all ten blocks.
        mGvBlack.setAdapter(mBlockCommonAdapter);
        mBlockCommonAdapter.addAllData(mBlockList);

        mGvBlack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 4 open MallActivity with "type" set to position + 1, so tapping
                // the third cell (position 2) sends type 3; the remaining positions each have
                // their own case.
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:
                        bundle.putInt("type", 1);
                        gotoActivity(MallActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putInt("type", 2);
                        gotoActivity(MallActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putInt("type", 3);
                        gotoActivity(MallActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putInt("type", 4);
                        gotoActivity(MallActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putInt("type", 5);
                        gotoActivity(MallActivity.class, bundle);
                        break;
                    case 5:
                        // The points mall needs a logged-in user; otherwise the login screen opens
                        // instead.
                        if (UserBiz.getLoginState()) {
                            gotoActivity(IntegralMallActivity.class);
                        } else {
                            gotoActivity(LoginActivity.class);
                        }
                        break;
                    case 6:
                        if (UserBiz.getLoginState()) {
                            // Reuses invite data from an earlier fetch; on the first tap the
                            // presenter fetches it, and getInvitingFriendsSuc caches the result
                            // and opens the share dialog.
                            if (mInvitingFriendsBean != null) {
                                showShareDialog(mInvitingFriendsBean.getInfo());
                            } else {
                                getPresenter().getInvitingFriends(UserBiz.getUserId());
                            }
                        } else {
                            gotoActivity(LoginActivity.class);
                        }
                        break;
                    case 7:
                        gotoActivity(CooperationActivity.class);
                        break;
                    case 8:
                        showToast("开发中,敬请期待~");
                        break;
                    case 9:
                        // Assumes the fragment is hosted by MainActivity; the cast throws
                        // ClassCastException in any other host. Page 1 of its pager is then shown.
                        MainActivity activity = (MainActivity) getActivity();
                        activity.setViewPagerCurrentItem(1);
                        break;
                }
            }
        });
    }

    private void initMarqueeView(List<String> info) {
        // An empty or null list leaves the marquee as it was; otherwise it is stopped and cleared
        // before the new titles are set, so old items are not mixed in.
        if (StringUtil.isListNotEmpty(info)) {
            mMarqueeView.removeAllViews();
            mMarqueeView.stopFlipping();
            mMarqueeView.setData(info);
            mMarqueeView.setOnItemClickListener(new XMarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Every marquee item opens the same notice screen; the tapped position is not
                    // passed on.
                    gotoActivity(NoticeActivity.class);
                }
            });
            mMarqueeView.startFlipping();
        }
    }

    private void initSecondKillAdapter() {
        // Fills the flash-sale grid with three hard-coded items; the price strings are shown with
        // a "¥ " prefix in convert.
        mSecondKillList = new ArrayList<>();
        HomeSecondKillBean bean = new HomeSecondKillBean();
        bean.setImg("http://img1.360buyimg.com/n6/jfs/t21535/226/78403363/388815/a6916bfd/5afa817cNc0f77499.jpg");
        bean.setTitle("新鲜柠檬");
        bean.setPrice("9.9");
        bean.setOldPrice("19.9");
        mSecondKillList.add(bean);
        HomeSecondKillBean bean1 = new HomeSecondKillBean();
        bean1.setImg("http://img1.360buyimg.com/n6/jfs/t22099/293/1876118832/321173/24b10517/5b39f8aaNd8528299.jpg");
        bean1.setTitle("凯特大芒果");
        bean1.setPrice("19.9");
        bean1.setOldPrice("29.9");
        mSecondKillList.add(bean1);
        HomeSecondKillBean bean2 = new HomeSecondKillBean();
        bean2.setImg("http://img1.360buyimg.com/n6/jfs/t17341/9/2211917040/282643/618ae61c/5aebd47bN37a1a88e.jpg");
        bean2.setTitle("金太阳大黄杏");
        bean2.setPrice("19.9");
        bean2.setOldPrice("25.9");
        mSecondKillList.add(bean2);
        mSecondKillCommonAdapter = new BaseCommonAdapter<HomeSecondKillBean>(getActivity(), R.layout.item_gv_main_secondkill) {
            @Override
            protected void convert(BaseViewHolder mHolder, HomeSecondKillBean item, int position) {
                GlideUtil.loadImg(getActivity(), item.getImg(), (ImageView) mHolder.getView(R.id.item_gv_main_sk_img));
                mHolder.setText(R.id.item_gv_main_sk_title, item.getTitle());
                mHolder.setText(R.id.item_gv_main_sk_price, "¥ " + item.getPrice());
                mHolder.setText(R.id.item_gv_main_sk_old_price, "¥ " + item.getOldPrice());
            }
        };
        mGvSecondKill.setAdapter(mSecondKillCommonAdapter);
        mSecondKillCommonAdapter.addAllData(mSecondKillList);
    }

    private void initLikeRvAdapter() {
        mLikeList = new ArrayList<>();
        // Binds each shop row: image with a placeholder, star count, name, distance and address
        // text (already formatted in getHomeSuc), and "销量" followed by the sales value.
        mLikeCommonAdapter = new CommonAdapter<HomeLikeGoodsBean>(getActivity(), R.layout.item_rv_main_shop) {
            @Override
            protected void convert(ViewHolder mHolder, HomeLikeGoodsBean item, int position) {
                mHolder.loadImage(getActivity(), item.getImg(), R.id.item_rv_main_like_img, R.mipmap.default_item_img);
                StarBarLayout starBarLayout = mHolder.getView(R.id.item_rv_main_starBar);
                starBarLayout.setStarCount(item.getStar());
                mHolder.setText(R.id.item_rv_main_like_title, item.getTitle());
                mHolder.setText(R.id.item_rv_main_distance, item.getDistance());
                mHolder.setText(R.id.item_rv_near_shop_address, item.getAddress());
                mHolder.setText(R.id.item_rv_main_like_sales, "销量" + item.getSales());
            }
        };
        mRvLikeGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 5.0 gap in default_bg_color between rows.
        mRvLikeGoods.addItemDecoration(new GridItemDecoration(getActivity(), 5.0f, R.color.default_bg_color));
        mRvLikeGoods.setAdapter(mLikeCommonAdapter);
        // Attaches the still-empty list; rows arrive later through getHomeSuc.
        mLikeCommonAdapter.addAllData(mLikeList);
        // The list sits inside a NestedScrollView, so nested scrolling is adjusted to keep
        // scrolling smooth.
        RvUtil.solveNestQuestion(mRvLikeGoods); // 解决滑动不流畅
        // 猜你喜欢item点击
        mLikeCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Reads from mLikeList by adapter position, so the adapter data and mLikeList must
                // hold the same rows in the same order, which getHomeSuc keeps by reloading the
                // adapter from this list.
                bundle.putString("store_id", mLikeList.get(position).getId());
                gotoActivity(ShopHomePagerActivityNew.class, bundle);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // Shows the message, then reports the current row count to the refresh base class so it
        // can end the refresh or load-more state.
        showToast(msg);
        failureAfter(mLikeList.size());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only while the fragment is started; onStop halts it again.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMarqueeView.stopFlipping();
    }


    /**
     * A new dialog is created on every showShareDialog call; this field keeps the latest one so
     * the cancel button and initShareInfo can dismiss it.
     */
    private Dialog mShaDialog;

    private void showShareDialog(final InvitingFriendsBean.InfoBean infoBean) {
        // Builds a full-width, wrap-height dialog from layout_popup_share with its own window
        // animation.
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_popup_share, null);
        mShaDialog = new Dialog(getActivity(), R.style.ShaDialog);
        mShaDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mShaDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // Offsets the window vertically by the full display height and sets full width.
            wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mShaDialog.onWindowAttributesChanged(wl);
        }
        // Tapping outside closes the dialog, as does the cancel text.
        mShaDialog.setCanceledOnTouchOutside(true);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        LinearLayout home_ll_vx_friend = view.findViewById(R.id.home_ll_vx_friend);
        LinearLayout home_ll_vx_friendCircle = view.findViewById(R.id.home_ll_vx_friendCircle);
        LinearLayout home_ll_qq_friend = view.findViewById(R.id.home_ll_qq_friend);
        LinearLayout home_ll_qq_zone = view.findViewById(R.id.home_ll_qq_zone);


        // Each of the four share rows passes its own SHARE_MEDIA platform with the same invite
        // info to initShareInfo.
        home_ll_qq_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareInfo(SHARE_MEDIA.QQ, infoBean);
            }
        });
        home_ll_qq_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareInfo(SHARE_MEDIA.QZONE, infoBean);
            }
        });
        home_ll_vx_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareInfo(SHARE_MEDIA.WEIXIN, infoBean);
            }
        });
        home_ll_vx_friendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareInfo(SHARE_MEDIA.WEIXIN_CIRCLE, infoBean);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShaDialog.dismiss();
            }
        });
        mShaDialog.show();
    }

    private void initShareInfo(SHARE_MEDIA share_media, InvitingFriendsBean.InfoBean mInfoBean) {
        // Shares the invite link with its title, logo and intro on the chosen platform; the dialog
        // closes right after the share is started, while the share listener handles the loading
        // dialog.
        umenShareUtils.shareWithUrl(share_media, mInfoBean.getUrl(), mInfoBean.getShare_title(), mInfoBean.getLogo(), mInfoBean.getShare_intro());
        mShaDialog.dismiss();
    }

    @OnClick({R.id.frg_home_search_ibtn, R.id.frg_home_message_layout, R.id.frg_home_city_tv})
    public void onViewClicked(View view) {
        // Dispatches the three @OnClick views by id: city picker, search, and the message list,
        // which needs login.
        switch (view.getId()) {
            case R.id.frg_home_city_tv:
                gotoActivity(SelectCityActivity.class);
                break;
            case R.id.frg_home_search_ibtn:
                Bundle bundle = new Bundle();
                // Tells SearchActivity that it was not opened as a home search.
                bundle.putBoolean("isHomeSearch", false);
                gotoActivity(SearchActivity.class, bundle);
                break;
            case R.id.frg_home_message_layout:
                if (!UserBiz.getLoginState()) {
                    gotoActivity(LoginActivity.class);
                    return;
                }
                gotoActivity(PersonMessageActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBanner is checked for null because the view may already be gone at this point; the
        // banner timer task is cleared before the handler is torn down.
        if (mBanner != null) {
            mBanner.clearImageTimerTask();
        }
        time = 0;
        // Removes the countdown runnable and any other pending messages, then drops the handler,
        // so no tick can run on this fragment after destroy.
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner auto-scroll runs only between onResume and onPause.
        mBanner.stopImageTimerTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBanner.startImageTimerTask();
    }

    /**
     * Invite share data cached after the first successful fetch, so later taps on the invite cell
     * skip the network.
     */
    private InvitingFriendsBean mInvitingFriendsBean;

    @Override
    public void getHomeSuc(HomeFBean bean) {
        // A null response skips all view updates, but successAfter below still runs with the
        // current count so the refresh state always ends.
        if (bean != null) {
            List<String> adImageList = new ArrayList<>();
            List<HomeFBean.AdBean> adList = bean.getAd();
            for (HomeFBean.AdBean ad : adList) {
                // Each ad's content value is joined to a fixed image-server prefix to make the
                // banner URL.
                adImageList.add("http://img-server.example/" + ad.getContent());
                LogUtil.e(adImageList.get(adImageList.size() - 1));
            }
            initBanner(adImageList); // 轮播图

            // News titles are collected in order; an empty result gives an empty list, which
            // initMarqueeView ignores, so the old headlines stay on screen.
            List<String> mNewsList = new ArrayList<>();
            if (StringUtil.isListNotEmpty(bean.getNews())) {
                for (int i = 0; i < bean.getNews().size(); i++) {
                    mNewsList.add(bean.getNews().get(i).getTitle());
                }
            }
            initMarqueeView(mNewsList); // 新闻快报

            // A refresh replaces the rows, while load-more appends the new page to the rows
            // already held.
            if (isRefresh()) {
                mLikeList.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    HomeFBean.ListBean listBean = bean.getList().get(i);
                    HomeLikeGoodsBean mGoodsBean = new HomeLikeGoodsBean();
                    // Fields pass through StringUtil.checkNull before they are shown or joined
                    // into the address.
                    mGoodsBean.setId(StringUtil.checkNull(listBean.getId()));
                    mGoodsBean.setImg("http://img-server.example/" + StringUtil.checkNull(listBean.getImg()));
                    mGoodsBean.setTitle(StringUtil.checkNull(listBean.getName()));
                    mGoodsBean.setSales(StringUtil.checkNull(listBean.getSales()));
                    int starCount = 0;
                    if (StringUtil.isNotEmpty(listBean.getScores())) {
                        // scores must be an integer string when present; Integer.valueOf throws
                        // NumberFormatException on something like "4.5". An empty or missing value
                        // gives zero stars.
                        starCount = Integer.valueOf(listBean.getScores());
                    }
                    mGoodsBean.setStar(starCount);
                    String distance = "0m";
                    // Distance is read in km: values under 1 are shown in metres, so "0.5" gives
                    // "500.0m" and "2.5" gives "2.5km"; an empty value shows "0m".
                    if (StringUtil.isNotEmpty(listBean.getDistance())) {
                        if (Double.valueOf(listBean.getDistance()) < 1) {
                            distance = Double.valueOf(listBean.getDistance()) * 1000 + "m";
                        } else {
                            distance = Double.valueOf(listBean.getDistance()) + "km";
                        }
                    }
                    mGoodsBean.setDistance(distance);
                    // The address line is city, area and street joined with no separators.
                    mGoodsBean.setAddress(StringUtil.checkNull(listBean.getCity()) +
                            StringUtil.checkNull(listBean.getArea()) +
                            StringUtil.checkNull(listBean.getAddress()));
                    mLikeList.add(mGoodsBean);
                }
            }
            // The adapter is emptied and refilled from the whole mLikeList on every response, so
            // its rows and positions match the list the click handler reads.
            mLikeCommonAdapter.clearData();
            mLikeCommonAdapter.addAllData(mLikeList);
        }
        // The count passed here is the total of accumulated rows, not the size of this page; the
        // empty layout is shown only when there are no rows at all.
        successAfter(mLikeList.size());
        if (mLikeList.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInvitingFriendsSuc(InvitingFriendsBean bean) {
        // A null response does nothing, so the share dialog opens only once invite data has
        // arrived and been cached.
        if (bean != null) {
            mInvitingFriendsBean = bean;
            showShareDialog(mInvitingFriendsBean.getInfo());
        }
    }

    /*秒杀倒计时*/
    Handler mHandler = new Handler();
    /**
     * Remaining countdown in seconds; each run of mRunnable decrements it and posts itself again
     * after 1000 ms until it reaches zero.
     */
    private int time;
    private boolean isRun = false;
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // At zero or below the runnable does nothing and does not post again, which ends the
            // loop.
            if (time > 0) {
                if (!isRun) isRun = true;
                time--;
                // The time is split after the decrement: for 3725 it becomes 3724, giving hh =
                // 3724/60/60%60 = 1, mm = 3724/60%60 = 2, ss = 4, shown as "01", "02", "04". Hours
                // wrap modulo 60.
                int hh = time / 60 / 60 % 60;
                int mm = time / 60 % 60;
                int ss = time % 60;
                String newHH = String.format("%02d", hh);
                String newMM = String.format("%02d", mm);
                String newSS = String.format("%02d", ss);
                mTvHour.setText(newHH);
                mTvMinute.setText(newMM);
                mTvSecond.setText(newSS);
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };

    /**
     * Receives a HomeFBean posted on the EventBus when the city changes, delivered on the main
     * thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//跳入主线程
    public void onCityChange(HomeFBean bean) {
        // Starts a new home request for the saved location, then empties mLikeList, the list that
        // getHomeSuc appends to and the click and error handlers read.
        getHomeData();
        mLikeList.clear();
    }
}
