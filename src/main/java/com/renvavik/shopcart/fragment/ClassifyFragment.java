/*
 * Shows one brand's goods as a two-column grid that pages through pull-to-refresh and load-more.
 * initView reads brandId and superiorId from the arguments and builds the presenter and the empty
 * adapter. initData registers this fragment as the refresh listener and starts an automatic
 * refresh. Refresh resets the shared pageUtils to the first page and load-more advances it; both
 * then call postData. showBrandGoods replaces the list for the first page or appends for later
 * ones, and showError reports the error. Tapping a tile opens the goods details screen.
 */
package com.renvavik.shopcart.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvavik.commonlibrary.utils.GridSpacingItemDecorationUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.adapter.ClassifyTypeAdapter;
import com.renvavik.shopcart.bean.BrandGoodsBean;
import com.renvavik.shopcart.bean.ClassifyBean;
import com.renvavik.shopcart.contract.ClassifyTypeContract;
import com.renvavik.shopcart.presenter.ClassifyTypePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class ClassifyFragment extends BaseFragment<ClassifyTypePresenter> implements ClassifyTypeContract.View, OnRefreshListener, OnRefreshLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    private ClassifyTypeAdapter classifyTypeAdapter;
    private String brandId;
    private String superiorId;
    /**
     * Shared by onRefresh, onLoadMore, postData and showBrandGoods; the page it holds decides
     * whether a response replaces or extends the list.
     */
    private PageUtils pageUtils =new PageUtils();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments Bundle, since getArguments() is null
        // otherwise and this line throws; both ids are sent unchanged with every request.
        brandId = getArguments().getString("brandId");
        superiorId = getArguments().getString("superiorId");
        mPresenter = new ClassifyTypePresenter();
        // Starts with no items; showBrandGoods fills it.
        classifyTypeAdapter = new ClassifyTypeAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecorationUtil(2,0,false));
        mRecyclerView.setAdapter(classifyTypeAdapter);

    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh goes through onRefresh, so the first load uses the same first-page path as a
        // manual pull.
        mSwiperefreshlayout.autoRefresh();


    }

    @Override
    public void initListener() {
        classifyTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter only ever receives lists from
                // BrandGoodsBean.getRecords().
                BrandGoodsBean.RecordsBean recordsBean = (BrandGoodsBean.RecordsBean) adapter.getItem(position);
                GoodsDetailsActivity.startActivity(mContext,recordsBean.getId()+"","0");
            }
        });
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    public void showTypeGoods(ClassifyBean classifyBean) {

    }

    @Override
    public void showBrandGoods(BrandGoodsBean brandGoodsBean) {
        // On the first page a null or empty record list shows the empty view instead of replacing
        // the items.
        if (pageUtils.isFirstPage()) {
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (brandGoodsBean.getRecords() != null && brandGoodsBean.getRecords().size() > 0) {
                classifyTypeAdapter.setNewData(brandGoodsBean.getRecords());
            } else {
                mStatusView.showEmpty();
            }
        } else {
            // On a later page an empty or null result switches the footer to its no-more-data
            // state, which stops further load-more calls; the page counter has already been
            // advanced by onLoadMore.
            if (brandGoodsBean.getRecords() != null && brandGoodsBean.getRecords().size() > 0) {
                classifyTypeAdapter.addData(brandGoodsBean.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before postData, so the request carries the next page number.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to the first page makes the response replace the list rather than append to
        // it.
        pageUtils.setFirstPage();
        postData();
    }

    private void postData() {
        // Request parameters are superiorId, brandId and the current page as a string.
        Map<String, String> map = new HashMap<>();
        map.put("superiorId", superiorId);
        map.put("brandId", brandId);
        map.put("current", pageUtils.getCurrentPageForString());
        mPresenter.getBrandGoods(map);
    }

    @Override
    public void lazyLoad() {

    }
}
