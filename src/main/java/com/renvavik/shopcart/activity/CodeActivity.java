/*
 * Runs the SMS code step of a phone login. initData asks the server to send a code to the phone
 * from the intent and starts a CountTimer on tv_time only after that call succeeds. Typing a sixth
 * character into et_code sends phone, code and registrationId to LoginPresenter.login, which
 * answers through showLogin or showError. An unbound account goes to LoginBindActivity under
 * request code 100; a bound one saves the token and closes. Back, the close button, a bound login
 * and a bind that returns RESULT_OK all close with RESULT_OK and an empty intent, so the caller
 * cannot tell them apart by result code.
 */
package com.renvavik.shopcart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.kenny.separatededittext.SeparatedEditText;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.shopcart.CountTimer;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.bean.LoginBean;
import com.renvavik.shopcart.contract.LoginContract;
import com.renvavik.shopcart.presenter.LoginPresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class CodeActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener, LoginContract.View {
    @BindView(R.id.et_code)
    SeparatedEditText et_code;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_again)
    TextView tv_again;

    @BindView(R.id.ll_close)
    LinearLayout mLlClose;

    private String phone;
    private String registrationId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void retryStart() {
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        // getExtras() is used without a null check, so the starting intent must carry extras,
        // including "phone"; registrationId may be absent and is then null.
        phone = getIntent().getExtras().getString("phone");
        registrationId = getIntent().getStringExtra("registrationId");
        tv_phone.setText("短信验证码已发送至  " + phone);
        // The presenter is set here, before initListener attaches the watcher that calls
        // mPresenter.login.
        mPresenter = new LoginPresenter();
    }

    @Override
    public void initData() {

        // The request body holds only the phone number; success starts the countdown and relabels
        // tv_again, and failure goes to handleThrowable without starting a timer.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RetrofitUtils.getApiService().register(map).compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) throws Exception {
                        new CountTimer(tv_time).start();
                        tv_again.setText("  重新获取验证码");
                        ToastUtils.showShort("验证码已发送，请注意查看");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        handleThrowable(e);
                    }
                });
    }

    @Override
    public void initListener() {
        tv_again.setOnClickListener(this);
        et_code.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_again) {
            // A resend is allowed only while tv_time is enabled, and the request itself is
            // repeated through initData.
            if (tv_time.isEnabled()) {
                new CountTimer(tv_time).start();
                initData();
            }
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Login fires whenever the text length becomes exactly 6. For example, typing the
            // sixth digit sends a request, and deleting one digit and typing it again sends
            // another. The code is read back from et_code and trimmed rather than taken from s.
            if (s.length() == 6) {
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("smscode", et_code.getText().toString().trim());
                map.put("registrationId", registrationId);
                mPresenter.login(map);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void showLogin(LoginBean bean) {
        // "0" marks an account that is not yet bound; getIsBinding() must not be null or equals
        // throws. The token is saved only in the bound branch.
        if (bean.getUser().getIsBinding().equals("0")) {//未绑定
            Intent intent = new Intent(this, LoginBindActivity.class);
            intent.putExtra("loginBean", bean);
            startActivityForResult(intent, 100);
        } else {//已绑定
            LoginStateUtils.saveToken(bean);
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Leaving without logging in also reports RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.ll_close)
    public void onViewClicked() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 closes this screen; any other result leaves the
        // user on the code entry screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }
    }
}
