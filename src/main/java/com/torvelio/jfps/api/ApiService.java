/*
 * Declares the backend endpoints the app calls, as a Retrofit service interface: Retrofit builds
 * an implementation at runtime and turns each method's annotations into the HTTP method, URL and
 * form, query or multipart encoding. Each call returns an RxJava Observable of a BaseBean wrapping
 * the bean for that screen. Most paths are relative strings on one app.php script, picked out by
 * their m, c and a query values, and they resolve against whatever base URL the Retrofit instance
 * is built with. A few use absolute URLs, which bypass that base. The interface holds no state and
 * enforces no call order between requests.
 */
package com.torvelio.jfps.api;

import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.Main.bean.AreaBean;
import com.torvelio.jfps.ui.Main.bean.BusinessListBean;
import com.torvelio.jfps.ui.Main.bean.CommonBean;
import com.torvelio.jfps.ui.Main.bean.HomeFBean;
import com.torvelio.jfps.ui.Main.bean.InvitingFriendsBean;
import com.torvelio.jfps.ui.Main.bean.RefundDetailsBean;
import com.torvelio.jfps.ui.Main.bean.ShopingCarFBean;
import com.torvelio.jfps.ui.Rider.bean.NewsCenterFBean;
import com.torvelio.jfps.ui.Rider.bean.RiderEvaluationABean;
import com.torvelio.jfps.ui.Rider.bean.RiderPersonFBean;
import com.torvelio.jfps.ui.Rider.bean.TaskListDetailsABean;
import com.torvelio.jfps.ui.Rider.bean.TaskListFBean;
import com.torvelio.jfps.ui.commodity.bean.CommodityDetailsABean;
import com.torvelio.jfps.ui.commodity.bean.CommodityEvaluationFBean;
import com.torvelio.jfps.ui.commodity.bean.PayOrderBean;
import com.torvelio.jfps.ui.home.bean.Coop_attractInvestmentFBean;
import com.torvelio.jfps.ui.home.bean.NewsDetailsBean;
import com.torvelio.jfps.ui.home.bean.NoticeABean;
import com.torvelio.jfps.ui.home.bean.OrderMessageFBean;
import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.torvelio.jfps.ui.home.bean.SystemMessageFBean;
import com.torvelio.jfps.ui.message.bean.OrderMessageABean;
import com.torvelio.jfps.ui.mine.bean.AboutABean;
import com.torvelio.jfps.ui.mine.bean.AddBankCardABean;
import com.torvelio.jfps.ui.mine.bean.GetProvinceBean;
import com.torvelio.jfps.ui.mine.bean.IndustryClassificationBean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodDetailsABean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodOrderABean;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodsOrderInfoBean;
import com.torvelio.jfps.ui.mine.bean.IntegralMallABean;
import com.torvelio.jfps.ui.mine.bean.IntegralRecordBean;
import com.torvelio.jfps.ui.mine.bean.IntegralRecordDetailsBean;
import com.torvelio.jfps.ui.mine.bean.IntegralSubsidiaryFBean;
import com.torvelio.jfps.ui.mine.bean.MemberConsumptionFBean;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.torvelio.jfps.ui.mine.bean.MineCollectionABean;
import com.torvelio.jfps.ui.mine.bean.MineCouPonsABean;
import com.torvelio.jfps.ui.mine.bean.MineDetailedABean;
import com.torvelio.jfps.ui.mine.bean.MineMemberFBean;
import com.torvelio.jfps.ui.mine.bean.MineRechargeABean;
import com.torvelio.jfps.ui.mine.bean.PersonalDataABean;
import com.torvelio.jfps.ui.mine.bean.RiderStatusBean;
import com.torvelio.jfps.ui.mine.bean.ShippingAddressABean;
import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.torvelio.jfps.ui.mine.bean.VersionBean;
import com.torvelio.jfps.ui.near.bean.EvaluateListABean;
import com.torvelio.jfps.ui.near.bean.GoodsSpecBean;
import com.torvelio.jfps.ui.near.bean.SearchABean;
import com.torvelio.jfps.ui.near.bean.ShopCouponABean;
import com.torvelio.jfps.ui.near.bean.ShopHomePagerABean;
import com.torvelio.jfps.ui.near.bean.ShopInfoABean;
import com.torvelio.jfps.ui.order.bean.AllEvaluationABean;
import com.torvelio.jfps.ui.order.bean.DeliveryTimeBean;
import com.torvelio.jfps.ui.order.bean.OrderDistributionDetailsABean;
import com.torvelio.jfps.ui.order.bean.OrderListABean;
import com.torvelio.jfps.ui.order.bean.RefundReasonTypeBean;
import com.torvelio.jfps.ui.shoppingcart.bean.DeductIntegralBean;
import com.torvelio.jfps.ui.shoppingcart.bean.shoppingcartABean;
import com.torvelio.jfps.ui.templateMain.bean.LoginBean;
import com.torvelio.jfps.ui.templateUse.bean.WelfareBean;
import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 该类主要管理接口地址
 */
public interface ApiService {
    /**
     * Like every field in an interface, this is implicitly public static final. It holds the same
     * value as BASE_URL, but the two are separate constants, so changing one does not move the
     * other.
     */
    String IMAGE_URL = "http://api.example/";
    /**
     * Retrofit rejects a base URL that does not end in a slash. This value ends in one, so
     * relative paths such as app.php?m=App&c=Member&a=login are appended directly after the host.
     */
    String BASE_URL = "http://api.example/";
    String REQUEST_DATA = "requestData";
    /**
     * Annotation arguments must be compile-time constants, which is why each path is declared as a
     * String field beside its method instead of being built at runtime.
     */
    String OTHER_URL = "app.php?m=App&c=api&a=processing";//其他端地址

    /**************************
     * 模板
     *****************************/
    @FormUrlEncoded
    @POST(OTHER_URL)
    Observable<BaseBean<LoginBean>> login(@Field(REQUEST_DATA) String data);

    @POST("http://192.168.1.65:8088/jrapi/fileService/upload.do")
    Observable<BaseBean<LoginBean>> fileUpload(@Body MultipartBody requestBody);


    /**
     * Uses the same path as login, but the body is caller-built multipart, not a URL-encoded form.
     * The server therefore receives the REQUEST_DATA style payload only if the caller adds it as a
     * part.
     */
    @POST(OTHER_URL)
    Observable<BaseBean<LoginBean>> uploadAvatar(@Body MultipartBody requestBody);

    /**
     * FieldMap entries become form pairs. A null map, a null key or a null value makes Retrofit
     * throw IllegalArgumentException when the request is built, so callers must fill every entry.
     * The absolute URL bypasses the base URL.
     */
    @FormUrlEncoded
    @POST("http://192.168.1.65:8088/jrapi/authService/login.do")
    Observable<BaseBean<LoginBean>> oaLogin(@FieldMap Map<String, String> params);


    /**************************
     * 福利
     *****************************/
    @GET("http://gank.io/api/data/福利/{pagesize}/{page}")
    Observable<WelfareBean> getWelfare(@Path("page") String page, @Path("pagesize") String pagesize);

