/*
 * Shows a paged list of newcomer-exclusive goods together with an invited-people count, and lets a
 * logged-in user share an app download page from a share board. A pull-to-refresh layout drives
 * paging: refresh resets the shared PageUtils to its first page, load-more advances it, and both
 * send the current page to the presenter. The reply arrives in showNewRecruitsExclusive or
 * showError. showNewRecruitsExclusive reads the same PageUtils to decide whether to replace the
 * list or append to it. The share board action is built once in initView and reused by the title
 * bar's right icon and the configuration-change handler.
 */
package com.renvavik.shopcart.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.PageUtils;
import com.renvavik.commonlibrary.utils.SpaceItemDecoration;
import com.renvavik.commonlibrary.view.MultipleStatusView;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.adapter.NewExclusiveAdapter;
import com.renvavik.shopcart.bean.NewRecruitsExclusiveBean;
import com.renvavik.shopcart.contract.NewRecruitsExclusiveContract;
import com.renvavik.shopcart.presenter.NewRecruitsExclusivePresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class NewExclusiveActivity extends BaseActivity<NewRecruitsExclusivePresenter> implements NewRecruitsExclusiveContract.View, OnRefreshListener, OnRefreshLoadMoreListener {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.invitation_num)
    TextView mInvitationNum;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.statusView)
    MultipleStatusView mStatusView;
    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;
    /**
     * This is the page cursor shared by the request side and the reply side. If it changed between
     * a request and its reply, a load-more result could be handled as a first page.
     */
    private PageUtils pageUtils = new PageUtils();
    private NewExclusiveAdapter exclusiveAdapter;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        mTitlebar.setRightIcon(getResources().getDrawable(R.drawable.icon_19));
        mTitlebar.setTitle("新人专享");
        // postData dereferences mPresenter, so the presenter has to exist before initData's
        // autoRefresh triggers the first request.
        mPresenter = new NewRecruitsExclusivePresenter();
        initUmConfig();

        exclusiveAdapter = new NewExclusiveAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0,10));
        mRecyclerView.setAdapter(exclusiveAdapter);
    }

    @Override
    public void initData() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        exclusiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Concatenating with the empty string turns the record id into the string form
                // that the details screen takes.
                NewRecruitsExclusiveBean.GoodsPageBean.RecordsBean record= (NewRecruitsExclusiveBean.GoodsPageBean.RecordsBean) adapter.getItem(position);
                GoodsDetailsActivity.startActivity(NewExclusiveActivity.this, ""+record.getId(),"1");
            }
        });
    }

    @Override
    protected void onRightClickListener(View view) {
        // Only logged-in users reach the share board, whose description includes
        // LoginStateUtils.getCode(). Anyone else is sent to the login screen and nothing is
        // shared.
        if(LoginStateUtils.isLogin()) {
            checkSharePermissions();
        }else{
            startActivity(new Intent(this,LoginActivity.class));
        }
    }

    private void checkSharePermissions() {
        // rxPermissions comes from the base class, and its request emits true only when all three
        // permissions are granted. A single refusal therefore shows the toast and leaves the board
        // closed.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mShareAction.open();
                    } else {
                        ToastUtils.showShort("请检查相关权限,否则有些功能将无法使用");
                    }
                });
    }

    private void initUmConfig() {
        mShareListener = new CustomShareListener(this);
        // The board lists four platforms. Choosing one builds a new ShareAction for that platform
        // instead of sharing through this board action, and results go to mShareListener.
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        UMWeb web = new UMWeb("http://test.shop.example/yue_fang_xia_zai_ye/appdownload.html");//设置下载链接
                        web.setTitle("新人0元商品任意挑选");//标题
                        // The invitation code is read when a platform is tapped, not when the
                        // board is built, so it reflects the login state at that moment.
                        web.setDescription("件件是爆款，个个是正品，女人的化妆间，邀请码" + LoginStateUtils.getCode());//描述
                        web.setThumb(new UMImage(NewExclusiveActivity.this, R.drawable.ic_launcher));
                        new ShareAction(NewExclusiveActivity.this)
                                .withMedia(web)//分享内容
                                .setPlatform(share_media)//分享面板上的按钮对应的平台
                                .setCallback(mShareListener)//回调监听器
                                .share();

                    }
                });
    }

    /**
     * The class is static and holds the activity only through a weak reference, so the share SDK's
     * callback does not keep a destroyed activity alive.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<NewExclusiveActivity> mActivity;

        private CustomShareListener(NewExclusiveActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
//分享开始的回调
        }

        /**
         * Each result callback shows a short toast that starts with the platform's enum name.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        // After the shared error handling, the layout is handed to PageUtils.finishFailed to end
        // the failed request.
        handleThrowable(e);
        pageUtils.finishFailed(mRefreshLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showNewRecruitsExclusive(NewRecruitsExclusiveBean newRecruitsExclusive) {
        if(pageUtils.isFirstPage()){
            mRefreshLayout.finishRefresh();
            // The count is built from three spans in one colour. For example, 3 invited renders as
            // 已邀 at 11sp, then 3 at 27sp, then 人 at 11sp; the true argument makes the sizes sp.
            SpanUtils.with(mInvitationNum).append("已邀").setFontSize(11,true).setForegroundColor(0xFF7D6133)
                    .append(newRecruitsExclusive.getAlreadyInvitedNum()+"").setFontSize(27,true).setForegroundColor(0xFF7D6133)
                    .append("人").setFontSize(11,true).setForegroundColor(0xFF7D6133).create();
            // The list is replaced only when the page holds at least one record. A null goods
            // page, null records or an empty list shows the empty view instead and leaves the
            // adapter's previous rows untouched.
            if(newRecruitsExclusive.getGoodsPage()!=null&&newRecruitsExclusive.getGoodsPage().getRecords()!=null&&newRecruitsExclusive.getGoodsPage().getRecords().size()>0){
                mStatusView.showContent();
                exclusiveAdapter.setNewData(newRecruitsExclusive.getGoodsPage().getRecords());
            }else{
                mStatusView.showEmpty();
            }
        }else {
            // On later pages, a missing or empty record list is treated as the end of the data, so
            // load-more is switched off instead of finishing normally.
            if(newRecruitsExclusive.getGoodsPage()!=null&&newRecruitsExclusive.getGoodsPage().getRecords()!=null&&newRecruitsExclusive.getGoodsPage().getRecords().size()>0){
                exclusiveAdapter.addData(newRecruitsExclusive.getGoodsPage().getRecords());
                mRefreshLayout.finishLoadMore();
            }else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor is advanced before posting because postData reads the current page.
        pageUtils.nextPage();
        postData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The cursor is reset so the reply takes the first-page branch and replaces the list
        // instead of appending.
        pageUtils.setFirstPage();
        postData();
    }

    private void postData() {
        Map<String, String> map=new HashMap<>();
        // Only the page number is sent here, with no size parameter, unlike the notice screen,
        // which also sends a size.
        map.put("current",pageUtils.getCurrentPageForString());
        mPresenter.getNewRecruitsExclusive(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_exclusive;
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK receives the activity result so that platforms returning through an
        // activity can report to mShareListener.
        super.onActivityResult(requestCode, resultCode, data);
        /**分享回调**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配置变化时关闭分享面板
        mShareAction.close();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
