/*
 * Shows the user's equity codes as a paged list with pull-to-refresh and load-more, and lets a
 * row's copy button put its code on the clipboard. initView creates the presenter and an empty
 * adapter, and initData attaches the refresh listeners and starts an automatic refresh. Each
 * refresh or load-more moves the shared pageUtils cursor before postData sends the page number to
 * the presenter. Responses arrive in showMyEquityCode, which reads that cursor to replace or
 * append rows, and errors arrive in showError.
 */
package com.renvavik.shopcart.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.EquityCodeAdapter;
import com.renvavik.shopcart.bean.EquityCodeBean;
import com.renvavik.shopcart.contract.EquityCodeContract;
import com.renvavik.shopcart.presenter.EquityCodePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的权益码页面
 */
public class EquityCodeActivity extends BaseActivity<EquityCodePresenter> implements EquityCodeContract.View, OnRefreshListener, OnRefreshLoadMoreListener {


    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    /**
     * Bound from the layout; nothing here reads it.
     */
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;

    private EquityCodeAdapter equityCodeAdapter;
    /**
     * Page cursor shared by the refresh callbacks, postData and showMyEquityCode.
     */
    private PageUtils pageUtils = new PageUtils();

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle("我的权益码");
        mPresenter = new EquityCodePresenter();
        // Starts without rows; showMyEquityCode fills it.
        equityCodeAdapter = new EquityCodeAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(equityCodeAdapter);
    }

    @Override
    public void initData() {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        // Fires onRefresh, so the first page loads through the normal refresh path.
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {
        // Registers the copy handler for row child views.
        equityCodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EquityCodeBean.RecordsBean item = (EquityCodeBean.RecordsBean) adapter.getItem(position);
                // Only the copy button reacts; other child clicks are ignored.
                if (view.getId() == R.id.ll_copy){
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip's label is "equityCode" and its text is this row's code.
                    ClipData clip = ClipData.newPlainText("equityCode", item.getEquityCode());
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showShort("已复制到粘贴板");
                }

            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        handleThrowable(throwable);
        // Lets pageUtils close whichever refresh or load-more indicator is pending, as failed.
        pageUtils.finishFailed(mSwiperefreshlayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so views are looked up only once the superclass's onCreate
        // has finished.
        ButterKnife.bind(this);
    }

    @Override
    public void showMyEquityCode(EquityCodeBean data) {
        // The first page replaces the rows or shows the empty view; later pages append them.
        if (pageUtils.isFirstPage()){
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if (data.getRecords()!=null && data.getRecords().size()>0){
                equityCodeAdapter.setNewData(data.getRecords());
            }else {
                mStatusView.showEmpty();
            }
        }else {
            // On later pages a null response is treated like an empty one and marks the list as
            // exhausted.
            if (data!=null && data.getRecords()!=null && data.getRecords().size()>0){
                equityCodeAdapter.addData(data.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            }else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equity_code;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so postData asks for the next page.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to the first page makes the response replace the list.
        pageUtils.setFirstPage();
        postData();
    }

    /**
     * 加载数据
     */
    private void postData(){
        // Only the page number is sent; no page size goes with it.
        Map map = new HashMap();
        map.put("current",pageUtils.getCurrentPageForString());
        mPresenter.getMyEquityCode(map);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View view) {

    }
}
