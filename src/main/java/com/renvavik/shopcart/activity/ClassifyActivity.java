/*
 * Tabbed screen listing the brands under one parent category, each tab hosting a ClassifyFragment
 * for its brand. initView reads superiorId and the title from the intent and attaches a pager
 * adapter backed by typeList. initData asks the presenter for the brand list, and
 * showClassifiedBrand fills typeList and rebuilds the tabs. Each fragment gets the brand id and
 * superiorId as arguments.
 */
package com.renvavik.shopcart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;
import com.renvavik.shopcart.bean.ClassifyBean;
import com.renvavik.shopcart.contract.ClassifyContract;
import com.renvavik.shopcart.fragment.ClassifyFragment;
import com.renvavik.shopcart.presenter.ClassifyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyActivity extends BaseActivity<ClassifyPresenter> implements ClassifyContract.View {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Shared by reference with SimplePagerAdapter, so filling this list is what changes the
     * pager's page count and titles.
     */
    private List<ClassifiedBrandBean> typeList = new ArrayList<>();
    private SimplePagerAdapter simplePagerAdapter;
    private String superiorId;
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        superiorId=getIntent().getStringExtra("superiorId");
        name=getIntent().getStringExtra("name");
        mTitlebar.setTitle(name);
        mPresenter = new ClassifyPresenter();
        // The adapter is built while typeList is still empty, so the pager shows no pages until
        // showClassifiedBrand runs.
        simplePagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), typeList);
        mViewpager.setAdapter(simplePagerAdapter);
    }

    @Override
    public void initData() {
        Map<String,String> params=new HashMap<>();
        params.put("superiorId",superiorId);
        mPresenter.getClassifiedBrand(params);
    }

    @Override
    public void initListener() {
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void showTypeGoods(ClassifyBean bean) {

    }

    @Override
    public void showClassifiedBrand(List<ClassifiedBrandBean> list) {
        // A null or empty list leaves the tabs and pages untouched.
        if (list != null && list.size() > 0) {
            // Appends rather than replaces, so a second reply with two brands would add two more
            // tabs after the existing ones.
            typeList.addAll(list);
            // typeList is filled before this call, so the tab strip reads the new count and titles
            // from the adapter when it builds its tabs.
            mTablayout.setViewPager(mViewpager);
            // Tells the pager its page count changed so it creates the new pages.
            simplePagerAdapter.notifyDataSetChanged();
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

    /**
     * Being an inner class lets getItem read the activity's superiorId field.
     */
    private class SimplePagerAdapter extends FragmentPagerAdapter {
        private List<ClassifiedBrandBean> listBeans;

        public SimplePagerAdapter(FragmentManager fm, List<ClassifiedBrandBean> typeList) {
            super(fm);
            this.listBeans = typeList;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions with no stored fragment, so a
            // page's arguments are fixed when it is first created.
            ClassifyFragment classifyFragment = new ClassifyFragment();
            Bundle args=new Bundle();
            // Position indexes typeList directly and stays below getCount, which is the list size.
            args.putString("brandId",listBeans.get(position).getId() + "");
            args.putString("superiorId",superiorId);
            classifyFragment.setArguments(args);
            return classifyFragment;
        }
        @Override
        public int getCount() {
            return listBeans.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return listBeans.get(position).getName();
        }
    }
}
