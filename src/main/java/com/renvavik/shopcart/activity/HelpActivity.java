/*
 * Shows the help FAQ as an expandable list. initView sets up the title bar and creates the
 * presenter, and initData asks HelpPresenter for the questions. The presenter's showProblem
 * callback pairs each question with its answer and hands the list to HelpAdapter, and failures
 * come back through showError.
 */
package com.renvavik.shopcart.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.HelpAdapter;
import com.renvavik.shopcart.bean.AnswerBean;
import com.renvavik.shopcart.bean.QuestionBean;
import com.renvavik.shopcart.contract.HelpContract;
import com.renvavik.shopcart.presenter.HelpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the FAQ, each question expanding to its answer; the title bar's right text opens the
 * feedback screen.
 */
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle("帮助中心");
        mTitlebar.setRightTitle("意见反馈");
        // initData calls getProblem on this presenter, so it has to be created here before the
        // data request runs.
        mPresenter = new HelpPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        mPresenter.getProblem();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View v) {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    public void showProblem(List<QuestionBean> questionBean) {
        // Only the questions go into the top-level list. Each answer rides inside its question as
        // a sub-item, so HelpAdapter shows it as the level-1 row under that question. An empty
        // answer list gives an adapter with no rows.
        List<MultiItemEntity> data = new ArrayList<>();
        for (QuestionBean question : questionBean) {
            question.addSubItem(new AnswerBean(question.getAnswer()));
            data.add(question);
        }
        mRecyclerView.setAdapter(new HelpAdapter(data));
    }
}
