/*
 * Paged two-column grid of goods for one brand within a parent category, opened through
 * startActivity with brandId, superiorId and brandName extras. Pull-to-refresh resets pageUtils to
 * the first page, and load-more advances it; both then call postData to ask the presenter for that
 * page. The presenter replies through showBrandGoods, which replaces the list on the first page
 * and appends on later ones. Tapping an item opens GoodsDetailsActivity for that record's id.
 */
package com.renvavik.shopcart.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.GridSpacingItemDecorationUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.ClassifiedBrandAdapter;
import com.renvavik.shopcart.bean.BrandGoodsBean;
import com.renvavik.shopcart.contract.ClassifyBrandContract;
import com.renvavik.shopcart.presenter.ClassifyBrandPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class ClassifiedBrandActivity extends BaseActivity<ClassifyBrandPresenter> implements ClassifyBrandContract.View,OnRefreshListener, OnRefreshLoadMoreListener {
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    private PageUtils pageUtils = new PageUtils();
    private ClassifiedBrandAdapter classifiedBrandAdapter;
    private String superiorId;
    private String brandId;
    private String brandName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify_brand;
    }

    /**
     * 点击打开
     *
     * @param context
     * @param superiorId
     */
    public static void startActivity(Context context, String brandId, String superiorId, String brandName) {
        // initView reads these back under the same three keys, so a null passed here reaches the
        // title and the request parameters as null.
        Intent intent = new Intent(context, ClassifiedBrandActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("superiorId", superiorId);
        intent.putExtra("brandName", brandName);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        superiorId = getIntent().getStringExtra("superiorId");
        brandId = getIntent().getStringExtra("brandId");
        brandName = getIntent().getStringExtra("brandName");
        mTitlebar.setTitle(brandName);
        mPresenter = new ClassifyBrandPresenter();
        // The adapter starts with no data; showBrandGoods fills it once the first page arrives.
        classifiedBrandAdapter = new ClassifiedBrandAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2, 0,true));
        mRecyclerView.setAdapter(classifiedBrandAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // Starts the refresh animation and fires onRefresh, so the first page loads without a user
        // pull.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        classifiedBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only BrandGoodsBean.RecordsBean items,
                // which is all showBrandGoods ever gives it.
                BrandGoodsBean.RecordsBean bean = (BrandGoodsBean.RecordsBean) adapter.getItem(position);
                // The numeric id is converted to text by string concatenation, and the third
                // argument from this screen is always "0".
                GoodsDetailsActivity.startActivity(ClassifiedBrandActivity.this, bean.getId() + "", "0");
            }
        });
    }

    @Override
    protected void retryStart() {
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page before postData makes both the request and showBrandGoods treat the
        // reply as page one.
        pageUtils.setFirstPage();
        postData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page first, so postData sends the next page number as "current".
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void showBrandGoods(BrandGoodsBean bean) {
        // The branch is chosen from the current pageUtils state, not from anything in the reply.
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            // An empty first page, for example zero records, shows the empty view and leaves the
            // adapter's previous items in place, because setNewData is skipped.
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                classifiedBrandAdapter.setNewData(bean.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            // On later pages, records such as three more items are appended and load-more finishes
            // normally; zero records marks the list as having no more data.
            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                classifiedBrandAdapter.addData(bean.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void postData() {
        Map<String, String> params = new HashMap<>();
        params.put("superiorId", superiorId);
        params.put("brandId", brandId);
        // current comes from pageUtils, so it reflects whichever setFirstPage or nextPage call
        // came just before.
        params.put("current", pageUtils.getCurrentPageForString());
        mPresenter.getBrandGoods(params);
    }
}
