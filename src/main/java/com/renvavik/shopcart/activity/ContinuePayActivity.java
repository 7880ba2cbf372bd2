/*
 * Loads one order by its orderId extra, lists its items with the total, and opens a bottom pay
 * popup as soon as the details arrive. The popup's content view is inflated once in initView and
 * reused by every popup built in showPopPay, so the method chosen in type survives reopening.
 * Paying sends orderId and type to the presenter. showPaymentOrder then reads type again to decide
 * how to use the server's reply: an Alipay order string, WeChat parameters as JSON, or nothing for
 * the commission balance.
 */
package com.renvavik.shopcart.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.PayResult;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.ConfirmOrderAdapter;
import com.renvavik.shopcart.bean.OrderDetailsBean;
import com.renvavik.shopcart.bean.WechatBean;
import com.renvavik.shopcart.contract.ContinuePayContract;
import com.renvavik.shopcart.presenter.ContinuePayPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an unpaid order from the order list: shows its goods and total and ConfirmOrderActivity's pay
 * popup (Alipay, WeChat or commission balance), then finishes; the list reloads on resume.
 */
public class ContinuePayActivity extends BaseActivity<ContinuePayPresenter> implements ContinuePayContract.View {
    /**
     * Starts at 0, matching the Alipay mark that initView selects.
     */
    private int type = 0;//0:支付宝支付 1:微信支付 2:佣金支付
    private String orderId;
    private IWXAPI api;
    private CustomPopWindow popWindowPay;
    private View contentViewPay;
    private ConfirmOrderAdapter confirmOrderAdapter;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_continue_pay;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mTitlebar.setTitle("支付订单");
        StatusBarUtil.setLightMode(this);
        // initData relies on mPresenter being set here and on orderId read above.
        mPresenter = new ContinuePayPresenter();
        confirmOrderAdapter = new ConfirmOrderAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(confirmOrderAdapter);
        contentViewPay = LayoutInflater.from(this).inflate(R.layout.layout_confirm_pay, null);
        ImageView iv_state_alipay = contentViewPay.findViewById(R.id.iv_state_alipay);
        ImageView iv_state_weixin = contentViewPay.findViewById(R.id.iv_state_weixin);
        ImageView iv_state_yongjin = contentViewPay.findViewById(R.id.iv_state_yongjin);
        iv_state_alipay.setSelected(true);
        // One listener serves all three rows. ll_alipay gives 0, ll_weixin gives 1, and any other
        // row, here only ll_yongjin, gives 2; exactly one mark is then selected.
        View.OnClickListener choose = view -> {
            type = view.getId() == R.id.ll_alipay ? 0 : view.getId() == R.id.ll_weixin ? 1 : 2;
            iv_state_alipay.setSelected(type == 0);
            iv_state_weixin.setSelected(type == 1);
            iv_state_yongjin.setSelected(type == 2);
        };
        contentViewPay.findViewById(R.id.ll_alipay).setOnClickListener(choose);
        contentViewPay.findViewById(R.id.ll_weixin).setOnClickListener(choose);
        contentViewPay.findViewById(R.id.ll_yongjin).setOnClickListener(choose);
        // Closes the popup before the request. For example, choosing WeChat sends status "1" for
        // this order.
        contentViewPay.findViewById(R.id.tv_pay).setOnClickListener(view -> {
            popWindowPay.dissmiss();
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("status", "" + type);//0支付宝 1微信 2余额佣金
            mPresenter.paymentOrder(map);
        });
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        mPresenter.getOrderDetails(map);
    }

    @Override
    public void initListener() {

    }

    /**
     * Called both from the submit button and from showOrderDetails. Each call builds a new
     * full-width popup, dimmed to 0.7, around the shared content view.
     */
    @OnClick(R.id.tv_submit)
    public void showPopPay() {
        popWindowPay = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentViewPay)
                .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create();
        popWindowPay.showAtLocation(contentViewPay, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showOrderDetails(OrderDetailsBean orderDetailsBean) {
        // Replaces the list with the order's items, shows the total, then prompts for payment
        // straight away.
        confirmOrderAdapter.setNewData(orderDetailsBean.getOrderItemList());
        mTvMoney.setText("合计:¥" + JUtils.formatDouble(orderDetailsBean.getTotalSum()));
        showPopPay();
    }

    /**
     * body is read according to type at the time of the reply, not the type that was sent with the
     * request.
     */
    @Override
    public void showPaymentOrder(String body) {
        if (type == 0) {
            // payV2 blocks until Alipay is done, so it runs off the main thread.
            Flowable.fromCallable(() -> new PayResult(new PayTask(this).payV2(body, true)))
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(payResult -> {
                        // Only status "9000" counts as paid. Any other status, including null when
                        // payV2 gave no map, shows the failure text, and the activity finishes
                        // either way.
                        ToastUtils.showShort(TextUtils.equals(payResult.getResultStatus(), "9000") ? "支付成功" : "支付失败");
                        finish();
                    });
        } else if (type == 1) {
            // For WeChat the body is JSON holding the signed request fields, which are copied one
            // by one into a PayReq.
            WechatBean wechatBean = new Gson().fromJson(body, WechatBean.class);
            PayReq request = new PayReq();
            request.appId = wechatBean.getAppid();
            request.partnerId = wechatBean.getPartnerid();
            request.prepayId = wechatBean.getPrepayid();
            request.nonceStr = wechatBean.getNoncestr();
            // PayReq's timeStamp is a string, so the number is converted by concatenation.
            request.timeStamp = wechatBean.getTimestamp() + "";
            // This is the fixed package value that WeChat app payment expects.
            request.packageValue = "Sign=WXPay";
            request.sign = wechatBean.getSign();
            api.sendReq(request);
        } else if (type == 2) {
            // For the commission balance the server's reply alone means the order is paid, so no
            // third-party step follows.
            ToastUtils.showShort("支付成功");
            finish();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the shared loading dialog on top of whatever the base class does; dismissLoading
        // hides it the same way.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