    /**************************
     * 登录注册忘记密码
     *****************************/

    String GETCODE = "app.php?m=App&c=Member&a=get_code";//获取验证码
    @FormUrlEncoded
    @POST(GETCODE)
    Observable<BaseBean<CommonBean>> getCode(@Field("mobile") String mobile);

    /**
     * The form body lists the pairs in parameter order, for example
     * mobile=..&password=..&password_confirm=..&code=..; a null argument drops its pair instead of
     * sending an empty value.
     */
    String REGISTER = "app.php?m=App&c=Member&a=reg";//注册
    @FormUrlEncoded
    @POST(REGISTER)
    Observable<BaseBean<CommonBean>> getRegister(@Field("mobile") String mobile,
                                                 @Field("password") String password,
                                                 @Field("password_confirm") String password_confirm,
                                                 @Field("code") String code);

    /**
     * 登录
     */
    String LOGINPWD = "app.php?m=App&c=Member&a=login";//密码登录
    @FormUrlEncoded
    @POST(LOGINPWD)
    Observable<BaseBean<LoginABean>> getLoginPwd(@Field("type") String type,
                                                 @Field("mobile") String mobile,
                                                 @Field("code") String code,
                                                 @Field("password") String password);

    /**
     * Form keys differ from registration: this action sends confirm_password, while REGISTER sends
     * password_confirm. Callers must not reuse one key set for the other.
     */
    String GETFORGETPASSWORD = "app.php?m=App&c=Member&a=findpwd";//忘记密码
    @FormUrlEncoded
    @POST(GETFORGETPASSWORD)
    Observable<BaseBean<CommonBean>> getForgetPassword(@Field("mobile") String mobile,
                                                       @Field("password") String password,//密码
                                                       @Field("confirm_password") String confirm_password,//确认密码
                                                       @Field("code") String code);//验证码

    /**
     * Takes only the mobile number. The answer comes back in a CommonBean, so the caller reads the
     * result from that shared wrapper type.
     */
    String GETISREGISTERMOBILE = "app.php?m=App&c=Member&a=mobile_is_reg";//重置密码时验证手机号是否已注册
    @FormUrlEncoded
    @POST(GETISREGISTERMOBILE)
    Observable<BaseBean<CommonBean>> getisRegisterMobile(@Field("mobile") String mobile);

    /**
     * Two spaces before the equals sign are only formatting; the constant's value is the plain
     * path string.
     */
    String THIRDPARTYLOGIN  = "app.php?m=App&c=Member&a=is_authen";//第三方是否登录
    /**
     * Returns thirdPartyLoginBean, which is a different type from the LoginABean that
     * getAuthorizedLog returns for the follow-up registration.
     */
    @FormUrlEncoded
    @POST(THIRDPARTYLOGIN)
    Observable<BaseBean<thirdPartyLoginBean>> thirdPartyLogin(@Field("openid") String openid,
                                                              @Field("authtype") String authtype);


    /**
     * This path starts with a slash. Retrofit resolves that against the host root and drops any
     * path segment of the base URL. Against a base with no path segment, such as BASE_URL, it
     * lands on the same address as the paths without a slash.
     */
    String GETAUTHORIZEDLOG = "/app.php?m=App&c=Member&a=authreg";//第三方授权注册
    /**
     * Sends nine form fields, all as strings, including have_pwd. Any argument passed as null is
     * left out of the body, not sent empty.
     */
    @FormUrlEncoded
    @POST(GETAUTHORIZEDLOG)
    Observable<BaseBean<LoginABean>> getAuthorizedLog(
            @Field("openid") String openid,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password,
            @Field("repassword") String repassword,
            @Field("authtype") String authtype,
            @Field("avatar") String avatar,
            @Field("nickname") String nickname,
            @Field("have_pwd") String have_pwd);

    /**************************
     * 首页
     *****************************/

    String POST_DEDUCT_INTEGRAL = "app.php?m=App&c=Order&a=get_deduct_integral";//后台设置积分抵扣，现金抵扣比例，以及当前用户剩余积分
    /**
     * money is sent as a string, so any number formatting, such as decimal places, is fixed by the
     * caller before the call.
     */
    @FormUrlEncoded
    @POST(POST_DEDUCT_INTEGRAL)
    Observable<BaseBean<DeductIntegralBean>> getDeductIntegral(@Field("user_id") String user_id, @Field("money") String money);


    /**
     * Declares no parameters at all. For a POST, Retrofit then sends an empty request body,
     * because OkHttp needs a body on POST.
     */
    String POST_OPENCITY = "app.php?m=App&c=Store&a=open_citys";//开放城市
    @POST(POST_OPENCITY)
    Observable<BaseBean<SelectCityABean>> getOpenCity();

    /**
     * Coordinates and paging travel as strings. A null longitude or latitude drops that pair from
     * the form.
     */
    String POST_HOME = "app.php?m=App&c=Store&a=Index";//首页
    @FormUrlEncoded
    @POST(POST_HOME)
    Observable<BaseBean<HomeFBean>> getHomeData(@Field("city") String city,
                                                @Field("longitude") String longitude,
                                                @Field("latitude") String latitude,
                                                @Field("page") String page,
                                                @Field("pagesize") String pagesize);


    //获取公告、活动、新闻列表
    String GET_NEWSLIST = "app.php?m=App&c=News&a=news_list";
    @GET(GET_NEWSLIST)
    Observable<BaseBean<NoticeABean>> getNewsList(@Query("user_id") String user_id,
                                                  @Query("page") String page,
                                                  @Query("pagesize") String pagesize);

    //获取新闻详情
    String GET_NEWSDETAILS = "app.php?m=App&c=News&a=news_detail";
    /**
     * Both identifiers travel in the URL query, because this is a GET with no body.
     */
    @GET(GET_NEWSDETAILS)
    Observable<BaseBean<NewsDetailsBean>> getNewsDetails(@Query("user_id") String user_id,
                                                         @Query("news_id") String news_id);


    /**************************
     * 消息中心
     *****************************/

    String GET_MESSAGE = "app.php?m=App&c=Message&a=msgList";//获取消息列表
    /**
     * Declared here, but it is used further down by getOrderDetails. Since it is an interface
     * field, where it sits does not affect use.
     */
    String GETORDERDETAILS  = "app.php?m=App&c=Order&a=orderDetails";//订单详情


    /**
     * This method and getOrderMessage hit the same path with the same four query keys. For equal
     * arguments they send identical requests; only the bean that the response is converted into
     * differs.
     */
    @GET(GET_MESSAGE)
    Observable<BaseBean<SystemMessageFBean>> getSystemMessage(@Query("user_id") String user_id,
                                                              @Query("page") String page,
                                                              @Query("pagesize") String pagesize,
                                                              @Query("type") String type);

