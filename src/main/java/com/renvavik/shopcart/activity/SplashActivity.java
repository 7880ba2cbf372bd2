/*
 * Shows a splash screen with a countdown from 5 to 0 and then moves on to MainActivity, either
 * when the count reaches zero or when the countdown text is tapped. initData starts an Rx
 * interval, and each value it emits is written to the countdown text as the remaining seconds.
 * Both the final tick and the tap handler go through startMain, which marks the user as logged in,
 * opens MainActivity and finishes this screen. The timer's Disposable is kept in a field so that a
 * tap or onDestroy can stop it before its zero tick calls startMain a second time.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.renvavik.shopcart.MainActivity;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.utils.LoginStateUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @Description: 闪屏页
 */
public class SplashActivity extends BaseActivity {
    @BindView(R.id.ivSplash)
    ImageView mIvSplash;
    @BindView(R.id.tvCountDown)
    TextView mTvCountDown;
    @BindView(R.id.videoView)
    VideoView mVideoView;

    /**
     * Handle of the countdown subscription; it stays null until initData runs initInterval.
     */
    private Disposable disposable;
    /**
     * Number of ticks; with the map step in initInterval it makes the display run from 5 down to
     * 0.
     */
    private int downTime = 6;


    private void initInterval() {
        // interval emits 0, 1, 2 … at once and then once a second; take(6) keeps 0..5, and the map
        // turns them into 6-1-0=5 down to 6-1-5=0. observeOn with delayError true moves the ticks
        // to the main thread for the TextView, and AutoDispose cancels the chain at ON_DESTROY.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(downTime)
                .map(aLong -> downTime - 1 - aLong)
                .observeOn(AndroidSchedulers.mainThread(), true)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTvCountDown.setVisibility(View.VISIBLE);
                        mTvCountDown.setText(aLong + " 跳过");
                        // Only the last tick, value 0, leaves the screen.
                        if (aLong == 0) {
                            startMain();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTranslucentForImageView(this, 120, mIvSplash);
    }

    @Override
    public void initData() {
        initInterval();
    }

    @Override
    public void initListener() {
        // throttleFirst lets the first tap through and drops any further taps for the next 50
        // seconds.
        RxView.clicks(mTvCountDown)
                .throttleFirst(50, TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Unit unit) {
                        LogUtils.d("click===", "点击了事件");
                        // Stopping the timer after a tap keeps its zero tick from opening
                        // MainActivity a second time.
                        startMain();
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isDisposed check makes this harmless when a tap or AutoDispose has already stopped
        // the timer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    private void startMain() {
        // StartActivity checks LoginStateUtils.isLogin(), so setting the flag here makes it skip
        // its guide pages when it is opened again.
        LoginStateUtils.setLoginStatus(true);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // finish takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


}
