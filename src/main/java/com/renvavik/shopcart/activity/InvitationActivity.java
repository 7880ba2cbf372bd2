/*
 * Shows the logged-in user's invitation code and, below it, one titled poster image per promotion
 * entry. initView fills the code from LoginStateUtils and creates the presenter, and initData asks
 * that presenter for the entries. showExtension then builds the poster views from the answer, and
 * showError handles failures.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.ExtensionBean;
import com.renvavik.shopcart.contract.InvitationContract;
import com.renvavik.shopcart.presenter.InvitationPresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;

import java.util.List;

/**
 * 推广邀请码: my invitation code above the shop's promotion posters.
 */
public class InvitationActivity extends BaseActivity<InvitationPresenter> implements InvitationContract.View {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.ll_poster)
    LinearLayout ll_poster;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle("推广邀请码");
        tv_code.setText("邀请码: " + LoginStateUtils.getCode());
        // initData calls getExtension on this presenter, so it has to exist before then.
        mPresenter = new InvitationPresenter();
    }

    @Override
    public void initData() {
        mPresenter.getExtension();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected void onRightClickListener(View v) {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }

    @Override
    public void showExtension(List<ExtensionBean> extensionBeans) {
        // Clearing first keeps a repeated answer from stacking a second copy of every poster.
        ll_poster.removeAllViews();
        for (ExtensionBean bean : extensionBeans) {
            TextView title = new TextView(this);
            title.setText(bean.getTitle());
            ll_poster.addView(title);
            ImageView imageView = new ImageView(this);
            // With adjustViewBounds on, a full width and a wrap_content height, the image's height
            // follows the picture's aspect ratio.
            imageView.setAdjustViewBounds(true);
            ll_poster.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each entry adds exactly two children, its title and then its image, so an empty list
            // leaves the container empty.
            ImageLoaderHelper.getInstance().load(this, bean.getPicture(), imageView);
        }
    }
}