    /**
     * This shares GET_MESSAGE with getSystemMessage and, through GETRIDERNEWS, with getRiderNews.
     * Each declares its own result bean.
     */
    @GET(GET_MESSAGE)
    Observable<BaseBean<OrderMessageFBean>> getOrderMessage(@Query("user_id") String user_id,
                                                            @Query("page") String page,
                                                            @Query("pagesize") String pagesize,
                                                            @Query("type") String type);


    /**
     * Passing null for refund_id leaves it out of the query entirely, so one method serves both
     * plain order details and the refund variant named in the trailing comment.
     */
    @GET(GETORDERDETAILS)
    Observable<BaseBean<OrderDistributionDetailsABean>> getOrderDetails(@Query("user_id") String user_id,
                                                                        @Query("id") String id,
                                                                        @Query("refund_id") String refund_id);//退款订单详情使用refund_id
    /**************************
     * 采购外卖
     *****************************/
    String POST_BUSINESS_LIST_OR_SEARCH = "app.php?m=App&c=Store&a=storelist";//商家列表或商家搜索
    /**
     * One map carries whatever filter keys the caller sets, so a list request and a search differ
     * only in the map's contents. Null keys or values are rejected when the request is built.
     */
    @FormUrlEncoded
    @POST(POST_BUSINESS_LIST_OR_SEARCH)
    Observable<BaseBean<BusinessListBean>> getBusinessListOrSearchBusiness(@FieldMap Map<String, String> params);


    /**************************
     * 商铺相关接口
     *****************************/

    String POST_SHOPHOME = "app.php?m=App&c=Store&a=store_index";//店铺主页（外卖，团购）
    /**
     * Shop details travel as a caller-built FieldMap, which has the same no-null rule as other
     * FieldMap calls.
     */
    @FormUrlEncoded
    @POST(POST_SHOPHOME)
    Observable<BaseBean<ShopHomePagerABean>> getShopHomeData(@FieldMap Map<String, String> params);

    String GET_GOODS_EVALUATE = "app.php?m=App&c=goods&a=goods_evaluate";//店铺对应商品评价
    /**
     * rank, page and pagesize are strings put into the query as given. The call does no range
     * checking.
     */
    @GET(GET_GOODS_EVALUATE)
    Observable<BaseBean<CommodityEvaluationFBean>> getGoodsEvaluate(@Query("id") String id,
                                                                    @Query("store_id") String store_id,
                                                                    @Query("rank") String rank,
                                                                    @Query("page") String page,
                                                                    @Query("pagesize") String pagesize
    );

    String GET_GOODS_SPEC = "app.php?m=App&c=goods&a=get_goods_spec";//获取商品规格信息（外卖，团购）
    /**
     * The parameter list ends with a blank line before the closing parenthesis; that layout
     * changes nothing.
     */
    @GET(GET_GOODS_SPEC)
    Observable<BaseBean<GoodsSpecBean>> getGoodsSpec(@Query("user_id") String user_id,
                                                     @Query("id") String id,
                                                     @Query("store_id") String store_id

    );

    String GET_SHOPINFO = "app.php?m=App&c=Store&a=store_info";//店铺主页（信息）（外卖，团购）
    /**
     * Keyed by both merchant_id and store_id, which are sent together in the query.
     */
    @GET(GET_SHOPINFO)
    Observable<BaseBean<ShopInfoABean>> getShopInfo(@Query("merchant_id") String merchant_id,
                                                    @Query("store_id") String store_id
    );

    String GET_COUPONLIST = "app.php?m=App&c=Coupon&a=couponList";//优惠券列表（外卖，团购）
    /**
     * Paging values travel with the merchant id in the query string.
     */
    @GET(GET_COUPONLIST)
    Observable<BaseBean<ShopCouponABean>> getCouponList(@Query("user_id") String user_id,
                                                        @Query("merchant_id") String merchant_id,
                                                        @Query("page") String page,
                                                        @Query("pagesize") String pagesize
    );

    String GET_COUPON = "app.php?m=App&c=Coupon&a=getCoupon";//领取优惠券（外卖，团购）
    /**
     * Although this action claims a coupon, it is issued as GET, so user_id, cid and store_id all
     * appear in the URL query.
     */
    @GET(GET_COUPON)
    Observable<BaseBean<CommonBean>> getCoupon(@Query("user_id") String user_id,
                                               @Query("cid") String cid,
                                               @Query("store_id") String store_id
    );

    String GET_HOTSEARCH_HISTORY = "app.php?m=App&c=Store&a=keywordlist";//热门搜索和搜索记录
    /**
     * One call returns both hot keywords and this user's history, in a single SearchABean.
     */
    @GET(GET_HOTSEARCH_HISTORY)
    Observable<BaseBean<SearchABean>> getHotSearchOrHistory(@Query("user_id") String user_id);

    String GET_DELHISTORY = "app.php?m=App&c=Store&a=delhistory";//删除搜索记录
    /**
     * Issued as GET and keyed only by user_id, so it applies to that user's whole search history.
     */
    @GET(GET_DELHISTORY)
    Observable<BaseBean<CommonBean>> delHistory(@Query("user_id") String user_id);


    /**************************
     * 订单相关接口
     *****************************/

    String GETPERSONORDERLIST = "app.php?m=App&c=Order&a=order_list";//个人中心订单列表
    /**
     * status and order_type narrow the list, and page/pagesize page through it. All are strings,
     * and null ones are omitted.
     */
    @GET(GETPERSONORDERLIST)
    Observable<BaseBean<OrderListABean>> getPersonOrderList(@Query("user_id") String user_id,
                                                            @Query("status") String status,
                                                            @Query("order_type") String order_type,
                                                            @Query("page") String page,
                                                            @Query("pagesize") String pagesize);

    String GETORDERCANCEL = "app.php?m=App&c=Order&a=cancelOrder";//取消订单
    /**
     * GET with both ids in the query; the result is only the shared CommonBean.
     */
    @GET(GETORDERCANCEL)
    Observable<BaseBean<CommonBean>> getOrderCancel(@Query("user_id") String user_id,
                                                    @Query("order_id") String order_id);

    String GETDELETEORDER = "app.php?m=App&c=Order&a=deleteOrder";//删除订单
    /**
     * Same shape as getOrderCancel, but it uses a different action value on the same controller.
     */
    @GET(GETDELETEORDER)
    Observable<BaseBean<CommonBean>> getDeleteOrder(@Query("user_id") String user_id,
                                                    @Query("order_id") String order_id);

    String GETCONFIRMGOODS = "app.php?m=App&c=Order&a=confirmReceipt";//确认收货
    /**
     * Sent as a POST form, so payment_password travels in the body and not in the URL.
     */
    @FormUrlEncoded
    @POST(GETCONFIRMGOODS)
    Observable<BaseBean<CommonBean>> getConfirmGoods(@Field("user_id") String user_id,
                                                     @Field("order_id") String order_id,
                                                     @Field("payment_password") String payment_password);

    String GETEVALUATION  = "app.php?m=App&c=Order&a=evaluate";//评价

    @POST(GETEVALUATION)
    Observable<BaseBean<CommonBean>> getEvaluation(@Body MultipartBody requestBody);

