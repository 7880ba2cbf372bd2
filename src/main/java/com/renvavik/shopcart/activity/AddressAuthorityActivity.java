/*
 * Lists the user's saved addresses and lets them pick, edit, delete or add one. onResume asks the
 * presenter for the list each time the screen comes to the front, so changes made in
 * AddAddressActivity show up on return. showAddress either fills the adapter or switches to the
 * empty state. Tapping a row's content returns the chosen AddressBean to the caller and closes the
 * screen. The edit control opens AddAddressActivity in edit mode, and the delete control goes
 * through the presenter, after which showDelete reloads.
 */
package com.renvavik.shopcart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.AddressAuthorityAdapter;
import com.renvavik.shopcart.bean.AddressBean;
import com.renvavik.shopcart.contract.AddressAuthorityContract;
import com.renvavik.shopcart.presenter.AddressAuthorityPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressAuthorityActivity extends BaseActivity<AddressAuthorityPresenter> implements AddressAuthorityContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    private AddressAuthorityAdapter addressAuthorityAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_address_authority;
    }

    @Override
    public void initView() {
        mTitlebar.setTitle("地址管理");
        StatusBarUtil.setLightMode(this);
        mPresenter = new AddressAuthorityPresenter();
        // The adapter starts with no data; showAddress fills it.
        addressAuthorityAdapter = new AddressAuthorityAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(addressAuthorityAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen returns to the front, which is how adds and edits
        // appear.
        mPresenter.getAddress();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        addressAuthorityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean, used by all three branches.
                AddressBean addressBean = (AddressBean) adapter.getItem(position);
                switch (view.getId()){
                    case  R.id.content:
                        //选择地址
                        Intent intent = new Intent();
                        intent.putExtra("addressBean",addressBean);
                        // The result only reaches a caller that started this screen for a result.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        break;
                    case R.id.ll_edit_address:
                        Intent editIntent = new Intent(AddressAuthorityActivity.this, AddAddressActivity.class);
                        editIntent.putExtra("id",addressBean.getId());
                        // type 1 puts AddAddressActivity in edit mode, and it loads the record by
                        // id.
                        editIntent.putExtra("type",1);
                        startActivity(editIntent);
                        break;
                    case R.id.right:
                        Map<String, String> param = new HashMap<>();
                        param.put("id",addressBean.getId());
                        // After a successful delete, showDelete reloads the list.
                        mPresenter.deleteAddress(param);
                        break;
                }
            }
        });
    }

    @OnClick({ R.id.tv_add})
    public void onViewClicked() {
        Intent intent = new Intent(AddressAuthorityActivity.this, AddAddressActivity.class);
        // type 0 opens the create form without an id.
        intent.putExtra("type",0);
        startActivity(intent);
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    protected void retryStart() {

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

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void showAddress(List<AddressBean> list) {
        // A null or empty list switches the status view to its empty state.
        if (list!=null && list.size() >0){
            mStatusView.showContent();
            addressAuthorityAdapter.setNewData(list);
        }else{
            mStatusView.showEmpty();
        }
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
    public void showDelete() {
        // Reloads from the presenter rather than removing the row locally.
        mPresenter.getAddress();
        ToastUtils.showShort("删除成功");
    }
}
