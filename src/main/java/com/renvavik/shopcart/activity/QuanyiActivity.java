/*
 * Lets the user type a code and bind it through BindingEquityCodePresenter. initView sets the
 * title bar texts and creates the presenter. The commit click checks that the trimmed code is not
 * empty, puts it in a map under "equityCode" and passes it to the presenter. Results come back
 * through the contract View methods implemented here: the loading pair drives the shared loading
 * dialog, showBindingEquityCode toasts and closes the screen, and showError hands the failure to
 * the base class. The title bar's right text opens EquityCodeActivity.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.contract.BindingEquityCodeContract;
import com.renvavik.shopcart.presenter.BindingEquityCodePresenter;

import java.util.HashMap;
import java.util.Map;

public class QuanyiActivity extends BaseActivity<BindingEquityCodePresenter> implements BindingEquityCodeContract.View {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle("权益兑换");
        mTitlebar.setRightTitle("我的权益码");
        // onViewClicked calls this presenter with no null check, so it must be set before the
        // commit button is pressed.
        mPresenter = new BindingEquityCodePresenter();
    }

    @Override
    protected void onRightClickListener(View view) {
        // Clicking the right title set in initView leads here and starts EquityCodeActivity with
        // no extras.
        startActivity(new Intent(this, EquityCodeActivity.class));
    }


    @Override
    public void showError(Throwable throwable) {
        handleThrowable(throwable);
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
    public void showBindingEquityCode() {
        ToastUtils.showShort("绑定成功!");
        // The screen closes only when the presenter reports a successful bind. On failure the
        // entered code stays in place for another try.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {

        // Because of the trim, a code made only of spaces counts as empty, is rejected with a
        // toast and is never sent.
        String code = mEtCode.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            ToastUtils.showShort("请填写权益码");
            return;
        }

        // The request map holds a single entry, and it carries the trimmed code rather than the
        // raw input.
        Map<String, String> map = new HashMap<>();
        map.put("equityCode", code);
        mPresenter.bindingEquityCode(map);
    }


    @Override
    public void showLoading() {
        // The base class's loading behaviour runs first, then the shared DialogUtils dialog is
        // shown. dismissLoading below mirrors this order so the two stay paired.
        super.showLoading();
        DialogUtils.getInstance().showLoading(this);
    }


    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quanyi;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }
}