    String GETALLEVALUATION = "app.php?m=App&c=Member&a=myevaluate";//我的评价列表
    /**
     * Returns EvaluateListABean, whose declared type differs from the AllEvaluationABean of
     * getEvaluationInfo.
     */
    @GET(GETALLEVALUATION)
    Observable<BaseBean<EvaluateListABean>> getAllEvaluation(@Query("user_id") String user_id,
                                                             @Query("type") String type,
                                                             @Query("page") String page,
                                                             @Query("pagesize") String pagesize);

    String GETEVALUATIONINFO = "app.php?m=App&c=Order&a=order_evaluate_detail";//订单评价详情
    /**
     * Keyed only by order_id, with no user id sent.
     */
    @GET(GETEVALUATIONINFO)
    Observable<BaseBean<AllEvaluationABean>> getEvaluationInfo(@Query("order_id") String order_id);

    String GETREFUNDREASONTYPE = "app.php?m=App&c=Order&a=refund_reason_type";//申请退款原因&类型
    /**
     * GET with no parameters, so the request URL is exactly the relative path.
     */
    @GET(GETREFUNDREASONTYPE)
    Observable<BaseBean<RefundReasonTypeBean>> getRefundReasonType();


    String GETPAYORDER = "app.php?m=App&c=Order&a=immediatePayment";//立即支付

    /**
     * zftype is passed through as an opaque string; its accepted values are decided by the server.
     * A successful call yields a PayOrderBean, which is the same type getRechargeMoney returns.
     */
    @FormUrlEncoded
    @POST(GETPAYORDER)
    Observable<BaseBean<PayOrderBean>> getPayOrder(@Field("user_id") String user_id,
                                                   @Field("zftype") String zftype,
                                                   @Field("order_sn") String order_sn,
                                                   @Field("payment_password") String payment_password);

    String GETREFUNDDETAILS = "app.php?m=App&c=Order&a=refund_detail";//退款详情
    /**
     * A single-field form body; refund_id must be non-null, or the form would be empty.
     */
    @FormUrlEncoded
    @POST(GETREFUNDDETAILS)
    Observable<BaseBean<RefundDetailsBean>> getRefundDetails(@Field("refund_id") String refund_id);//退款id

    String GETCANCELREFUND = "app.php?m=App&c=Order&a=refund_cancel";//取消退款
    /**
     * Cancellation goes as GET, with both ids in the query string.
     */
    @GET(GETCANCELREFUND)
    Observable<BaseBean<CommonBean>> getCancelRefund(@Query("user_id") String user_id,
                                                     @Query("refund_id") String refund_id);



    String GETAPPLYREFUND = "app.php?m=App&c=Order&a=rider_order_refund";//申请退款

    /**
     * memos and reason_type go in the POST body. Their allowed reason values presumably come from
     * getRefundReasonType, which the caller fetches first.
     */
    @FormUrlEncoded
    @POST(GETAPPLYREFUND)
    Observable<BaseBean<CommonBean>> getApplyRefund(@Field("user_id") String user_id,
                                                    @Field("order_id") String order_id,
                                                    @Field("memos") String memos,
                                                    @Field("reason_type") String reason_type);

    /**************************
     * 我的页面
     *****************************/

    String GETPERSONDATA = "app.php?m=App&c=member&a=userinfo";//(个人信息)
    /**
     * Returns PersonalDataABean, keyed only by user_id.
     */
    @GET(GETPERSONDATA)
    Observable<BaseBean<PersonalDataABean>> getPersonData(@Query("user_id") String user_id);


    String POST_APPLY = "app.php?m=App&c=News&a=apply";//加盟申请

    /**
     * The application is posted as a caller-built multipart body, so text fields and images go in
     * one request.
     */
    @POST(POST_APPLY)
    Observable<BaseBean<CommonBean>> postJoinUs(@Body MultipartBody requestBody);

    String GET_ZSPOLICY = "app.php?m=App&c=News&a=zs_policy";//招商政策

    /**
     * GET keyed by user_id, returning Coop_attractInvestmentFBean.
     */
    @GET(GET_ZSPOLICY)
    Observable<BaseBean<Coop_attractInvestmentFBean>> getAttractInvestment(@Query("user_id") String user_id);

    String GETPROVINCE = "app.php?m=App&c=Merchant&a=get_arealist";//商家申请中获取地区（省市县）

    /**
     * Sends one area_id per call; each call answers only for the id given.
     */
    @GET(GETPROVINCE)
    Observable<BaseBean<GetProvinceBean>> getProvince(@Query("area_id") String area_id);

    String INDUSTRYCLASSIFICATION = "app.php?m=App&c=Merchant&a=get_cate";//商家申请中获取行业分类

    /**
     * GET with no parameters, so the request is exactly the relative path.
     */
    @GET(INDUSTRYCLASSIFICATION)
    Observable<BaseBean<IndustryClassificationBean>> getIndustryClassification();

    String GETAPPLYBUSINESS = "app.php?m=App&c=Merchant&a=apply";//商家申请
    /**
     * Multipart body built by the caller, like the other upload-style calls here.
     */
    @POST(GETAPPLYBUSINESS)
    Observable<BaseBean<CommonBean>> getApplyBusiness(@Body MultipartBody requestBody);

    String GETUPDATAAPPLYBUSINESS  = "app.php?m=App&c=Merchant&a=applyedit";//修改商家申请
    /**
     * Same multipart shape as getApplyBusiness, but sent to the applyedit action.
     */
    @POST(GETUPDATAAPPLYBUSINESS)
    Observable<BaseBean<CommonBean>> getUpdataApplyBusiness(@Body MultipartBody requestBody);


    String GETAPPLYSTATUS = "app.php?m=App&c=Merchant&a=applystatus";//商家申请状态
    /**
     * Returns UserDataBean rather than the CommonBean most status-style calls use.
     */
    @FormUrlEncoded
    @POST(GETAPPLYSTATUS)
    Observable<BaseBean<UserDataBean>> getApplyStatus(@Field("user_id") String user_id);

    String GET_AREA = "app.php?m=App&c=Merchant&a=get_market_community";//获取市场或者小区
    /**
     * QueryMap pairs are appended to the path's existing query. Retrofit rejects a null map, key
     * or value.
     */
    @GET(GET_AREA)
    Observable<BaseBean<AreaBean>> getArea(@QueryMap Map<String, String> params);

    /**修改个人资料**/
    String GETUPDATAIMG  = "app.php?m=App&c=member&a=avatar_edit";//修改头像
    /**
     * The avatar goes up as caller-built multipart; the result is a CommonBean.
     */
    @POST(GETUPDATAIMG)
    Observable<BaseBean<CommonBean>> getUpdataImg(@Body MultipartBody requestBody);


    String GETNICKNAME = "app.php?m=App&c=member&a=xgnickname";//修改昵称
    /**
     * Parameter order is nickname, then user_id, which is the reverse of most methods here.
     * Callers pass arguments by position.
     */
    @FormUrlEncoded
    @POST(GETNICKNAME)
    Observable<BaseBean<CommonBean>> getNickName(@Field("nickname") String nickname,
                                                 @Field("user_id") String user_id);

