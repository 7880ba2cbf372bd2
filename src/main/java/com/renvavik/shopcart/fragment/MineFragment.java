/*
 * Runs the account screen: it shows the user's profile, membership level and order-status counts,
 * and routes each tapped row to the matching screen. Every onResume asks the presenter for the
 * user, and showUser caches the profile fields that later clicks pass on as Intent extras. The
 * invitation-binding popup is built once in initView but shown only from lazyLoad, and only when
 * the stored bind flag is "0". A successful bind comes back through showBindCode, which updates
 * the flag, reloads the user and closes the popup. Logout goes through the presenter and finishes
 * in showOutLogin.
 */
package com.renvavik.shopcart.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.library.StatusBarUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.activity.AddressAuthorityActivity;
import com.renvavik.shopcart.activity.BindInvitationActivity;
import com.renvavik.shopcart.activity.CancelActivity;
import com.renvavik.shopcart.activity.CollectionActivity;
import com.renvavik.shopcart.activity.CommissionActivity;
import com.renvavik.shopcart.activity.CouponActivity;
import com.renvavik.shopcart.activity.HelpActivity;
import com.renvavik.shopcart.activity.InvitationActivity;
import com.renvavik.shopcart.activity.NoticeActivity;
import com.renvavik.shopcart.activity.OrderListActivity;
import com.renvavik.shopcart.activity.PersonalDataActivity;
import com.renvavik.shopcart.activity.QuanyiActivity;
import com.renvavik.shopcart.activity.TeamMoneyActivity;
import com.renvavik.shopcart.activity.VipActivity;
import com.renvavik.shopcart.bean.EventBean;
import com.renvavik.shopcart.bean.UserBean;
import com.renvavik.shopcart.contract.MineContract;
import com.renvavik.shopcart.presenter.MinePresenter;
import com.renvavik.shopcart.utils.LoginStateUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The show… methods are the presenter's callbacks into this view, and each one applies one server
 * result to the screen or to stored login state.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.rl_msg)
    RelativeLayout mRlMsg;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.iv_point)
    View mIvPoint;
    @BindView(R.id.tv_all_order)
    TextView mTvAllOrder;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.ll_wait_pay)
    LinearLayout mLlWaitPay;
    @BindView(R.id.tv_stayPaymentNum)
    TextView mTvStayPaymentNum;
    @BindView(R.id.ll_wait_deliver)
    LinearLayout mLlWaitDeliver;

    @BindView(R.id.ll_personal)
    LinearLayout mLlPersonal;
    @BindView(R.id.tv_stayDeliverNum)
    TextView mTvStayDeliverNum;
    @BindView(R.id.ll_take_good)
    LinearLayout mLlTakeGood;
    @BindView(R.id.tv_stayReceivingNum)
    TextView mTvStayReceivingNum;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.tv_stayEvaluateNum)
    TextView mTvStayEvaluateNum;
    @BindView(R.id.ll_discount)
    LinearLayout mLlDiscount;
    @BindView(R.id.discount_num)
    TextView discount_num;
    @BindView(R.id.ll_youhui)
    LinearLayout mLlYouhui;
    @BindView(R.id.ll_quanyi)
    LinearLayout mLlQuanyi;
    @BindView(R.id.ll_tuiguang)
    LinearLayout mLlTuiguang;
    @BindView(R.id.ll_tuandui)
    LinearLayout mLlTuandui;
    @BindView(R.id.ll_bangzhu)
    LinearLayout mLlBangzhu;
    @BindView(R.id.ll_kefu)
    LinearLayout mLlKefu;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_logout)
    LinearLayout mLlLogout;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.team_num)
    TextView team_num;
    @BindView(R.id.ll_commission)
    LinearLayout mLlCommission;
    /**
     * Filled only by showUser and null until the first user response arrives. A click before that
     * passes nulls as extras or copies a null code.
     */
    private String headUrl,nickName,sex,birthday,code,wechat,phone;
    /**
     * Commission balance from the last user response, 0.0 before any arrives. It is handed to
     * CommissionActivity as a double extra.
     */
    private double money;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.collect_num)
    TextView collect_num;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.ll_team_count)
    LinearLayout mLlTeamCount;
    /**
     * Assigned only in lazyLoad when the bind flag is "0". On every other path it stays null.
     */
    private CustomPopWindow popDialog;
    /**
     * Inflated once by showPopBind. Each popup that lazyLoad builds reuses this same view and its
     * listeners.
     */
    private View dialogView;


    @Override
    protected int getTitleBar() {
        return 0;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initListener() {

    }


    @Override
    protected void onRightClickListener(View view) {

    }

    /**
     * With show/hide transactions a returning fragment does not rerun initView, so the transparent
     * status bar is applied again each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
           if (!hidden) {
             StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        }
    }

    @Override
    public void initView() {

        // Alpha 0 with a null offset view gives a fully transparent status bar without shifting
        // any view down.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        // Both the submit handler wired in showPopBind and onResume call through mPresenter.
        mPresenter=new MinePresenter();
        // This only builds and wires the popup content. Whether it is ever displayed is decided
        // later in lazyLoad.
        showPopBind();

    }

    @Override
    public void initData() {
        // DialogSettings fields are static, so this styling applies to every dialog from that
        // library in the process, including the two MessageDialogs below.
        DialogSettings.init();
        DialogSettings.DEBUGMODE = true;
        DialogSettings.autoShowInputKeyboard = true;  //设置输入框自动判断输入法
        DialogSettings.buttonPositiveTextInfo = new TextInfo().setFontColor(Color.BLUE);  //设置确定按钮样式
        DialogSettings.menuTextInfo = new TextInfo().setFontColor(Color.RED);  //设置菜单文本样式
        DialogSettings.buttonTextInfo = new TextInfo().setFontColor(Color.RED);  //设置所有按钮样式
        DialogSettings.menuTitleInfo = new TextInfo().setFontColor(Color.RED);  //设置菜单标题文本样式
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;  //设置风格
        DialogSettings.theme = DialogSettings.THEME.LIGHT;  //设置亮色主题

    }
    /**
     * The layout is inflated with no parent, so its root gets no parent layout params. Its size
     * comes from the builder in lazyLoad.
     */
    private void  showPopBind() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bind, null);
        TextView tvSure =  dialogView.findViewById(R.id.tv_sure);
        ImageView ivCancel =  dialogView.findViewById(R.id.iv_cancel);
        EditText et_code =  dialogView.findViewById(R.id.et_code);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is trimmed before both the empty check and the request. Whitespace-only
                // input shows a toast and sends nothing, while "  AB12 " is sent as "AB12" under
                // the key invitationCode.
                if (StringUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastUtils.showShort("请输入邀请码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("invitationCode", et_code.getText().toString().trim());
                mPresenter.bindCode(map);
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on lazyLoad having created popDialog, because the cancel icon is only
                // visible inside that popup.
                popDialog.dissmiss();
            }
        });
    }
    @Override
    public void lazyLoad() {
        //未绑定过时弹出绑定框
        if(!StringUtils.isEmpty(LoginStateUtils.getBind())) {
            // The flag comes from local login state, last written by showUser or showBindCode. An
            // empty flag or any value other than "0", such as "1", shows nothing.
            if (LoginStateUtils.getBind().equals("0")) {
                // The popup spans the full screen width with content height and dims the window
                // behind it to 0.7.
                popDialog = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(dialogView)
                        .size(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                Log.e("TAG", "onDismiss");
                            }
                        })
                        .create();
                // dialogView serves only as the anchor that supplies a window token. Gravity
                // CENTER with offsets 0,0 places the popup in the middle of the screen.
                popDialog.showAtLocation(dialogView, Gravity.CENTER, 0, 0);
            }
        }
    }
    @Override
    public void showError(Throwable e) {
        handleThrowable( e);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the counts and cached fields after the user returns
        // from a child screen. The result arrives in showUser.
        mPresenter.getUser();
    }

    /**
     * A single handler serves every listed id and dispatches on the clicked view's id. Ids without
     * a case fall through to default and do nothing.
     */
    @OnClick({R.id.tv_all_order, R.id.ll_wait_pay, R.id.ll_wait_deliver, R.id.ll_take_good, R.id.ll_evaluate, R.id.ll_discount, R.id.ll_personal, R.id.ll_tuiguang, R.id.ll_tuandui, R.id.ll_youhui,
            R.id.ll_bangzhu, R.id.rl_msg, R.id.ll_kefu, R.id.tv_bind, R.id.ll_quanyi, R.id.ll_logout, R.id.ll_collect, R.id.ll_team_count, R.id.tv_code, R.id.ll_cancel, R.id.ll_vip,R.id.ll_address,R.id.ll_commission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //查看收货地址权限
            case  R.id.ll_address:
                startActivity(new Intent(mContext, AddressAuthorityActivity.class));
                break;
            case  R.id.ll_commission:
                // Sends whatever balance the last showUser stored.
                startActivity(new Intent(mContext, CommissionActivity.class).putExtra("money",money));
                break;
                //注销
            case R.id.ll_cancel:
                // The confirmation only opens CancelActivity with the cached phone number. Nothing
                // is deleted here.
                MessageDialog.show((AppCompatActivity) (mContext), "提示", "注销后，该账户下的的所有数据将会清空，" +
                                "包含基本信息、收益、粉丝等，一经确认，数据将永久删除，不可恢复，您确定要执行此操作吗?",
                        "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                startActivity(new Intent(mContext, CancelActivity.class).putExtra("phone", phone));
                                return false;
                            }
                        })
                        .setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Resets the library's global modalDialog flag whenever this
                                // dialog closes.
                                DialogSettings.modalDialog = false;
                            }
                        });
                break;
            case R.id.ll_vip:
                startActivity(new Intent(mContext, VipActivity.class));
                break;
                //复制邀请码
            case R.id.tv_code:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw code cached by showUser, not the "邀请码: " label shown in tv_code.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", code));
                ToastUtils.showShort("已复制到粘贴板");
                break;
                //消息提醒
            case R.id.rl_msg:
                startActivity(new Intent(mContext, NoticeActivity.class));
                break;
                //订单
            case R.id.tv_all_order:
                // The index extra picks the starting list in OrderListActivity, and the five entry
                // points send 0 to 4.
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("index", 0));
                break;
                //待支付
            case R.id.ll_wait_pay:
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("index", 1));
                break;
                //待发货
            case R.id.ll_wait_deliver:
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("index", 2));
                break;
                //待收货
            case R.id.ll_take_good:
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("index", 3));
                break;
                //待评价
            case R.id.ll_evaluate:
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("index", 4));
                break;
                //个人信息
            case R.id.ll_personal:
                // The five cached profile fields are passed so PersonalDataActivity can prefill
                // without a new request.
                startActivity(new Intent(mContext, PersonalDataActivity.class).putExtra("headUrl", headUrl)
                        .putExtra("nickName", nickName).putExtra("sex", sex).putExtra("birthday", birthday).putExtra("wechat",wechat));
                break;
                //优惠券
            case R.id.ll_discount:
                startActivity(new Intent(mContext, CouponActivity.class));
                break;
                //权益
            case R.id.ll_quanyi:
                startActivity(new Intent(mContext, QuanyiActivity.class));
                break;
                //优惠券
            case R.id.ll_youhui:
                // Opens the same CouponActivity as ll_discount, so the two rows behave
                // identically.
                startActivity(new Intent(mContext, CouponActivity.class));
                break;
                //推广邀请码
            case R.id.ll_tuiguang:
                startActivity(new Intent(mContext, InvitationActivity.class));
                break;
                //团队收益
            case R.id.ll_tuandui:
                startActivity(new Intent(mContext, TeamMoneyActivity.class));
                break;
                //绑定邀请码
            case R.id.tv_bind:
                startActivity(new Intent(mContext, BindInvitationActivity.class));
                break;
                //帮助中心
            case R.id.ll_bangzhu:
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
                //退出登录
            case R.id.ll_logout:
                MessageDialog.show((AppCompatActivity) (mContext), "提示", "确定退出程序?", "确定", "取消")
                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Only the request is sent here. Local state is cleared in
                                // showOutLogin once the presenter reports back.
                                mPresenter.outLogin();
                                return false;
                            }
                        })
                        .setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                DialogSettings.modalDialog = false;
                            }
                        });
                break;
                //客服
            case R.id.ll_kefu:
                // The consult source carries no title, URL or product detail, so the service
                // screen opens with only the title string given below.
                ConsultSource source = new ConsultSource(null,null, null);
                source.productDetail = null;
                Unicorn.openServiceActivity(getContext(), "示例商城客服",source);
                break;

                //收藏
            case R.id.ll_collect:
                startActivity(new Intent(mContext, CollectionActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Caches the fields that later clicks need, then refreshes the views and persists the
     * invitation code and bind flag for lazyLoad.
     */
    @Override
    public void showUser(UserBean bean) {
        headUrl=bean.getAvatar();
        nickName=bean.getUsername();
        birthday=bean.getBirthday();
        code=bean.getInvitationCode();
        sex=bean.getSsex();
        money=bean.getCommissionBalance();
        wechat=bean.getWechatNumber();
        phone=bean.getMobile();

        ImageLoaderHelper.getInstance().loadCircleCrop(mContext, bean.getAvatar(), iv_avatar);
        tv_name.setText(bean.getUsername());
        collect_num.setText(bean.getCollectionNum());
        discount_num.setText(bean.getCouponNum());
        team_num.setText(bean.getTeamSize());
        tv_code.setText("邀请码: " + bean.getInvitationCode());
        LoginStateUtils.saveCode(bean.getInvitationCode());
        // Storing the server's bind value here controls whether lazyLoad shows the popup next
        // time.
        LoginStateUtils.saveBind(bean.getIsBinding());

        //会员用户与其他身份使用不同图标
        if (bean.getIsMember()==1) {
            tv_vip.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_member_user), null, null, null);
        } else {
            tv_vip.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_partner), null, null, null);
        }
        //0未开通 1会员2运营商3创始人
        if (bean.getIsMember()==0)
            tv_vip.setText("未开通");
        else if(bean.getIsMember()==1)
            tv_vip.setText("会员用户");
        else if(bean.getIsMember()==2)
            tv_vip.setText("运营商");
        else if(bean.getIsMember()==3)
            tv_vip.setText("创始人");


        //1已绑定
        if (bean.getIsBinding().equals("1")) {
            tv_bind.setVisibility(View.GONE);
        } else {
            tv_bind.setVisibility(View.VISIBLE);
        }
        // Each badge shows only for positive counts. For example, 3 displays "3", while 0 or a
        // negative value hides the badge. Prefixing "" makes setText receive a String rather than
        // an int.
        if(bean.getStayDeliverNum()>0){
            mTvStayDeliverNum.setText(""+bean.getStayDeliverNum());
            mTvStayDeliverNum.setVisibility(View.VISIBLE);
        }else
            mTvStayDeliverNum.setVisibility(View.GONE);

        if(bean.getStayEvaluateNum()>0){
            mTvStayEvaluateNum.setText(""+bean.getStayEvaluateNum());
            mTvStayEvaluateNum.setVisibility(View.VISIBLE);
        }else
            mTvStayEvaluateNum.setVisibility(View.GONE);

        if(bean.getStayPaymentNum()>0){
            mTvStayPaymentNum.setText(""+bean.getStayPaymentNum());
            mTvStayPaymentNum.setVisibility(View.VISIBLE);
        }else
            mTvStayPaymentNum.setVisibility(View.GONE);

        if(bean.getStayReceivingNum()>0) {
            mTvStayReceivingNum.setText("" + bean.getStayReceivingNum());
            mTvStayReceivingNum.setVisibility(View.VISIBLE);
        }else
            mTvStayReceivingNum.setVisibility(View.GONE);
    }

    /**
     * Clears the stored login first, then posts EventBean(336) on the default RxBus so any
     * subscriber can react to the logout.
     */
    @Override
    public void showOutLogin() {
        LoginStateUtils.loginOut();
        RxBus.getDefault().post(new EventBean(336));
    }
    @Override
    public void showBindCode() {
        // Saving "1" before the refresh keeps lazyLoad from reopening the popup even before the
        // new user response arrives.
        LoginStateUtils.saveBind("1");
        // Reloads the user so showUser hides tv_bind and stores the server's bind value.
        mPresenter.getUser();
        ToastUtils.showShort("绑定成功");
        popDialog.dissmiss();
    }
    @Override
    public void showLoading() {
        // Adds this library's loading dialog on top of whatever the base class shows, and
        // dismissLoading hides both.
        super.showLoading();
        DialogUtils.getInstance().showLoading(mContext);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
