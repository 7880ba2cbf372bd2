/*
 * Shows the commission balance handed in through the "money" extra and lets the user request a
 * withdrawal to the account typed into et_ali. The back, detail and record rows navigate. The
 * submit button runs checkText, which reads and trims the three inputs into fields. Only if none
 * is empty are they passed as alipayAccount, alipayName and withdrawalMoney to
 * CommissionPresenter.cashWithdrawal. A successful request shows a toast and leaves the form in
 * place.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.JUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.CommissionBean;
import com.renvavik.shopcart.contract.CommissionContract;
import com.renvavik.shopcart.presenter.CommissionPresenter;

import java.util.HashMap;
import java.util.Map;

public class CommissionActivity extends BaseActivity<CommissionPresenter> implements CommissionContract.View {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_ali)
    EditText et_ali;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private double money;
    private String withdrawalMoney;
    private String alipayAccount;
    private String alipayName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    /**
     * Returns 0 instead of a title bar id; back navigation goes through ll_back in onViewClicked.
     */
    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {
        // getDouble gives 0.0 when the key is absent, but getExtras() itself must not be null.
        money=getIntent().getExtras().getDouble("money");
        // Fully transparent status bar (alpha 0) with no view offset below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        tv_money.setText(JUtils.formatDouble(money));
        // The presenter is created here, so initView must run before any submit.
        mPresenter = new CommissionPresenter();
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
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.ll_detail, R.id.ll_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen; the detail and record rows each start their own activity
            // without extras.
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_detail:
                startActivity(new Intent(this,CommissionDetailsActivity.class));
                break;
            case R.id.ll_code:
                startActivity(new Intent(this,WithdrawalRecordActivity.class));
                break;
            case R.id.tv_submit:
                if(checkText()){
                    Map<String,String> params = new HashMap<>();
                    params.put("alipayAccount",alipayAccount);
                    params.put("alipayName",alipayName);
                    params.put("withdrawalMoney",withdrawalMoney);
                    mPresenter.cashWithdrawal(params);
                }
                break;
        }
    }

    private boolean checkText(){
        // All three inputs are read before any check, so the fields hold the latest text even when
        // validation fails.
        withdrawalMoney=et_money.getText().toString().trim();
        alipayName=et_name.getText().toString().trim();
        alipayAccount=et_ali.getText().toString().trim();
        // Checks run in the order amount, name, account, and the first empty one wins. For
        // example, amount "50" with an empty name shows the name toast and returns false. Only
        // emptiness is checked; the amount is sent as the typed text.
        if(StringUtils.isEmpty(withdrawalMoney)){
            ToastUtils.showShort("请输入提现金额");
            return false;
        }
        if(StringUtils.isEmpty(alipayName)){
            ToastUtils.showShort("请输入支付宝名字");
            return false;
        }
        if(StringUtils.isEmpty(alipayAccount)){
            ToastUtils.showShort("请输入支付宝账号");
            return false;
        }
        return true;
    }

    /**
     * Called after a successful withdrawal request. The inputs are not cleared and the screen
     * stays open.
     */
    @Override
    public void showCashWithdrawal(String o) {
        ToastUtils.showShort("提交成功，等待审核");
    }

    @Override
    protected void onRightClickListener(View view) {

    }


    @Override
    public void showUserCommission(CommissionBean o) {

    }
}