    String GETSEX = "app.php?m=App&c=member&a=xgsex";//修改性别
    /**
     * Like getNickName, the value comes first and user_id second.
     */
    @FormUrlEncoded
    @POST(GETSEX)
    Observable<BaseBean<CommonBean>> getSex(@Field("sex") String sex,
                                            @Field("user_id") String user_id);

    String GETUPDATABIRTHDAY = "app.php?m=App&c=member&a=xgbirthday";//修改生日
    /**
     * birthday is sent as whatever string the caller formats.
     */
    @FormUrlEncoded
    @POST(GETUPDATABIRTHDAY)
    Observable<BaseBean<CommonBean>> getUpdataBirthday(@Field("birthday") String birthday,
                                                       @Field("user_id") String user_id);


    String GETPERSONBALANCEINFO = "app.php?m=App&c=member&a=member_balance_log";//个人中心账户明细
    /**
     * Returns MineDetailedABean, the same bean type as getRiderBalanceInfo.
     */
    @GET(GETPERSONBALANCEINFO)
    Observable<BaseBean<MineDetailedABean>> getPersonBalanceInfo(@Query("user_id") String user_id,
                                                                 @Query("page") String page,
                                                                 @Query("pagesize") String pagesize);

    String GETSHIPPINGFEE = "app.php?m=App&c=Order&a=getfare";//获取配送费用
    /**
     * The wire keys come from the annotations, not the Java parameter names. The first argument is
     * sent as id and the second as store_id.
     */
    @GET(GETSHIPPINGFEE)
    Observable<BaseBean<CommonBean>> getShippingFee(@Query("id") String city_id,
                                                    @Query("store_id") String type);

    String GETADDADDRESS = "app.php?m=App&c=Member&a=address";//新增地址
    /**
     * Sends twelve form fields. Any of them passed as null, id included, is left out of the body.
     * is_default travels as a string.
     */
    @FormUrlEncoded
    @POST(GETADDADDRESS)
    Observable<BaseBean<CommonBean>> getAddAddress(@Field("user_id") String user_id,
                                                   @Field("shperson") String shperson,
                                                   @Field("mobile") String mobile,
                                                   @Field("address") String address,
                                                   @Field("province_id") String province_id,
                                                   @Field("city_id") String city_id,
                                                   @Field("area_id") String area_id,
                                                   @Field("longitude") String longitude,
                                                   @Field("latitude") String latitude,
                                                   @Field("is_default") String is_default,
                                                   @Field("id") String id,
                                                   @Field("house_number") String house_number);

    String GETADDRESSLIST = "app.php?m=App&c=Member&a=getAddress";//地址管理(列表)
    /**
     * Keyed by user_id only, returning ShippingAddressABean.
     */
    @GET(GETADDRESSLIST)
    Observable<BaseBean<ShippingAddressABean>> getAddressList(@Query("user_id") String user_id);

    String GETADDRESSDEFAULT = "app.php?m=App&c=Member&a=setDefaultAddress";//设为默认地址
    /**
     * Both ids go in the query of a GET request.
     */
    @GET(GETADDRESSDEFAULT)
    Observable<BaseBean<CommonBean>> getAddressDefault(@Query("user_id") String user_id,
                                                       @Query("id") String id);

    String GETADDRESSDELETE = "app.php?m=App&c=Member&a=delAddress";//删除地址
    /**
     * Same parameter shape as getAddressDefault, but with a different action.
     */
    @GET(GETADDRESSDELETE)
    Observable<BaseBean<CommonBean>> getAddressDelete(@Query("user_id") String user_id,
                                                      @Query("id") String id);

    /**
     * 钱包相关
     **/
    String GETMINEWALLET = "app.php?m=App&c=Member&a=wallet";//我的钱包(账户余额)
    /**
     * The balance arrives in a CommonBean, not in a dedicated wallet bean.
     */
    @GET(GETMINEWALLET)
    Observable<BaseBean<CommonBean>> getMineWallet(@Query("user_id") String user_id);

    String GETRECHARGELIST  = "app.php?m=App&c=Order&a=recharge_money";//充值页面（充值金额列表）
    /**
     * GET with no parameters; it lists the recharge amounts offered.
     */
    @GET(GETRECHARGELIST)
    Observable<BaseBean<MineRechargeABean>> getRechargeList();

    String GETRECHARGEMONEY = "app.php?m=App&c=Order&a=recharge";//充值列表（点击金额按钮）
    /**
     * price and zftype go in the POST body, and the result is a PayOrderBean.
     */
    @FormUrlEncoded
    @POST(GETRECHARGEMONEY)
    Observable<BaseBean<PayOrderBean>> getRechargeMoney(@Field("user_id") String user_id,
                                                        @Field("price") String price,
                                                        @Field("zftype") String zftype);

    String GETBANK = "app.php?m=App&c=RiderInfo&a=add_bank";//添加银行卡
    /**
     * All five card fields, the account number included, go in the POST body rather than in the
     * URL.
     */
    @FormUrlEncoded
    @POST(GETBANK)
    Observable<BaseBean<CommonBean>> getBank(@Field("user_id") String user_id,
                                             @Field("uname") String uname,
                                             @Field("bank_name") String bank_name,
                                             @Field("account_branch") String account_branch,
                                             @Field("bank_account") String bank_account);

    String GETBANKLIST = "app.php?m=App&c=RiderInfo&a=bank_list";//银行卡列表
    /**
     * Returns MineBankCardListABean for the given user.
     */
    @GET(GETBANKLIST)
    Observable<BaseBean<MineBankCardListABean>> getBankList(@Query("user_id") String user_id);

    String GETDELETABANK = "app.php?m=App&c=RiderInfo&a=del_bank_card";//删除银行卡
    /**
     * bank_card_id is the same key that getwithdrawal sends when picking a card.
     */
    @GET(GETDELETABANK)
    Observable<BaseBean<CommonBean>> getDeletaBank(@Query("user_id") String user_id,
                                                   @Query("bank_card_id") String bank_card_id);
     /**
      * The extra leading space is only indentation; the constant behaves like the rest.
      */
     String GETSUPPORTSBANKSUC  = "app.php?m=App&c=RiderInfo&a=support_bank";//支持银行列表
    /**
     * Returns AddBankCardABean, keyed by user_id.
     */
    @GET(GETSUPPORTSBANKSUC)
    Observable<BaseBean<AddBankCardABean>> getSupportsBankSuc(@Query("user_id") String user_id);

    /**
     * 设置
     **/

    String GET_MYCOUPON = "app.php?m=App&c=Coupon&a=userCouponList";//我的优惠券
    /**
     * status filters which of the user's coupons are returned. It is a string, and null omits it.
     */
    @GET(GET_MYCOUPON)
    Observable<BaseBean<MineCouPonsABean>> getMyCoupon(@Query("user_id") String user_id,
                                                       @Query("status") String status);

