package com.renvavik.shopcart;

import com.renvavik.commonlibrary.base.BaseResponse;
import com.renvavik.shopcart.bean.CommissionBean;
import com.renvavik.shopcart.bean.LoginBean;
import com.renvavik.shopcart.bean.NoticeBean;
import com.renvavik.shopcart.bean.TeamBean;
import com.renvavik.shopcart.bean.WithdrawalsRecordBean;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The shop server's calls: POST /name, form fields in, BaseResponse JSON out.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("register")
    Flowable<BaseResponse<Object>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("login")
    Flowable<BaseResponse<LoginBean>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("bindCode")
    Flowable<BaseResponse<String>> bindCode(@FieldMap Map<String, String> map);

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

    @FormUrlEncoded
    @POST("getsServeNotice")
    Flowable<BaseResponse<NoticeBean>> getsServeNotice(@FieldMap Map<String, String> map);
}
