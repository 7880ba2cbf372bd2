/*
 * Lets an account that just logged in bind an invitation code. initView stores the session from
 * the "loginBean" extra and creates BindCodePresenter, and a tap on the code button sends the
 * typed code. The presenter calls showBindCode on success or showError on failure. Only
 * LoginStateUtils.saveBind("1") marks the difference between a bound code and a skipped one.
 */
package com.renvavik.shopcart.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.LoginBean;
import com.renvavik.shopcart.contract.BindCodeContract;
import com.renvavik.shopcart.presenter.BindCodePresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * After the first login of an account with no invitation code bound: binds one, or closes without.
 * The user is logged in either way and the caller gets RESULT_OK.
 */
public class LoginBindActivity extends BaseActivity<BindCodePresenter> implements BindCodeContract.View {
    @BindView(R.id.btn_code)
    Button btn_code;
    /**
     * This field holds the view with id et_phone in this layout, and the code is read from it.
     */
    @BindView(R.id.et_phone)
    EditText et_invitation_code;
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_bind;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        // The token is needed for the bind call.
        LoginStateUtils.saveToken((LoginBean) getIntent().getSerializableExtra("loginBean"));
        mPresenter = new BindCodePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // Blank or spaces-only input is stopped here with a toast, and no request is sent.
                if (StringUtils.isEmpty(et_invitation_code.getText().toString().trim())) {
                    ToastUtils.showShort("请输入邀请码");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // The presenter receives the trimmed code under the key invitationCode.
                params.put("invitationCode", et_invitation_code.getText().toString().trim());
                mPresenter.bindCode(params);
                break;
            case R.id.ll_close:
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void showBindCode(String code) {
        // Marks the account as bound before closing.
        LoginStateUtils.saveBind("1");
        ToastUtils.showShort("绑定成功");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The dialog is shown on top of whatever the base class does, and dismissLoading hides it
        // the same way, so each showLoading needs a matching dismissLoading.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