    String GETMINECOLLECT = "app.php?m=App&c=Collect&a=index";//我的收藏
    /**
     * POST form with user_id and type, returning MineCollectionABean.
     */
    @FormUrlEncoded
    @POST(GETMINECOLLECT)
    Observable<BaseBean<MineCollectionABean>> getMineCollect(@Field("user_id") String user_id,
                                                             @Field("type") String type);

    String GETMINECOLLECTCANCEL = "app.php?m=App&c=Collect&a=delete";//我的收藏取消收藏
    /**
     * Removes by collect_id, whereas getCancelCollection removes by all_id, type and store_id.
     */
    @FormUrlEncoded
    @POST(GETMINECOLLECTCANCEL)
    Observable<BaseBean<CommonBean>> getMineCollectCancel(@Field("user_id") String user_id,
                                                          @Field("collect_id") String collect_id);

    String GETLOGINPASSWORD = "app.php?m=App&c=Setting&a=setLoginPwd";//修改登录密码
    /**
     * The three password values and type all travel in the POST body.
     */
    @FormUrlEncoded
    @POST(GETLOGINPASSWORD)
    Observable<BaseBean<CommonBean>> getLoginPassword(@Field("user_id") String user_id,
                                                      @Field("old_pwd") String old_pwd,
                                                      @Field("new_pwd") String new_pwd,
                                                      @Field("new_again_pwd") String new_again_pwd,
                                                      @Field("type") String type);

    String GETZFPASSWORD = "app.php?m=App&c=Member&a=setzfpwd";//设置支付密码
    /**
     * Sends pwd and confirm_password in the body, for the first time a payment password is set.
     */
    @FormUrlEncoded
    @POST(GETZFPASSWORD)
    Observable<BaseBean<CommonBean>> getZfPassword(@Field("user_id") String user_id,
                                                   @Field("pwd") String pwd,
                                                   @Field("confirm_password") String confirm_password);

    String GETUPDATAZFPASSWORD = "app.php?m=App&c=Member&a=upzfpwd";//修改支付密码
    /**
     * The keys are opwd, npwd and confirm_password. They differ from the login-password keys
     * old_pwd, new_pwd and new_again_pwd.
     */
    @FormUrlEncoded
    @POST(GETUPDATAZFPASSWORD)
    Observable<BaseBean<CommonBean>> getUpdataZfPassword(@Field("user_id") String user_id,
                                                         @Field("opwd") String opwd,
                                                         @Field("npwd") String npwd,
                                                         @Field("confirm_password") String confirm_password);

    String GETFORGETZFPASSWORD = "app.php?m=App&c=Member&a=findPayPwd";//忘记支付密码
    /**
     * Five form fields, including the code presumably obtained from getCode.
     */
    @FormUrlEncoded
    @POST(GETFORGETZFPASSWORD)
    Observable<BaseBean<CommonBean>> getForgetZfPassword(@Field("user_id") String user_id,
                                                         @Field("mobile") String mobile,
                                                         @Field("password") String password,
                                                         @Field("confirm_password") String confirm_password,
                                                         @Field("code") String code);

    String GET_CHECK_VERSION = "app.php?m=App&c=Setting&a=verison";//版本升级
    /**
     * GET with no parameters, returning VersionBean.
     */
    @GET(GET_CHECK_VERSION)
    Observable<BaseBean<VersionBean>> getVersion();

    String GETABOUTUS = "app.php?m=App&c=Setting&a=about";//关于我们
    /**
     * type selects which about page the server returns.
     */
    @GET(GETABOUTUS)
    Observable<BaseBean<AboutABean>> getAboutUs(@Query("type") String type);

    /**************************
     * 购物车
     *****************************/

    String GETSHOPPINGCARTLIST = "app.php?m=App&c=Cart&a=getCart";//获取购物车列表
    /**
     * Returns ShopingCarFBean for the given user.
     */
    @GET(GETSHOPPINGCARTLIST)
    Observable<BaseBean<ShopingCarFBean>> getShoppingCartList(@Query("user_id") String user_id);

    String GETEDITORSHOPINGCART = "app.php?m=App&c=Cart&a=cart_edit";//编辑购物车
    /**
     * goods_num is a string, so the caller formats the new quantity.
     */
    @FormUrlEncoded
    @POST(GETEDITORSHOPINGCART)
    Observable<BaseBean<CommonBean>> getEditorShopingCart(@Field("user_id") String user_id,
                                                          @Field("cart_id") String cart_id,
                                                          @Field("goods_num") String goods_num);

    String GETDELETESHOPINGCART = "app.php?m=App&c=Cart&a=cart_del";//删除购物车
    /**
     * cart_ids is one string field, so several ids must be joined by the caller into a single
     * value.
     */
    @FormUrlEncoded
    @POST(GETDELETESHOPINGCART)
    Observable<BaseBean<CommonBean>> getDeleteShopingCart(@Field("user_id") String user_id,
                                                          @Field("cart_ids") String cart_ids);

    String GETAPPLYRIDERSTATUS = "app.php?m=App&c=RiderTask&a=apply_info";//骑手申请状态
    /**
     * Returns RiderStatusBean, a different type from the UserDataBean of the merchant status call.
     */
    @FormUrlEncoded
    @POST(GETAPPLYRIDERSTATUS)
    Observable<BaseBean<RiderStatusBean>> getApplyRiderStatus(@Field("user_id") String user_id);

    String GETUPDATAHEADIMG = "app.php?m=App&c=RiderInfo&a=avatar_edit";//上传头像
    /**
     * This upload targets the RiderInfo controller, unlike getUpdataImg, which targets member.
     */
    @POST(GETUPDATAHEADIMG)
    Observable<BaseBean<CommonBean>> getUpdataHeadimg(@Body MultipartBody requestBody);

    String GETAPPLYRIDER = "app.php?m=App&c=RiderTask&a=application";//骑手申请

    /**
     * The application is posted as caller-built multipart.
     */
    @POST(GETAPPLYRIDER)
    Observable<BaseBean<CommonBean>> getApplyRider(@Body MultipartBody requestBody);

    /**************************
     * 团购相关
     *****************************/

    String GET_CONFIRM_INTEGRAL_ORDER = "app.php?m=App&c=Integral&a=convert";//确认团购订单信息
    /**
     * Every request value comes from the QueryMap, which must hold no null keys or values.
     */
    @GET(GET_CONFIRM_INTEGRAL_ORDER)
    Observable<BaseBean<IntegralGoodsOrderInfoBean>> getConfirmInvitingOrder(@QueryMap Map<String, String> params);

    /**************************
     * 附近
     *****************************/
    String GET_ADDSHOPPINGCAR = "app.php?m=App&c=Cart&a=add_cart";//添加购物车
    /**
     * Adding goes as GET, so goods_id, key, goods_sum, user_id and store_id all appear in the URL
     * query.
     */
    @GET(GET_ADDSHOPPINGCAR)
    Observable<BaseBean<CommonBean>> addShoppingCar(@Query("goods_id") String goods_id,
                                                    @Query("key") String key,
                                                    @Query("goods_sum") String goods_sum,
                                                    @Query("user_id") String user_id,
                                                    @Query("store_id") String store_id);

