/*
 * First login step: checks the typed phone number and opens CodeActivity for it. This screen then
 * closes as soon as CodeActivity returns.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.shopcart.R;

/**
 * Takes the phone number and hands it to CodeActivity, which sends the SMS code and logs in.
 * Sets no result of its own.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getTitleBar() {
        // Returns 0 for the title bar id; this screen binds no TitleBar view.
        return 0;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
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

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // The input is trimmed first, so leading or trailing spaces neither fail the format check
        // nor reach CodeActivity.
        String phone = et_phone.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        Intent intent = new Intent(this, CodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("registrationId", "");
        // Request code 100 is the value onActivityResult matches to close this screen.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: whatever CodeActivity returns under request 100, this
        // screen finishes too.
        if (requestCode == 100) {
            finish();
        }
    }
}
