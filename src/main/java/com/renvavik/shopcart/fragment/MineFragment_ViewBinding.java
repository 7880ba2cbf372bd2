/*
 * Wires MineFragment to its layout: the constructor looks up 37 views in source and writes them
 * into the fragment's fields, and 23 of them also get a click listener and are kept in this
 * object's own fields. unbind may be called at most once, and only after the constructor has
 * finished; it empties the fragment's fields, detaches every listener and drops the stored views.
 * The target field doubles as the bound flag, being non-null from construction until the first
 * unbind.
 */
package com.renvavik.shopcart.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.shopcart.R;

/**
 * Binds MineFragment's views by id and sends the clicks of every entry to onViewClicked, which
 * switches on the view id. unbind reverses all of this.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind reads it to detect a second
   * call.
   */
  private MineFragment target;

  /**
   * Each xxxView field keeps a clicked view apart from the fragment's field, because unbind nulls
   * the fragment's fields first and still needs these references to detach the listeners.
   */
  private View tvAllOrderView;

  private View llWaitPayView;

  private View llWaitDeliverView;

  private View llTakeGoodView;

  private View llEvaluateView;

  private View llDiscountView;

  private View llPersonalView;

  private View llTuiguangView;

  private View llTuanduiView;

  private View llYouhuiView;

  private View llBangzhuView;

  private View rlMsgView;

  private View llKefuView;

  private View tvBindView;

  private View llQuanyiView;

  private View llLogoutView;

  private View llCollectView;

  private View llTeamCountView;

  private View tvCodeView;

  private View llCancelView;

  private View llVipView;

  private View llAddressView;

  private View llCommissionView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; a missing id or a view of another class
    // throws IllegalStateException whose message includes the quoted description, so a layout
    // change fails here, at bind time.
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    // Clickable views are found untyped first because the same reference is cast for the fragment
    // field, kept in rlMsgView and given the listener; the description names both field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'mRlMsg' and method 'onViewClicked'");
    target.mRlMsg = Utils.castView(view, R.id.rl_msg, "field 'mRlMsg'", RelativeLayout.class);
    rlMsgView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main thread
    // has run, so a fast double tap reaches onViewClicked only once; the flag is shared by all its
    // instances, so a tap on a second entry in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, the same object as view here, so the fragment sees
        // R.id.rl_msg as its id.
        target.onViewClicked(p0);
      }
    });
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    // No type argument: the fragment's field takes iv_point as a plain View without a cast, so any
    // view class with that id is accepted.
    target.mIvPoint = Utils.findRequiredView(source, R.id.iv_point, "field 'mIvPoint'");
    // Same pattern as rl_msg: required lookup, cast to TextView, stored for unbind, and a
    // debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'mTvAllOrder' and method 'onViewClicked'");
    target.mTvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'mTvAllOrder'", TextView.class);
    // Assigning the stored reference right after the cast keeps each stored view paired with the
    // listener set on the next line.
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_pay, "field 'mLlWaitPay' and method 'onViewClicked'");
    target.mLlWaitPay = Utils.castView(view, R.id.ll_wait_pay, "field 'mLlWaitPay'", LinearLayout.class);
    llWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only: bound without a listener and not kept here, so unbind only nulls the
    // fragment's field for it.
    target.mTvStayPaymentNum = Utils.findRequiredViewAsType(source, R.id.tv_stayPaymentNum, "field 'mTvStayPaymentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wait_deliver, "field 'mLlWaitDeliver' and method 'onViewClicked'");
    target.mLlWaitDeliver = Utils.castView(view, R.id.ll_wait_deliver, "field 'mLlWaitDeliver'", LinearLayout.class);
    llWaitDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order matters only for failures: the first missing id in this sequence is the one
    // reported.
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'mLlPersonal' and method 'onViewClicked'");
    target.mLlPersonal = Utils.castView(view, R.id.ll_personal, "field 'mLlPersonal'", LinearLayout.class);
    llPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only counters like this one are typed TextView, so the fragment can set their text
    // without casting.
    target.mTvStayDeliverNum = Utils.findRequiredViewAsType(source, R.id.tv_stayDeliverNum, "field 'mTvStayDeliverNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_take_good, "field 'mLlTakeGood' and method 'onViewClicked'");
    target.mLlTakeGood = Utils.castView(view, R.id.ll_take_good, "field 'mLlTakeGood'", LinearLayout.class);
    llTakeGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStayReceivingNum = Utils.findRequiredViewAsType(source, R.id.tv_stayReceivingNum, "field 'mTvStayReceivingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'mLlEvaluate' and method 'onViewClicked'");
    target.mLlEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStayEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_stayEvaluateNum, "field 'mTvStayEvaluateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_discount, "field 'mLlDiscount' and method 'onViewClicked'");
    target.mLlDiscount = Utils.castView(view, R.id.ll_discount, "field 'mLlDiscount'", LinearLayout.class);
    llDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discount_num = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discount_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_youhui, "field 'mLlYouhui' and method 'onViewClicked'");
    target.mLlYouhui = Utils.castView(view, R.id.ll_youhui, "field 'mLlYouhui'", LinearLayout.class);
    llYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quanyi, "field 'mLlQuanyi' and method 'onViewClicked'");
    target.mLlQuanyi = Utils.castView(view, R.id.ll_quanyi, "field 'mLlQuanyi'", LinearLayout.class);
    llQuanyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tuiguang, tuandui, bangzhu and kefu entries below repeat the same four steps; a new
    // clickable entry needs a field above, these four steps and a matching pair of lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_tuiguang, "field 'mLlTuiguang' and method 'onViewClicked'");
    target.mLlTuiguang = Utils.castView(view, R.id.ll_tuiguang, "field 'mLlTuiguang'", LinearLayout.class);
    llTuiguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuandui, "field 'mLlTuandui' and method 'onViewClicked'");
    target.mLlTuandui = Utils.castView(view, R.id.ll_tuandui, "field 'mLlTuandui'", LinearLayout.class);
    llTuanduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bangzhu, "field 'mLlBangzhu' and method 'onViewClicked'");
    target.mLlBangzhu = Utils.castView(view, R.id.ll_bangzhu, "field 'mLlBangzhu'", LinearLayout.class);
    llBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'mLlKefu' and method 'onViewClicked'");
    target.mLlKefu = Utils.castView(view, R.id.ll_kefu, "field 'mLlKefu'", LinearLayout.class);
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'mLlLogout' and method 'onViewClicked'");
    target.mLlLogout = Utils.castView(view, R.id.ll_logout, "field 'mLlLogout'", LinearLayout.class);
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three display fields in a row, none clickable, so none has a stored view or a listener.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.team_num = Utils.findRequiredViewAsType(source, R.id.team_num, "field 'team_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commission, "field 'mLlCommission' and method 'onViewClicked'");
    target.mLlCommission = Utils.castView(view, R.id.ll_commission, "field 'mLlCommission'", LinearLayout.class);
    llCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collect_num = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collect_num'", TextView.class);
    // Descriptions reuse the fragment's field names as they stand, ll_cancel here, so an error
    // message points straight at the field to check.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'onViewClicked'");
    target.ll_cancel = Utils.castView(view, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_vip is clickable, while tv_vip just after it is display-only.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onViewClicked'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // A TextView can be a click target like the layouts; tv_code is registered and later detached
    // the same way.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'onViewClicked'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the 23 clickable bindings; once the constructor returns, every xxxView field is
    // non-null, which unbind relies on when it calls setOnClickListener on each without checks.
    view = Utils.findRequiredView(source, R.id.ll_team_count, "field 'mLlTeamCount' and method 'onViewClicked'");
    target.mLlTeamCount = Utils.castView(view, R.id.ll_team_count, "field 'mLlTeamCount'", LinearLayout.class);
    llTeamCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before any other work, so a second unbind
    // finds null and throws.
    MineFragment target = this.target;
    // Calling unbind twice is a caller error and fails loudly instead of working on fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 37 fragment fields set in the constructor; fragment code that reads them after
    // unbind gets null.
    target.mRlBg = null;
    target.mRlMsg = null;
    target.mIvMsg = null;
    target.mIvPoint = null;
    target.mTvAllOrder = null;
    target.mTvShare = null;
    target.mLlWaitPay = null;
    target.mTvStayPaymentNum = null;
    target.mLlWaitDeliver = null;
    target.mLlPersonal = null;
    target.mTvStayDeliverNum = null;
    target.mLlTakeGood = null;
    target.mTvStayReceivingNum = null;
    target.mLlEvaluate = null;
    target.mTvStayEvaluateNum = null;
    target.mLlDiscount = null;
    target.discount_num = null;
    target.mLlYouhui = null;
    target.mLlQuanyi = null;
    target.mLlTuiguang = null;
    target.mLlTuandui = null;
    target.mLlBangzhu = null;
    target.mLlKefu = null;
    target.mLlAddress = null;
    target.mLlLogout = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.team_num = null;
    target.mLlCommission = null;
    target.mLlCollect = null;
    target.collect_num = null;
    target.ll_cancel = null;
    target.ll_vip = null;
    target.tv_vip = null;
    target.tv_code = null;
    target.tv_bind = null;
    target.mLlTeamCount = null;

    // Each listener is an anonymous class that captured target, so clearing it removes the view's
    // reference back to the fragment; the stored view reference is then dropped too.
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    llWaitPayView.setOnClickListener(null);
    llWaitPayView = null;
    llWaitDeliverView.setOnClickListener(null);
    llWaitDeliverView = null;
    llTakeGoodView.setOnClickListener(null);
    llTakeGoodView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    llDiscountView.setOnClickListener(null);
    llDiscountView = null;
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
    llTuiguangView.setOnClickListener(null);
    llTuiguangView = null;
    llTuanduiView.setOnClickListener(null);
    llTuanduiView = null;
    llYouhuiView.setOnClickListener(null);
    llYouhuiView = null;
    llBangzhuView.setOnClickListener(null);
    llBangzhuView = null;
    // Detach order is free: each view and listener is independent, so this list need not follow
    // the constructor's order.
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    llQuanyiView.setOnClickListener(null);
    llQuanyiView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llTeamCountView.setOnClickListener(null);
    llTeamCountView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCommissionView.setOnClickListener(null);
    llCommissionView = null;
  }
}
