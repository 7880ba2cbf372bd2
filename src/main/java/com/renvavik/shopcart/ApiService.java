package com.renvavik.shopcart;

import com.renvavik.commonlibrary.base.BaseResponse;
import com.renvavik.shopcart.bean.LoginBean;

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
}
