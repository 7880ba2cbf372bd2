/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and a
 * three-column grid of brands on the right, below a header naming the chosen category. The
 * presenter fills the left list through showGoodstypes, which makes the first entry the current
 * parent. Tapping a left entry marks it selected, renames the header and asks the presenter for
 * that entry's brands, which arrive in showClassifiedBrand. The parent id kept in superiorId links
 * these steps and is passed on when a brand is opened.
 */
package com.renvavik.shopcart.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.GridSpacingItemDecorationUtil;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.activity.ClassifiedBrandActivity;
import com.renvavik.shopcart.activity.NoticeActivity;
import com.renvavik.shopcart.adapter.ShopTypeLeftAdapter;
import com.renvavik.shopcart.adapter.ShopTypeRightAdapter;
import com.renvavik.shopcart.bean.ClassifiedBrandBean;
import com.renvavik.shopcart.bean.HomeIconBean;
import com.renvavik.shopcart.contract.ShopTypeContract;
import com.renvavik.shopcart.presenter.ShopTypePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTypeFragment extends BaseFragment<ShopTypePresenter> implements ShopTypeContract.View {


    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.iv_point)
    View mIvPoint;
    @BindView(R.id.rl_msg)
    RelativeLayout mRlMsg;
    @BindView(R.id.recyclerView_left)
    RecyclerView mRecyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView mRecyclerViewRight;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    private ShopTypeLeftAdapter shopTypeLeftAdapter;
    private ShopTypeRightAdapter shopTypeRightAdapter;
    /**
     * Null until showGoodstypes gets a non-empty list or a left entry is tapped; a brand opened
     * before then passes null as the parent id.
     */
    private String superiorId;//保存上级id

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setLightMode(getActivity());
        }
    }

    private int leftPosition;
    private View topView;
    private TextView tv_top_name;

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(getActivity());
        // The header is inflated without a parent and added to the right adapter so it scrolls
        // above the grid; tv_top_name is kept so each category change can rename it.
        topView = View.inflate(getContext(), R.layout.layout_shop_type_list_top, null);
        tv_top_name = topView.findViewById(R.id.tv_top_name);
        shopTypeRightAdapter = new ShopTypeRightAdapter(null);
        shopTypeRightAdapter.addHeaderView(topView);
        // initData and both click listeners call mPresenter, so they depend on this assignment
        // having run first.
        mPresenter = new ShopTypePresenter();
        shopTypeLeftAdapter = new ShopTypeLeftAdapter(null);
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewLeft.setAdapter(shopTypeLeftAdapter);
        mRecyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerViewRight.addItemDecoration(new GridSpacingItemDecorationUtil(3, 3, false));
        mRecyclerViewRight.setAdapter(shopTypeRightAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getGoodstypes();
        mPresenter.getLevelGoodsClassifiedBrand();
    }

    @Override
    public void initListener() {
        shopTypeLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeIconBean homeIconBean = (HomeIconBean) adapter.getItem(position);
                superiorId = homeIconBean.getId();
                shopTypeLeftAdapter.changeSelected(position);
                tv_top_name.setText(homeIconBean.getName());
                // The request carries only the parent id, under the key "superiorId"; its reply
                // replaces the whole right grid through showClassifiedBrand.
                Map<String, String> map = new HashMap<>();
                map.put("superiorId", homeIconBean.getId());
                mPresenter.getClassifiedBrand(map);
            }
        });
        shopTypeRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassifiedBrandBean classifiedBrandBean = (ClassifiedBrandBean) adapter.getItem(position);
                // The brand id becomes a String by concatenation; the activity gets that id, the
                // current parent id and the brand name.
                ClassifiedBrandActivity.startActivity(mContext, classifiedBrandBean.getId() + "", superiorId, classifiedBrandBean.getName());
            }
        });
    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_type;
    }

    @Override
    protected int getTitleBar() {
        return 0;
    }

    @Override
    public void showLevelGoods(List<HomeIconBean> list) {

    }

    @Override
    public void showGoodstypes(List<HomeIconBean> list) {
        // superiorId and the header change only for a non-empty list and take its first entry: for
        // categories A and B, superiorId becomes A's id and the header shows A's name.
        shopTypeLeftAdapter.setNewData(list);
        if (list != null && list.size() > 0) {
            superiorId = list.get(0).getId();
            tv_top_name.setText(list.get(0).getName());
        }
    }

    @Override
    public void showClassifiedBrand(List<ClassifiedBrandBean> list) {
        // The grid always takes the new list; the status view shows content only when it has at
        // least one brand, and shows the empty state for null or empty.
        shopTypeRightAdapter.setNewData(list);
        if (list != null && list.size() > 0) {
            mStatusView.showContent();
        } else {
            mStatusView.showEmpty();
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The base loading state is kept and a shared dialog is shown too; dismissLoading hides
        // that dialog, so the two calls must stay paired.
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }

    @Override
    protected void onRightClickListener(View view) {

    }


    @OnClick(R.id.iv_msg)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_msg) {
            Intent intent = new Intent(getContext(),
                    NoticeActivity.class);
            startActivity(intent);
        }
    }
}
