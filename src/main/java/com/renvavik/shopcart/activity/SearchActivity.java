/*
 * Shows the search landing screen. initData asks SearchPresenter for a SearchBean, and showSearch
 * fills a tag flow layout from its search list and a vertical list from its goods list. Tapping a
 * tag or submitting the typed keyword opens SearchInfoActivity with that text. Tapping a goods row
 * opens GoodsDetailsActivity with the row's id. The last SearchBean is kept so tag clicks can map
 * a position back to its name.
 */
package com.renvavik.shopcart.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.SearchAdapter;
import com.renvavik.shopcart.bean.SearchBean;
import com.renvavik.shopcart.contract.SearchContract;
import com.renvavik.shopcart.presenter.SearchPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SearchAdapter searchAdapter;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.et_name)
    EditText mEtName;
    /**
     * Null until showSearch first runs; the tag click listener reads it by position.
     */
    private SearchBean searchBean;

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        // initData calls getSearch on this presenter, so initView has to run before it.
        mPresenter = new SearchPresenter();
        // Starts empty; showSearch replaces the data with the bean's goods list.
        searchAdapter = new SearchAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getSearch();
    }

    @Override
    public void initListener() {
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean.GoodsListBean goodsListBean = (SearchBean.GoodsListBean) adapter.getItem(position);
                // The numeric id becomes a string by concatenation, so 42 is passed as "42", and
                // the literal "0" goes as the last argument.
                GoodsDetailsActivity.startActivity(SearchActivity.this, goodsListBean.getId() + "", "0");
            }
        });
    }

    @Override
    protected void retryStart() {
        //标签的点击事件
        mFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Positions line up because the TagAdapter is built from the same getSearchList()
                // that this lookup reads.
                SearchInfoActivity.startActivity(SearchActivity.this, searchBean.getSearchList().get(position).getName());
                return true;
            }
        });
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    public void showSearch(SearchBean bean) {
        searchBean = bean;
        // With a null or empty search list, the flow layout keeps whatever adapter it had. The
        // goods list below is still replaced either way.
        if (bean.getSearchList() != null && bean.getSearchList().size() > 0) {
            mFlowlayout.setAdapter(new TagAdapter<SearchBean.SearchListBean>(bean.getSearchList()) {
                @Override
                public View getView(FlowLayout parent, int position, SearchBean.SearchListBean searchListBean) {
                    // Passing the parent with attachToRoot false lets the layout params from
                    // R.layout.tv apply, while the flow layout adds the view itself.
                    TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv, mFlowlayout, false);
                    textView.setText(searchListBean.getName());
                    return textView;
                }
            });

        }
        searchAdapter.setNewData(bean.getGoodsList());
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Input is trimmed first, so whitespace-only text such as "   " counts as empty and only
        // shows a short toast.
        if (!TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            SearchInfoActivity.startActivity(SearchActivity.this, mEtName.getText().toString().trim());
        } else {
            ToastUtils.showShort("请输入您要搜索的商品");
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Pairs with dismissLoading, which hides the dialog of the same DialogUtils singleton.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
