/*
 * Lists the user's withdrawal records in pages, loaded through RecordPresenter into a vertical
 * list with pull-to-refresh and load-more. initData registers this activity as the refresh
 * listeners and starts an automatic refresh. onRefresh and onLoadMore move pageUtils to the right
 * page, and postData then requests that page. The presenter reports back through
 * showWithdrawalsRecord or showError, and showWithdrawalsRecord uses pageUtils to decide whether
 * to replace or append rows. Tapping a record's status view shows its failure reason in a message
 * dialog when the status is "2".
 */
package com.renvavik.shopcart.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.v3.MessageDialog;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.WithdrawalRecordAdapter;
import com.renvavik.shopcart.bean.WithdrawalsRecordBean;
import com.renvavik.shopcart.contract.RecordContract;
import com.renvavik.shopcart.presenter.RecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalRecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    private WithdrawalRecordAdapter withdrawalRecordAdapter;
    /**
     * Page cursor shared by the refresh callbacks and showWithdrawalsRecord.
     */
    private PageUtils pageUtils=new PageUtils();

    @Override
    public void initView()  {
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle("提现记录");
        mPresenter=new RecordPresenter();
        // Created empty here; initListener registers the child click handler on it later, so
        // initView must run first.
        withdrawalRecordAdapter=new WithdrawalRecordAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(withdrawalRecordAdapter);
    }

    @Override
    public void initData()  {
        mSwiperefreshlayout.setOnRefreshListener(this);
        mSwiperefreshlayout.setOnRefreshLoadMoreListener(this);
        mSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void initListener() {
        // Only clicks on tv_status do anything; other child ids fall through to the default
        // branch.
        withdrawalRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record at the tapped position, cast to the type this adapter holds.
                WithdrawalsRecordBean.RecordsBean recordsBean = (WithdrawalsRecordBean.RecordsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_status:
                        // 状态为"2"时弹出失败原因
                        if(recordsBean.getStatus().equals("2")){
                            MessageDialog.show(WithdrawalRecordActivity.this,"失败原因",recordsBean.getFailReason(),"确定");
                        }
                        break;
                    default:
                        break;
                }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public void showWithdrawalsRecord(WithdrawalsRecordBean bean) {
        // On the first page the rows are replaced, or the empty view is shown when no records came
        // back; on later pages rows are appended, and an empty page ends loading. Example: a
        // refresh returns 3 records and the list shows 3; the next load-more returns none and the
        // layout is marked as having no more data.
        if(pageUtils.isFirstPage()){
            mStatusView.showContent();
            mSwiperefreshlayout.finishRefresh();
            if(bean.getRecords()!=null&&bean.getRecords().size()>0){
                withdrawalRecordAdapter.setNewData(bean.getRecords());
            }else {
                mStatusView.showEmpty();
            }
        }else {
            // A null bean, a null list or an empty list all count as the last page.
            if(bean!=null&&bean.getRecords()!=null&&bean.getRecords().size()>0){
                withdrawalRecordAdapter.addData(bean.getRecords());
                mSwiperefreshlayout.finishLoadMore();
            } else {
                mSwiperefreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before requesting, so the request asks for the new page.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page one so the reply replaces the list.
        pageUtils.setFirstPage();
        postData();
    }

    private void postData() {
        // Sends only the page number; no page size is added here.
        Map<String, String> params = new HashMap<>();
        params.put("current",pageUtils.getCurrentPageForString());
        mPresenter.getWithdrawalsRecord(params);
    }
}
