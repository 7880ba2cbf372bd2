/*
 * Shows paged, sortable search results for a goods name received in the intent extra "goodsName".
 * Each pull-to-refresh or load-more moves the shared PageUtils page and calls postData, which
 * sends page, name, sort key and direction flag to SearchInfoPresenter. showFindGoodsName then
 * replaces the grid on the first page or appends on later ones. The search button and the three
 * sort tabs change goodsName, sort or status and call autoRefresh, so every change restarts from
 * the first page.
 */
package com.renvavik.shopcart.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.GridSpacingItemDecorationUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.SearchInfoAdapter;
import com.renvavik.shopcart.bean.SearchInfoBean;
import com.renvavik.shopcart.contract.SearchInfoContract;
import com.renvavik.shopcart.presenter.SearchInfoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class SearchInfoActivity extends BaseActivity<SearchInfoPresenter> implements SearchInfoContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_zonghe)
    LinearLayout mLlZonghe;
    @BindView(R.id.ll_sale)
    LinearLayout mLlSale;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.iv_sale)
    ImageView mIvSale;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;


    /**
     * Per-tab direction toggles: a tap flips only the tapped tab's toggle and copies it into
     * status, while the other tabs keep theirs.
     */
    private boolean zongHeStatus;
    private boolean saleStatus;
    private boolean priceStatus;
    private String goodsName;
    private SearchInfoAdapter searchInfoAdapter;

    /**
     * Sort key sent with each request: 0 for the comprehensive tab and the search button, 1 for
     * sales, 2 for price.
     */
    private int sort;
    /**
     * Sent as the string "true" or "false"; it starts true, matching what the search-button reset
     * sets.
     */
    private boolean status = true;

    /**
     * Shared paging state. onRefresh and onLoadMore move it, and showFindGoodsName and showError
     * read it to decide between replacing and appending and how to finish.
     */
    private PageUtils pageUtils = new PageUtils();

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        // The key must match the one startActivity puts. If the extra is missing, goodsName stays
        // null until the search button sets it.
        goodsName = getIntent().getStringExtra("goodsName");
        mEtName.setText(goodsName);
        mPresenter = new SearchInfoPresenter();
        searchInfoAdapter = new SearchInfoAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2, 0, true));
        mRecyclerView.setAdapter(searchInfoAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // Runs after both listeners are registered, so the resulting onRefresh sends the first
        // request.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        searchInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchInfoBean.RecordsBean recordsBean = (SearchInfoBean.RecordsBean) adapter.getItem(position);
                GoodsDetailsActivity.startActivity(SearchInfoActivity.this, recordsBean.getId() + "", "0");
            }
        });

    }


    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        // Lets PageUtils end whichever refresh or load-more is pending on the layout.
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public void showFindGoodsName(SearchInfoBean info) {
        // On the first page the status view is switched to content before the check, so an empty
        // result can still flip it to the empty state.
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (info.getRecords() != null && info.getRecords().size() > 0) {
                searchInfoAdapter.setNewData(info.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            // On later pages an empty result, for example page 3 returning zero records, ends
            // paging with no more data instead of appending.
            if (info.getRecords() != null && info.getRecords().size() > 0) {
                searchInfoAdapter.addData(info.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_info;
    }

    public static void startActivity(Context context, String goodsName) {
        Intent intent = new Intent(context, SearchInfoActivity.class);
        intent.putExtra("goodsName", goodsName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so postData sends the next page number.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageUtils.setFirstPage();
        postData();
    }

    private void postData() {
        // Example after one tap on sales: current comes from PageUtils, goodsName is the last
        // committed name, sort is "1" and status is "true".
        Map<String, String> params = new HashMap<>();
        params.put("current", pageUtils.getCurrentPageForString());
        params.put("goodsName", goodsName);
        params.put("sort", sort + "");
        params.put("status", status + "");
        mPresenter.findGoodsName(params);
    }

    @OnClick({R.id.tv_search, R.id.ll_zonghe, R.id.ll_sale, R.id.ll_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Tabs and this button only check that the field is non-empty. After initView,
                // goodsName is replaced only here, so tabs keep searching the last committed name.
                if (!TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    // Resets every toggle to false and both icons to the up arrow, with sort 0 and
                    // status true, before refreshing.
                    sort = 0;
                    status = true;
                    zongHeStatus = false;
                    saleStatus = false;
                    mIvSale.setBackgroundResource(R.drawable.icon_search_sales_up);
                    priceStatus = false;
                    mIvPrice.setBackgroundResource(R.drawable.icon_search_price_up);
                    goodsName = mEtName.getText().toString().trim();
                    mSwiperefreshlayout.autoRefresh();
                } else {
                    ToastUtils.showShort("请输入你要搜索的商品");
                }

                break;
            case R.id.ll_zonghe:
                if (!TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    // The first tap turns the toggle from false to true, so status is sent as
                    // "true" with sort 0; the next tap sends "false".
                    if (zongHeStatus) {
                        zongHeStatus = false;
                    } else {
                        zongHeStatus = true;
                    }
                    status = zongHeStatus;
                    sort = 0;
                    mSwiperefreshlayout.autoRefresh();
                } else {
                    ToastUtils.showShort("请输入你要搜索的商品");
                }
                break;
            case R.id.ll_sale:
                if (!TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    // On the first tap saleStatus becomes true, with the up icon, status "true"
                    // and sort 1. The second tap gives false and the down icon.
                    if (saleStatus) {
                        saleStatus = false;
                        mIvSale.setBackgroundResource(R.drawable.icon_search_sales_down);
                    } else {
                        saleStatus = true;
                        mIvSale.setBackgroundResource(R.drawable.icon_search_sales_up);
                    }
                    status = saleStatus;
                    sort = 1;
                    mSwiperefreshlayout.autoRefresh();
                } else {
                    ToastUtils.showShort("请输入你要搜索的商品");
                }
                break;
            case R.id.ll_price:
                if (!TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    // Price follows the same pattern with sort 2: the up icon pairs with true and
                    // the down icon with false.
                    if (priceStatus) {
                        priceStatus = false;
                        mIvPrice.setBackgroundResource(R.drawable.icon_search_price_down);
                    } else {
                        priceStatus = true;
                        mIvPrice.setBackgroundResource(R.drawable.icon_search_price_up);
                    }
                    status = priceStatus;
                    sort = 2;
                    mSwiperefreshlayout.autoRefresh();
                } else {
                    ToastUtils.showShort("请输入你要搜索的商品");
                }
                break;
        }
    }
}
