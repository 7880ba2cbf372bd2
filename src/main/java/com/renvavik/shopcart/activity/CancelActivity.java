/*
 * Account-cancellation screen that checks an SMS code sent to the phone number from the launching
 * intent. initData sends a code through the API service, and the get-code button calls it again.
 * Each successful send starts a CountTimers on that button. A non-blank code goes to the
 * presenter's cancel as "smscode". Its success callback, showCancel, calls
 * LoginStateUtils.loginOut and closes the screen.
 */
package com.renvavik.shopcart.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.shopcart.CountTimers;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.CancelContract;
import com.renvavik.shopcart.presenter.CancelPresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class CancelActivity extends BaseActivity<CancelPresenter> implements View.OnClickListener, CancelContract.View {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_code)
    EditText tv_code;
    @BindView(R.id.tv_get_code)
    Button tv_get_code;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; initView and initListener dereference tv_phone, tv_get_code
        // and tv_submit, so they need this binding in place first.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras with a "phone" entry; with no extras at all,
        // getExtras() returns null and this line throws.
        phone = getIntent().getExtras().getString("phone");
        mTitlebar.setTitle("验证信息");
        StatusBarUtil.setLightMode(this);
        tv_phone.setText(phone);
        mPresenter = new CancelPresenter();
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The send goes straight to the API service rather than through mPresenter, so its
        // failures reach handleThrowable from the error Consumer, not showError.
        RetrofitUtils.getApiService().sendCancellation(params).compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // The countdown starts only once the server has accepted the send.
                        new CountTimers(tv_get_code).start();
                        ToastUtils.showShort("验证码已发送，请注意查看");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        handleThrowable(t);
                    }
                });
    }

    @Override
    public void initListener() {
        tv_get_code.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }


    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    protected void retryStart() {
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the shared DialogUtils loading dialog on top of whatever the base class shows;
        // dismissLoading hides it the same way.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // The countdown here starts before the request, and initData starts another one if
                // the send succeeds.
                new CountTimers(tv_get_code).start();
                initData();
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(tv_code.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // Only the code is sent; the phone number read in initView is not part of this
                // request.
                params.put("smscode", tv_code.getText().toString().trim());
                mPresenter.cancel(params);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCancel(String json) {
        ToastUtils.showShort("账号已注销");
        // The json argument is ignored, so any success is treated as a completed cancellation.
        LoginStateUtils.loginOut();
        finish();
    }
}
