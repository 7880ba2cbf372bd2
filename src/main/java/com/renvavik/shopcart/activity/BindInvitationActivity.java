/*
 * Screen where the user enters an invitation code and submits it. A tap on the submit view reaches
 * onViewClicked. A blank code is rejected with a toast; otherwise the trimmed text goes to the
 * presenter's bindCode as "invitationCode". The presenter answers through showBindCode, which
 * records the bind state and closes the screen.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.contract.BindCodeContract;
import com.renvavik.shopcart.presenter.BindCodePresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;

import java.util.HashMap;
import java.util.Map;

public class BindInvitationActivity extends BaseActivity<BindCodePresenter> implements BindCodeContract.View {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_code)
    EditText tv_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invitation;
    }

    @Override
    public void initView() {
        mTitlebar.setTitle("绑定邀请码");
        StatusBarUtil.setLightMode(this);
        // The presenter is created here, and onViewClicked uses mPresenter directly, so initView
        // must have run before the first submit.
        mPresenter = new BindCodePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }


    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void retryStart() {

    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Whitespace-only input, such as three spaces, trims to empty and is treated the
                // same as no input.
                if (StringUtils.isEmpty(tv_code.getText().toString().trim())) {
                    ToastUtils.showShort("请输入邀请码");
                    return;
                }
                Map<String, String> params=new HashMap<>();
                params.put("invitationCode",tv_code.getText().toString().trim());
                mPresenter.bindCode(params);
                break;
        }
    }

    @Override
    public void showBindCode(String s) {
        // The response string is not read; any success stores "1" through saveBind before the
        // toast and finish.
        LoginStateUtils.saveBind("1");
        ToastUtils.showShort("绑定成功");
        finish();
    }
}
