package com.renvavik.commonlibrary.http;

import com.renvavik.commonlibrary.base.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    /**
     * Code 200 gives the data. Null data is replaced by the message (or "") because RxJava 2
     * emits no null, so callers that only wait for success are still called. Any other code
     * fails with ApiException(code, msg).
     */
    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleMyResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() != 200) {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
            if (response.getData() != null) {
                return Flowable.just(response.getData());
            }
            return Flowable.just((T) (response.getMsg() == null ? "" : response.getMsg()));
        });
    }

    /**
     * Requests run on the io scheduler and answer on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