    /**************************
     * 商品详情
     *****************************/

    String GET_COMMODITY_DETAILS = "app.php?m=App&c=goods&a=goods_detail";//商品详情
    /**
     * store_id and id are sent together in the query.
     */
    @GET(GET_COMMODITY_DETAILS)
    Observable<BaseBean<CommodityDetailsABean>> getCommodityDetails(@Query("user_id") String user_id,
                                                                    @Query("store_id") String store_id,
                                                                    @Query("id") String id);


    String GET_SIGN = "app.php?m=App&c=Integral&a=sign";//签到
    /**
     * GET keyed by user_id, returning SignBean.
     */
    @GET(GET_SIGN)
    Observable<BaseBean<SignBean>> getSign(@Query("user_id") String user_id);

    String GET_INTEGRAL_MALL = "app.php?m=App&c=Integral&a=index";//积分商城
    /**
     * Pages through the mall with string page and pagesize.
     */
    @GET(GET_INTEGRAL_MALL)
    Observable<BaseBean<IntegralMallABean>> getIntegralMall(@Query("user_id") String user_id,
                                                            @Query("page") String page,
                                                            @Query("pagesize") String pagesize);

    String GET_INTEGRAL_DETAIL= "app.php?m=App&c=Integral&a=integral_detail";//积分明细
    /**
     * Paged the same way as getIntegralMall.
     */
    @GET(GET_INTEGRAL_DETAIL)
    Observable<BaseBean<IntegralSubsidiaryFBean>> getIntegralDetail(@Query("user_id") String user_id,
                                                                    @Query("page") String page,
                                                                    @Query("pagesize") String pagesize);

    String GET_MYTEAM = "app.php?m=App&c=Integral&a=my_team";//我的团队
    /**
     * This method and getMyTeam send identical requests for equal arguments. Only the response
     * bean differs.
     */
    @GET(GET_MYTEAM)
    Observable<BaseBean<MemberConsumptionFBean>> getMemberConsume(@Query("user_id") String user_id,
                                                                  @Query("page") String page,
                                                                  @Query("pagesize") String pagesize,
                                                                  @Query("type") String type);


    /**
     * Reuses GET_MYTEAM and parses the reply into MineMemberFBean.
     */
    @GET(GET_MYTEAM)
    Observable<BaseBean<MineMemberFBean>> getMyTeam(@Query("user_id") String user_id,
                                                    @Query("page") String page,
                                                    @Query("pagesize") String pagesize,
                                                    @Query("type") String type);

    String GET_INVITING_FRIENDS= "app.php?m=App&c=Integral&a=invite";//邀请好友
    /**
     * Keyed only by user_id.
     */
    @GET(GET_INVITING_FRIENDS)
    Observable<BaseBean<InvitingFriendsBean>>getInvitingFriends(@Query("user_id") String user_id);


    String GET_INTEGRAL_GOODSDETAILS= "app.php?m=App&c=Integral&a=item_detail";//团购详情
    /**
     * Sent as GET with user_id and item_id.
     */
    @GET(GET_INTEGRAL_GOODSDETAILS)
    Observable<BaseBean<IntegralGoodDetailsABean>>getIntegralGoodsDetails(@Query("user_id") String user_id,
                                                                          @Query("item_id") String item_id);

    String GET_INTEGRAL_ORDER= "app.php?m=App&c=Integral&a=or_detail";//购买页面
    /**
     * Every query value comes from the caller's map, and Retrofit rejects null entries.
     */
    @GET(GET_INTEGRAL_ORDER)
    Observable<BaseBean<IntegralGoodOrderABean>> getInvitingOrderFill(@QueryMap Map<String, String> params);


    String GET_INTEGRAL_RECORD= "app.php?m=App&c=Integral&a=record";//团购订单列表
    /**
     * Every query value comes from the map.
     */
    @GET(GET_INTEGRAL_RECORD)
    Observable<BaseBean<IntegralRecordBean>>getIntegralRecord(@QueryMap Map<String, String> params);

    String GET_INTEGRAL_RECORD_DETAILS= "app.php?m=App&c=Integral&a=record_detail";//团购订单详情
    /**
     * The same QueryMap rules apply.
     */
    @GET(GET_INTEGRAL_RECORD_DETAILS)
    Observable<BaseBean<IntegralRecordDetailsBean>> getIntegralRecordDetails(@QueryMap Map<String, String> params);

    String GET_ADDCOLLECTION = "app.php?m=App&c=Collect&a=add";//添加商品收藏
    /**
     * Sends all_id, type and store_id as query values. getCancelCollection takes the same four
     * keys.
     */
    @GET(GET_ADDCOLLECTION)
    Observable<BaseBean<CommonBean>> getAddCollection(@Query("user_id") String user_id,
                                                      @Query("all_id") String all_id,
                                                      @Query("type") String type,
                                                      @Query("store_id") String store_id);

    String GET_CANCELCOLLECTION = "app.php?m=App&c=Collect&a=detail_delete";//取消商品收藏
    /**
     * Mirrors getAddCollection's keys exactly, under a different action.
     */
    @GET(GET_CANCELCOLLECTION)
    Observable<BaseBean<CommonBean>> getCancelCollection(@Query("user_id") String user_id,
                                                         @Query("all_id") String all_id,
                                                         @Query("type") String type,
                                                         @Query("store_id") String store_id);



    String GET_OPEN_CITY = "app.php?m=App&c=Merchant&a=get_arealist";//开放城市

    String GETADDORDER = "app.php?m=App&c=Order&a=placeOrder";//提交订单

    /**
     * The whole order is sent as a FieldMap form, so any key the caller puts in the map is sent.
     * Nulls are rejected.
     */
    @FormUrlEncoded
    @POST(GETADDORDER)
    Observable<BaseBean<CommonBean>> getAddOrder(@FieldMap Map<String, String> map);

    /**
     * 获取提交订单信息
     */
    String GETSUBMITORDERINFORMATION = "app.php?m=App&c=Order&a=placeOrderInfo";

    /**
     * goods is one string field, so the caller encodes the item list into it.
     */
    @FormUrlEncoded
    @POST(GETSUBMITORDERINFORMATION)
    Observable<BaseBean<shoppingcartABean>> getSubmitOrderInformation(@Field("user_id") String user_id,
                                                                      @Field("store_id") String store_id,
                                                                      @Field("goods") String goods);

    String GETGRABSINGLE = "app.php?m=App&c=RiderTask&a=getOrder";//抢单

    /**
     * lng and lat go in the query along with the order being grabbed.
     */
    @GET(GETGRABSINGLE)
    Observable<BaseBean<CommonBean>> getGrabSingle(@Query("user_id") String user_id,
                                                   @Query("order_id") String order_id,
                                                   @Query("lng") String lng,
                                                   @Query("lat") String lat);

