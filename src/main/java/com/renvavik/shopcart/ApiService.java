/*
 * Retrofit declaration of the shop server's endpoints; each method becomes a POST on the path in
 * its annotation, resolved against the base URL of the Retrofit instance that creates it. The
 * returned Flowable is cold: nothing is sent until it is subscribed, and each subscription sends
 * the request again. Answers come wrapped in BaseResponse, which RxHelper.handleMyResult unwraps
 * into data or an ApiException, and RxHelper.rxSchedulerHelper moves the call to the io scheduler
 * and the answer to the main thread.
 */
package com.renvavik.shopcart;

import com.renvavik.commonlibrary.base.BaseResponse;
import com.renvavik.shopcart.bean.AddressBean;
import com.renvavik.shopcart.bean.BrandGoodsBean;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;
import com.renvavik.shopcart.bean.ClassifyBean;
import com.renvavik.shopcart.bean.CollectionBean;
import com.renvavik.shopcart.bean.CommentListBean;
import com.renvavik.shopcart.bean.CommissionBean;
import com.renvavik.shopcart.bean.ConfirmBean;
import com.renvavik.shopcart.bean.CouponBean;
import com.renvavik.shopcart.bean.EquityCodeBean;
import com.renvavik.shopcart.bean.ExtensionBean;
import com.renvavik.shopcart.bean.GenerateOrderBean;
import com.renvavik.shopcart.bean.GoodsBean;
import com.renvavik.shopcart.bean.HomeBean;
import com.renvavik.shopcart.bean.HomeIconBean;
import com.renvavik.shopcart.bean.LoginBean;
import com.renvavik.shopcart.bean.NewGoodsBean;
import com.renvavik.shopcart.bean.NewRecruitsExclusiveBean;
import com.renvavik.shopcart.bean.NoticeBean;
import com.renvavik.shopcart.bean.OrderDetailsBean;
import com.renvavik.shopcart.bean.OrderListBean;
import com.renvavik.shopcart.bean.QuestionBean;
import com.renvavik.shopcart.bean.RequiredGoodsBean;
import com.renvavik.shopcart.bean.SearchBean;
import com.renvavik.shopcart.bean.SearchInfoBean;
import com.renvavik.shopcart.bean.ShopCartBean;
import com.renvavik.shopcart.bean.TeamBean;
import com.renvavik.shopcart.bean.UserBean;
import com.renvavik.shopcart.bean.WithdrawalsRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The shop server's calls: POST /name, form fields in, BaseResponse JSON out.
 */
public interface ApiService {

    /**
     * Form-encoded: every map entry is sent as one name=value field, and Retrofit rejects a null
     * key or value with an exception instead of sending it.
     */
    @FormUrlEncoded
    @POST("register")
    Flowable<BaseResponse<Object>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("login")
    Flowable<BaseResponse<LoginBean>> login(@FieldMap Map<String, String> map);

    /**
     * String data: handleMyResult emits it as is, or the message when the server sends none, so
     * the emitted type stays String either way.
     */
    @FormUrlEncoded
    @POST("bindCode")
    Flowable<BaseResponse<String>> bindCode(@FieldMap Map<String, String> map);

