/*
 * Shows the user's orders in six tabbed pages, one OrderFragment per tab, and opens on the tab
 * given by the "index" extra. A CommonTabLayout and a ViewPager are built from the same tab list
 * and kept in step: selecting a tab moves the pager, and swiping the pager moves the tab
 * highlight. Each fragment is given its tab position when created.
 */
package com.renvavik.shopcart.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.TabEntity;
import com.renvavik.shopcart.fragment.OrderFragment;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Tab captions in display order; a caption's index here is the position passed to
     * OrderFragment.setPosition for that page.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价", "退款"};
    /**
     * Indexed in step with mTitles, so both icon arrays need at least as many entries as there are
     * titles. Every entry uses the same drawable, so selected and unselected tabs share one icon.
     */
    private int[] mIconUnselectIds = {
            R.drawable.icon_order_select, R.drawable.icon_order_select,
            R.drawable.icon_order_select, R.drawable.icon_order_select,
            R.drawable.icon_order_select, R.drawable.icon_order_select};
    private int[] mIconSelectIds = {
            R.drawable.icon_order_select, R.drawable.icon_order_select,
            R.drawable.icon_order_select, R.drawable.icon_order_select,
            R.drawable.icon_order_select, R.drawable.icon_order_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starting tab from the "index" extra; a missing key reads as 0, the first tab.
     */
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        // The launching Intent must carry an extras bundle.
        index = getIntent().getExtras().getInt("index");
        mTitlebar.setTitle("我的订单");
        StatusBarUtil.setLightMode(this);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // A limit equal to the tab count keeps all six pages alive, so switching tabs does not
        // destroy and rebuild fragments.
        mViewpager.setOffscreenPageLimit(mTabEntities.size());
        mViewpager.setAdapter(new SimplePagerAdapter(getSupportFragmentManager()));
        tab_layout.setTabData(mTabEntities);
        // The tab strip is set directly here, and the pager is moved to the same index at the end
        // of initView.
        tab_layout.setCurrentTab(index);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Together with the tab listener above, this keeps both widgets on the same position
        // whichever one the user touches.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter and both listeners are set, so the pager opens on index and
        // onPageSelected can repeat the highlight.
        mViewpager.setCurrentItem(index);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    /**
     * Builds a fresh OrderFragment for each position; FragmentPagerAdapter calls getItem only when
     * the fragment manager holds no fragment for that position yet.
     */
    private class SimplePagerAdapter extends FragmentPagerAdapter {
        public SimplePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            OrderFragment fragment = new OrderFragment();
            fragment.setPosition(position);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the tab list, so the pager and the tab strip always have the
            // same number of entries.
            return mTabEntities.size();
        }

    }
}
