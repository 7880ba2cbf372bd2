package com.renvavik.shopcart;

import com.blankj.utilcode.util.Utils;
import com.renvavik.shopcart.utils.LoginStateUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the shop's server. The base URL is the string resource base_url; every
 * request carries the saved token in the "token" header.
 */
public class RetrofitUtils {
    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", LoginStateUtils.getToken()).build()))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(Utils.getApp().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
        }
        return apiService;
    }
}
