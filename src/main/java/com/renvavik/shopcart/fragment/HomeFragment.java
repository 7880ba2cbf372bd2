/*
 * Home screen that requests home data on init and builds everything from the response in showHome:
 * an image carousel, a fixed member banner, paged grids of category icons, one TabLayoutFragment
 * per label tab, and a promotional popup. showHome clears and refills the shared lists, sets the
 * adapters and shows the popup each time it runs. Tab state lives in currentPostion and
 * fragmentTitleList, which setTable, the page-change listener and onRefresh all use. A
 * pull-to-refresh reloads only the visible tab once tabs exist and otherwise asks for the home
 * data again. Clicks lead to the new-user, VIP, category, search, goods details, web and
 * customer-service screens.
 */
package com.renvavik.shopcart.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.activity.ClassifyActivity;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.activity.NewExclusiveActivity;
import com.renvavik.shopcart.activity.SearchActivity;
import com.renvavik.shopcart.activity.VipActivity;
import com.renvavik.shopcart.activity.WebActivity;
import com.renvavik.shopcart.adapter.FacePagerAdapter;
import com.renvavik.shopcart.adapter.HomeTypeAdapter;
import com.renvavik.shopcart.bean.BannerBean;
import com.renvavik.shopcart.bean.HomeBean;
import com.renvavik.shopcart.bean.HomeIconBean;
import com.renvavik.shopcart.bean.InvitationBean;
import com.renvavik.shopcart.contract.HomeContract;
import com.renvavik.shopcart.presenter.HomePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnRefreshListener {

    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout mSwiperefreshlayout;
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.viewpager1)
    ViewPager mViewpager1;
    @BindView(R.id.viewpager2)
    ViewPager mViewpager2;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.banner2)
    Banner mBanner2;
    @BindView(R.id.iv_point)
    View mIvPoint;

    @BindView(R.id.rl_msg)
    RelativeLayout mRlMsg;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;

    /**
     * Label tabs from the response; SimplePagerAdapter holds this same list object, so refilling
     * it changes the adapter's count and titles.
     */
    private ArrayList<HomeIconBean> titleList = new ArrayList<>();
    /**
     * Carousel entries, rebuilt in showHome in the same order as the response's carousel list, so
     * a click position maps back to that list.
     */
    private List<InvitationBean> imgList = new ArrayList<>();
    private ArrayList<String> memberImgList = new ArrayList<>();
    /**
     * One GridView per page of up to ITEM_PAGE_COUNT icons, rebuilt by setIcon.
     */
    private GridView[] allPageViews;
    private CustomPopWindow popDialog;
    /**
     * Inflated once in initView and reused as the content of every popup that showHome creates.
     */
    private View dialogView;
    /**
     * Reassigned for each carousel item as it is loaded, so it only ever points at the last one.
     */
    private ImageView iv_img;
    private String paste;
    /**
     * Index of the selected tab; written by the page-change listener and read by setTable.
     */
    private int currentPostion;
    /**
     * Icons per grid page; with five columns this gives two rows per page.
     */
    private static final int ITEM_PAGE_COUNT = 10;
    private SimplePagerAdapter simplePagerAdapter;
    /**
     * One fragment per label, created only on the first non-empty setTable call and reused
     * afterwards.
     */
    private List<TabLayoutFragment> fragmentTitleList = new ArrayList<>();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Puts the status bar back into light mode whenever the fragment is shown again after
            // being hidden.
            StatusBarUtil.setLightMode(getActivity());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(getActivity());
        mPresenter = new HomePresenter();
        mSwiperefreshlayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used here; each tab's content is refreshed through onRefreshData
        // instead of paging.
        mSwiperefreshlayout.setEnableLoadMore(false);
        Glide.with(getContext()).asGif().load(R.drawable.gif_1).into(iv_gif);
        // The popup view is built here, ahead of any data, so showHome only has to wrap it in a
        // window.
        initHomeDialogView();

    }


    @Override
    public void initData() {
        // Also called from onRefresh as a retry while no tabs exist yet.
        mPresenter.getHome();
    }

    private void initHomeDialogView() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_home, null);
        TextView mTvSubmit = dialogView.findViewById(R.id.tv_submit);
        TextView mTvCancel = dialogView.findViewById(R.id.tv_cancel);
        // Underlines the cancel text; the anti-alias flag keeps the underlined glyphs smooth.
        mTvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvCancel.getPaint().setAntiAlias(true);
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewExclusiveActivity.class));
                // popDialog is set by now, because these buttons are only visible inside the
                // window that showHome created.
                popDialog.dissmiss();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDialog.dissmiss();
            }
        });
    }

    /**
     * Creates the tab fragments once, attaches the tab strip to mViewpager2, and then re-applies
     * the stored selection: the selected title at size 19 and its fragment given that label's id.
     * An empty label list leaves everything as it is.
     */
    private void setTable(ArrayList<HomeIconBean> titleList) {
        if (titleList.size() > 0) {
            if (fragmentTitleList.size()<=0){
                for (int i = 0; i < titleList.size(); i++) {
                    fragmentTitleList.add(new TabLayoutFragment());
                }
                // The fragments must exist before the strip is attached, and notifyDataSetChanged
                // makes the pager pick up the count that titleList now holds.
                mTablayout.setViewPager(mViewpager2);
                simplePagerAdapter.notifyDataSetChanged();
            }
            mTablayout.onPageSelected(currentPostion);
            mTablayout.getTitleView(currentPostion).setTextSize(19);
            fragmentTitleList.get(currentPostion).setLabelId(titleList.get(currentPostion).getId());

        }
    }

    private void setIcon(List<HomeIconBean> shopTypeBeanList) {
        // A synthetic icon of type 10 is put at the front of the response's own list; a click on
        // it opens the new-user screen instead of a category.
        HomeIconBean homeIconBean = new HomeIconBean();
        homeIconBean.setType(10);
        shopTypeBeanList.add(0, homeIconBean);
        int splitLineHeight = 10;
        int size = shopTypeBeanList.size();
        int pageSize;
        // Ceiling division: 22 icons plus the synthetic one make 23, and 23 % 10 = 3, so pageSize
        // = 2 + 1 = 3.
        if (size % ITEM_PAGE_COUNT == 0) {
            pageSize = size / ITEM_PAGE_COUNT;
        } else {
            pageSize = size / ITEM_PAGE_COUNT + 1;
        }
        allPageViews = new GridView[pageSize];
        for (int i = 0; i < pageSize; i++) {
            int fromIndex = i * ITEM_PAGE_COUNT;
            int toIndex = fromIndex + ITEM_PAGE_COUNT;
            // Clamps the last page; in the 23-icon case page 2 covers indexes 20 to 22.
            if (toIndex > size) {
                toIndex = size;
            }
            // subList is a view backed by shopTypeBeanList, so each grid's adapter reads from the
            // shared list rather than from a copy.
            List<HomeIconBean> itemPageList = shopTypeBeanList.subList(fromIndex, toIndex);
            final GridView gridView = new GridView(activity);
            HomeTypeAdapter imageItemAdapter = new HomeTypeAdapter(mContext, itemPageList);
            gridView.setNumColumns(5);
            gridView.setHorizontalSpacing(1);
            // Vertical spacing and top padding both use splitLineHeight + 2 = 12 dp.
            gridView.setVerticalSpacing(SizeUtils.dp2px(splitLineHeight + 2));
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(Color.TRANSPARENT);
            gridView.setPadding(0, SizeUtils.dp2px(splitLineHeight + 2), 0, 0);
            gridView.setBackgroundResource(R.color.white);
            gridView.setSelector(android.R.color.transparent);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setGravity(Gravity.CENTER);
            gridView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            gridView.setAdapter(imageItemAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Type 10 is the synthetic new-user icon; any other icon opens
                    // ClassifyActivity with its id as superiorId and its name.
                    HomeIconBean shopTypeBean = (HomeIconBean) parent.getItemAtPosition(position);
                    if (shopTypeBean.getType() == 10) {
                        startActivity(new Intent(getContext(), NewExclusiveActivity.class));
                    } else {
                        Intent intent = new Intent(getContext(), ClassifyActivity.class);
                        intent.putExtra("superiorId", shopTypeBean.getId());
                        intent.putExtra("name", shopTypeBean.getName());
                        startActivity(intent);
                    }

                }
            });
            allPageViews[i] = gridView;
        }
        mViewpager1.setAdapter(new FacePagerAdapter(allPageViews));

    }

    @Override
    public void initListener() {
        mViewpager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Stored so that setTable can restore this tab after a later showHome.
                currentPostion = i;
                // The selected title is set to 19 and all others to 14; the loop assumes the strip
                // has one title view per entry in titleList.
                for (int j = 0; j < titleList.size(); j++) {
                    if (i==j){
                        mTablayout.getTitleView(j).setTextSize(19);
                    }else{
                        mTablayout.getTitleView(j).setTextSize(14);
                    }

                }
                 // The fragment is given its label id before it is told to reload into the shared
                 // refresh layout.
                 fragmentTitleList.get(i).setLabelId(titleList.get(i).getId());
                fragmentTitleList.get(i).onRefreshData(mSwiperefreshlayout);

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    public void showHome(final HomeBean homeBean) {
        // Clearing first makes a repeated response replace the content instead of adding to it.
        titleList.clear();
        imgList.clear();
        memberImgList.clear();
        for (int i = 0; i < homeBean.getLunboList().size(); i++) {
            imgList.add(new InvitationBean(homeBean.getLunboList().get(i).getImgurl()));
        }

        mBanner.setBannerData(R.layout.custom_view, imgList);//第一个参数为自定义的布局文件
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each carousel item view has its own iv_img; the image is loaded with a corner
                // radius of 10.
                iv_img = view.findViewById(R.id.iv_img);
                InvitationBean bean = (InvitationBean) model;
                ImageLoaderHelper.getInstance().loadRadius(getContext(), bean.getXBannerUrl(), iv_img, 10);

            }
        });
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Link type "0" opens goods details by goodsid, "1" picks a zone by its typevalue
                // text, and "2" opens a web page with the title and link; any other value does
                // nothing.
                if (homeBean.getLunboList().get(position).getLinktype().equals("0")) {
                    //商品详情
                    GoodsDetailsActivity.startActivity(getContext(), homeBean.getLunboList().get(position).getGoodsid() + "", "0");
                } else if (homeBean.getLunboList().get(position).getLinktype().equals("1")) {
                    //跳转专区
                    if (homeBean.getLunboList().get(position).getTypevalue().equals("新人专享")) {
                        getActivity().startActivity(new Intent(getContext(), NewExclusiveActivity.class));
                    } else if (homeBean.getLunboList().get(position).getTypevalue().equals("会员专享")) {
                        getActivity().startActivity(new Intent(getContext(), VipActivity.class));
                    }
                } else if (homeBean.getLunboList().get(position).getLinktype().equals("2")) {
                    WebActivity.startActivity(getContext(), homeBean.getLunboList().get(position).getTitle(), homeBean.getLunboList().get(position).getLinkurl());
                }
            }
        });

        // This banner always shows a single fixed image from the shop's server, and any click
        // opens VipActivity.
        memberImgList.add(getString(R.string.base_url) + "files/member1.png");
        mBanner2.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageLoaderHelper.getInstance().load(context, path + "", imageView);
            }
        });
        mBanner2.setImages(memberImgList);
        mBanner2.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                startActivity(new Intent(getContext(), VipActivity.class));
            }
        });
        // start() runs after the images and click listener are set, so the banner begins with both
        // in place.
        mBanner2.start();
        // setIcon also inserts the synthetic new-user icon into homeBean's type list.
        setIcon(homeBean.getTypeList());
        // A new adapter is built on every call, but it always wraps the same fragmentTitleList and
        // titleList; titleList is still empty here, so its count starts at 0.
        simplePagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), fragmentTitleList, titleList);
        mViewpager2.setAdapter(simplePagerAdapter);

        // The labels are added after the adapter is set, and setTable's notifyDataSetChanged then
        // makes the pager show them on the first load.
        titleList.addAll(homeBean.getLabelList());

        setTable(titleList);
        //显示自定义PoPup
        popDialog = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(dialogView) //显示的布局，还可以通过设置一个View
                .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) //设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create();
        // The popup is shown centred each time showHome runs, so every successful reload shows it
        // again.
        popDialog.showAtLocation(dialogView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Until showHome has created the adapter with its tabs, the home data is asked for again and
        // the refresh ends at once. After that, only the visible tab reloads.
        if (simplePagerAdapter != null && simplePagerAdapter.fragmentsList != null && simplePagerAdapter.fragmentsList.size() > 0) {
             simplePagerAdapter.fragmentsList.get(mViewpager2.getCurrentItem()).onRefreshData(mSwiperefreshlayout);
        } else {
            // The spinner is stopped at once because initData's request does not end this refresh
            // itself.
            refreshLayout.finishRefresh();
            initData();
        }
    }

    @OnClick({R.id.rl_msg, R.id.iv_gif, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_msg:

                // The consult source carries no title, link or product details, so customer
                // service opens without any product context.
                ConsultSource source = new ConsultSource(null, null, null);
                source.productDetail = null;
                Unicorn.openServiceActivity(getContext(), "示例客服", source);
                // 点击启动七鱼客服
                break;
            case R.id.iv_gif:
                startActivity(new Intent(getContext(), NewExclusiveActivity.class));
                break;
            case R.id.ll_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }


    @Override
     public void showLoading() {
        super.showLoading();
        // Besides the base class's handling, a loading dialog from the shared DialogUtils is
        // shown; dismissLoading hides it again.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Pages mViewpager2 over the fragments created in setTable instead of creating new ones. Its
     * count and titles are read live from titList, which is the same object as the outer
     * titleList.
     */
    private class SimplePagerAdapter extends FragmentStatePagerAdapter {
        private List<TabLayoutFragment> fragmentsList;
        private ArrayList<HomeIconBean> titList;

        public SimplePagerAdapter(FragmentManager fm, List<TabLayoutFragment> fragmentsList, ArrayList<HomeIconBean> titleList) {
            super(fm);
            this.fragmentsList = fragmentsList;
            this.titList = titleList;
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the existing fragment for this position and first gives it its label id as a
            // "labelId" string argument.
            TabLayoutFragment tabLayoutFragment = fragmentsList.get(position);
            Bundle bundle = new Bundle();
            // Reads the outer titleList, which is the same list as titList, so the id matches the
            // page title.
            bundle.putString("labelId", titleList.get(position).getId()+"");
            tabLayoutFragment.setArguments(bundle);
            return tabLayoutFragment;
        }

        @Override
        public int getCount() {
            return titList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titList.get(position).getName();
        }
    }
}