    String GETTASKOPERATION = "app.php?m=App&c=RiderTask&a=opertion";//订单状态操作

    /**
     * type chooses the operation applied to task_id.
     */
    @GET(GETTASKOPERATION)
    Observable<BaseBean<CommonBean>> getTaskOperation(@Query("user_id") String user_id,
                                                      @Query("type") String type,
                                                      @Query("task_id") String task_id);

    String GETDELIVERYTIME = "app.php?m=App&c=Order&a=delivery";//获取配送时间

    /**
     * Like getOpenCity, this POST has no parameters, so it goes out with an empty body.
     */
    @POST(GETDELIVERYTIME)
    Observable<BaseBean<DeliveryTimeBean>> getDeliveryTime();

    String GETRIDERHISTORICALTASK = "app.php?m=App&c=RiderTask&a=order_record";//（骑手）获取任务历史记录

    /**
     * Returns TaskListFBean, the same type as getRiderTaskList.
     */
    @GET(GETRIDERHISTORICALTASK)
    Observable<BaseBean<TaskListFBean>> getRiderHistoricalTask(@Query("user_id") String user_id,
                                                               @Query("status") String status,
                                                               @Query("page") String page,
                                                               @Query("pagesize") String pagesize);

    /**
     * The leading slash means this path resolves against the host root.
     */
    String GETRIDERPERSONDATA = "/app.php?m=App&c=RiderInfo&a=index";//（骑手）获取骑手个人信息

    @GET(GETRIDERPERSONDATA)
    Observable<BaseBean<RiderPersonFBean>> getRiderPersonData(@Query("user_id") String user_id);

    String GETRIDERUPDATAMOBILE = "app.php?m=App&c=RiderInfo&a=edit_rider_mobile";//（骑手）修改手机号

    /**
     * Changing the mobile goes as GET, with all values taken from the map.
     */
    @GET(GETRIDERUPDATAMOBILE)
    Observable<BaseBean<CommonBean>> getRiderUpdataMobile(@QueryMap Map<String, String> params);

    String GETFEEDBACK = "app.php?m=App&c=Setting&a=option";//意见反馈

    /**
     * content goes in the URL query, and Retrofit percent-encodes it. Long feedback therefore
     * lengthens the URL.
     */
    @GET(GETFEEDBACK)
    Observable<BaseBean<CommonBean>> getFeedback(@Query("user_id") String user_id,
                                                 @Query("content") String content);

    String GETRIDERBALANCE = "app.php?m=App&c=RiderInfo&a=my_porfit";//（骑手）个人中心余额

    /**
     * The balance comes back in a CommonBean.
     */
    @GET(GETRIDERBALANCE)
    Observable<BaseBean<CommonBean>> getRiderBalance(@Query("user_id") String user_id);

    String GETRIDERBALANCEINFO = "app.php?m=App&c=RiderInfo&a=porfit_detail";//（骑手）个人中心账户明细

    /**
     * Paged like getPersonBalanceInfo, and parsed into the same bean type.
     */
    @GET(GETRIDERBALANCEINFO)
    Observable<BaseBean<MineDetailedABean>> getRiderBalanceInfo(@Query("user_id") String user_id,
                                                                @Query("page") String page,
                                                                @Query("pagesize") String pagesize);

    String GETRIDEREVALUATION = "app.php?m=App&c=RiderInfo&a=comment";//（骑手）获取骑手评价

    /**
     * status filters the evaluations, and page/pagesize page through them.
     */
    @GET(GETRIDEREVALUATION)
    Observable<BaseBean<RiderEvaluationABean>> getRiderEvaluation(@Query("user_id") String user_id,
                                                                  @Query("status") String status,
                                                                  @Query("page") String page,
                                                                  @Query("pagesize") String pagesize);

    String GETRIDERNEWS = "app.php?m=App&c=Message&a=msgList";//（骑手）获取骑手消息
    /**
     * Shares its action string with GET_MESSAGE and parses the reply into OrderMessageABean.
     */
    @GET(GETRIDERNEWS)
    Observable<BaseBean<OrderMessageABean>> getRiderNews(@Query("user_id") String user_id,
                                                         @Query("page") String page,
                                                         @Query("pagesize") String pagesize,
                                                         @Query("type") String type);

    String GETRIDERNEWSCENTER = "app.php?m=App&c=Message&a=msgIndex";//（骑手）获取骑手消息
    /**
     * Keyed only by user_id.
     */
    @GET(GETRIDERNEWSCENTER)
    Observable<BaseBean<NewsCenterFBean>> getRiderNewsCenter(@Query("user_id") String user_id);

    String GETREMOVERIDERNEWS = "app.php?m=App&c=Message&a=delMessage";//（骑手）清空消息
    /**
     * type chooses which messages are cleared.
     */
    @GET(GETREMOVERIDERNEWS)
    Observable<BaseBean<CommonBean>> getRemoveRiderNews(@Query("user_id") String user_id,
                                                        @Query("type") String type);

    String GETRIDERTASKLIST = "app.php?m=App&c=RiderTask&a=task_list";//（骑手）获取骑手任务列表
    /**
     * Sends location and paging along with status.
     */
    @GET(GETRIDERTASKLIST)
    Observable<BaseBean<TaskListFBean>> getRiderTaskList(@Query("user_id") String user_id,
                                                         @Query("status") String status,
                                                         @Query("lng") String lng,
                                                         @Query("lat") String lat,
                                                         @Query("page") String page,
                                                         @Query("pagesize") String pagesize);

    String GETRIDERORDERDETAILS = "app.php?m=App&c=RiderTask&a=order_detail";//（骑手）获取订单详情

    /**
     * The rider's lng and lat go with the order_id.
     */
    @GET(GETRIDERORDERDETAILS)
    Observable<BaseBean<TaskListDetailsABean>> getRiderOrderDetails(@Query("user_id") String user_id,
                                                                    @Query("order_id") String order_id,
                                                                    @Query("lng") String lng,
                                                                    @Query("lat") String lat);

    String GETRIDERLOCATION = "app.php?m=App&c=RiderInfo&a=get_rider_location";//（骑手）获取骑手定位

    /**
     * Coordinates travel in the POST body as strings.
     */
    @FormUrlEncoded
    @POST(GETRIDERLOCATION)
    Observable<BaseBean<CommonBean>> getRiderLocation(@Field("user_id") String user_id,
                                                      @Field("lng") String lng,
                                                      @Field("lat") String lat);

    String GETWITHDRAWAL = "app.php?m=App&c=RiderInfo&a=withdraw";//（骑手）提现

    /**
     * Card id, pwd, money and type all go in the POST body. money is a string the caller formats.
     */
    @FormUrlEncoded
    @POST(GETWITHDRAWAL)
    Observable<BaseBean<CommonBean>> getwithdrawal(@Field("user_id") String user_id,
                                                   @Field("bank_card_id") String bank_card_id,
                                                   @Field("pwd") String pwd,
                                                   @Field("money") String money,
                                                   @Field("type") String type);


}