    /**
     * Multipart: each map key becomes a part name and its RequestBody that part's content; the
     * answer's data is an ArrayList of strings.
     */
    @Multipart
    @POST("uploadImg")
    Flowable<BaseResponse<ArrayList<String>>> uploadImg(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded
    @POST("upUserData")
    Flowable<BaseResponse<String>> upUserData(@FieldMap Map<String, String> map);

    /**
     * Object data: a success with null data still reaches onNext through handleMyResult, as the
     * message text or "", so callers can react to success alone.
     */
    @FormUrlEncoded
    @POST("sendCancellation")
    Flowable<BaseResponse<Object>> sendCancellation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("cancel")
    Flowable<BaseResponse<String>> cancel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("bindingEquityCode")
    Flowable<BaseResponse<Object>> bindingEquityCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getMyEquityCode")
    Flowable<BaseResponse<EquityCodeBean>> getMyEquityCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getUserCoupon")
    Flowable<BaseResponse<CouponBean>> getUserCoupon(@FieldMap Map<String, String> map);

    /**
     * No form annotation and no parameters: the request is a POST with an empty body, and the data
     * is a list of QuestionBean.
     */
    @POST("getProblem")
    Flowable<BaseResponse<List<QuestionBean>>> getProblem();

    @FormUrlEncoded
    @POST("saveFeedback")
    Flowable<BaseResponse<Object>> saveFeedback(@FieldMap Map<String, String> map);

    /**
     * The same empty-body POST as getProblem, answering with a list of ExtensionBean.
     */
    @POST("getExtension")
    Flowable<BaseResponse<List<ExtensionBean>>> getExtension();

    @FormUrlEncoded
    @POST("getUserCommission")
    Flowable<BaseResponse<CommissionBean>> getUserCommission(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("cashWithdrawal")
    Flowable<BaseResponse<String>> cashWithdrawal(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getWithdrawalsRecord")
    Flowable<BaseResponse<WithdrawalsRecordBean>> getWithdrawalsRecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getUserTeamProfit")
    Flowable<BaseResponse<TeamBean>> getUserTeamProfit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getNotice")
    Flowable<BaseResponse<NoticeBean>> getNotice(@FieldMap Map<String, String> map);

    /**
     * The same NoticeBean answer type as getNotice under its own path; both take form fields.
     */
    @FormUrlEncoded
    @POST("getsServeNotice")
    Flowable<BaseResponse<NoticeBean>> getsServeNotice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getOrder")
    Flowable<BaseResponse<OrderListBean>> getOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("cancelOrder")
    Flowable<BaseResponse<Object>> cancelOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("delOrder")
    Flowable<BaseResponse<Object>> delOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("confirmReceipt")
    Flowable<BaseResponse<Object>> confirmReceipt(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("applyRefunds")
    Flowable<BaseResponse<Object>> applyRefunds(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("saveReviews")
    Flowable<BaseResponse<Object>> saveReviews(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getOrderDetails")
    Flowable<BaseResponse<OrderDetailsBean>> getOrderDetails(@FieldMap Map<String, String> map);

    /**
     * A third path answering with NoticeBean, again with form fields.
     */
    @FormUrlEncoded
    @POST("getSysNotice")
    Flowable<BaseResponse<NoticeBean>> getSysNotice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getUserCollection")
    Flowable<BaseResponse<CollectionBean>> getUserCollection(@FieldMap Map<String, String> map);

    /**
     * Empty-body POST; getLevelGoods below returns the same List<HomeIconBean> type but takes form
     * fields.
     */
    @POST("getGoodstypes")
    Flowable<BaseResponse<List<HomeIconBean>>> getGoodstypes();

    @FormUrlEncoded
    @POST("getLevelGoods")
    Flowable<BaseResponse<List<HomeIconBean>>> getLevelGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getGoodsDetails")
    Flowable<BaseResponse<NewGoodsBean>> getGoodsDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("upShoppingGoodsNum")
    Flowable<BaseResponse<Object>> upShoppingGoodsNum(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("receiveCoupon")
    Flowable<BaseResponse<Object>> receiveCoupon(@FieldMap Map<String, String> map);

    /**
     * The only endpoint whose data is declared as a Boolean.
     */
    @FormUrlEncoded
    @POST("upUserCollection")
    Flowable<BaseResponse<Boolean>> upUserCollection(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getReviews")
    Flowable<BaseResponse<CommentListBean>> getReviews(@FieldMap Map<String, String> map);

    /**
     * Empty-body POST answering with a SearchBean; findGoodsName below is the search call that
     * sends fields.
     */
    @POST("getSearch")
    Flowable<BaseResponse<SearchBean>> getSearch();

    @FormUrlEncoded
    @POST("findGoodsName")
    Flowable<BaseResponse<SearchInfoBean>> findGoodsName(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getClassifiedBrand")
    Flowable<BaseResponse<List<ClassifiedBrandBean>>> getClassifiedBrand(@FieldMap Map<String, String> map);

    /**
     * Empty-body POST answering with a single UserBean.
     */
    @POST("getUser")
    Flowable<BaseResponse<UserBean>> getUser();

    /**
     * Empty-body POST with Object data, so success arrives as the message text through
     * handleMyResult.
     */
    @POST("outLogin")
    Flowable<BaseResponse<Object>> outLogin();

    @FormUrlEncoded
    @POST("getTypeGoodss")
    Flowable<BaseResponse<ClassifyBean>> getTypeGoodss(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getBrandGoods")
    Flowable<BaseResponse<BrandGoodsBean>> getBrandGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getRequiredGoods")
    Flowable<BaseResponse<RequiredGoodsBean>> getRequiredGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getNewRecruitsExclusive")
    Flowable<BaseResponse<NewRecruitsExclusiveBean>> getNewRecruitsExclusive(@FieldMap Map<String, String> map);

    /**
     * Empty-body POST for the HomeBean; getHomeGoodsList below returns GoodsBean and takes form
     * fields.
     */
    @POST("getHome")
    Flowable<BaseResponse<HomeBean>> getHome();

    @FormUrlEncoded
    @POST("getHomeGoodsList")
    Flowable<BaseResponse<GoodsBean>> getHomeGoodsList(@FieldMap Map<String, String> map);

    /**
     * Empty-body POST answering with a single ShopCartBean.
     */
    @POST("getAllShoppingCars")
    Flowable<BaseResponse<ShopCartBean>> getAllShoppingCars();

    @FormUrlEncoded
    @POST("delShoppingGoods")
    Flowable<BaseResponse<Object>> delShoppingGoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getRequiredOrderInfo")
    Flowable<BaseResponse<ConfirmBean>> getRequiredOrderInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("generateOrder")
    Flowable<BaseResponse<GenerateOrderBean>> generateOrder(@FieldMap Map<String, String> map);

    /**
     * String data, like cashWithdrawal and cancel.
     */
    @FormUrlEncoded
    @POST("paymentOrder")
    Flowable<BaseResponse<String>> paymentOrder(@FieldMap Map<String, String> map);

    /**
     * Empty-body POST returning a list of AddressBean; getAddressInfo returns a single AddressBean
     * and takes form fields.
     */
    @POST("getAddress")
    Flowable<BaseResponse<List<AddressBean>>> getAddress();

    /**
     * saveAddress and upAddress take the same Map<String, String> fields and give the same Object
     * answer; only the path tells them apart.
     */
    @FormUrlEncoded
    @POST("saveAddress")
    Flowable<BaseResponse<Object>> saveAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("upAddress")
    Flowable<BaseResponse<Object>> upAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getAddressInfo")
    Flowable<BaseResponse<AddressBean>> getAddressInfo(@FieldMap Map<String, String> map);

    /**
     * Object answer, like the other address changes.
     */
    @FormUrlEncoded
    @POST("deleteAddress")
    Flowable<BaseResponse<Object>> deleteAddress(@FieldMap Map<String, String> map);
}
