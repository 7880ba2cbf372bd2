/*
 * Binds GoodsDetailsActivity's price, title, comment, image and bottom views, and gives twelve of
 * them a debounced click listener. Eleven clickable views are also stored in activity fields,
 * while ll_vip only gets a listener. Each clickable view is kept in a field of this class, which
 * unbind uses to detach its listener after clearing the activity's fields; unbind throws if it is
 * called twice.
 */
package com.renvavik.shopcart.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvavik.shopcart.R;

/**
 * Binds GoodsDetailsActivity's views; every clickable one routes to onViewClicked(View).
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * Clickable views are held here because unbind nulls the activity's fields first, and ll_vip has
   * no activity field at all. These references are what let unbind remove the listeners.
   */
  private View llBackClick;

  private View llShareClick;

  private View llMoreClick;

  private View llGuigeClick;

  private View llYouhuiClick;

  private View tvAddCartClick;

  private View tvBuyClick;

  private View tvCartClick;

  private View tvChatClick;

  private View commentMoreClick;

  private View tvCollectionNumClick;

  private View llVipClick;

  /**
   * Looks up every id under the window's decor view, so all ids must be in the activity's content.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, so one view serves as the field value after the
    // typed cast and also as the listener's target.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    llBackClick = view;
    // The debounced listener drops a repeat click that arrives before the first has been handled,
    // so a double tap on buy or add-to-cart reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, which onViewClicked must use to tell the twelve
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    // ll_share, like ll_back, must be a LinearLayout; castView checks the class and throws with
    // the quoted field name on a mismatch.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    llShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id ll_1 is bound to the field mLlPrice. The names differ, so a search for either one
    // alone misses the other.
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLlPrice'", LinearLayout.class);
    target.mTvConcessionalRate = Utils.findRequiredViewAsType(source, R.id.tv_concessionalRate, "field 'mTvConcessionalRate'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSoldNum = Utils.findRequiredViewAsType(source, R.id.tv_soldNum, "field 'mTvSoldNum'", TextView.class);
    target.mTvMemberRakeback = Utils.findRequiredViewAsType(source, R.id.tv_MemberRakeback, "field 'mTvMemberRakeback'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvReviewsNum = Utils.findRequiredViewAsType(source, R.id.tv_reviewsNum, "field 'mTvReviewsNum'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    // tv_chat, tv_cart, tv_add_cart and tv_buy must each be a TextView, or castView throws naming
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = Utils.castView(view, R.id.tv_chat, "field 'mTvChat'", TextView.class);
    tvChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'mTvCart' and method 'onViewClicked'");
    target.mTvCart = Utils.castView(view, R.id.tv_cart, "field 'mTvCart'", TextView.class);
    tvCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'mTvAddCart' and method 'onViewClicked'");
    target.mTvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    tvAddCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    tvBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_bottom is bound only as a field and gets no listener.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onViewClicked'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_collectionNum is stored as a TextView and also listened to, so the activity gets both the
    // view and its clicks.
    view = Utils.findRequiredView(source, R.id.tv_collectionNum, "field 'mTvCollectionNum' and method 'onViewClicked'");
    target.mTvCollectionNum = Utils.castView(view, R.id.tv_collectionNum, "field 'mTvCollectionNum'", TextView.class);
    tvCollectionNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_wrongMemberRakeback is a separate view from tv_MemberRakeback above, and both are
    // required.
    target.mTvWrongMemberRakeback = Utils.findRequiredViewAsType(source, R.id.tv_wrongMemberRakeback, "field 'mTvWrongMemberRakeback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guige, "field 'mLlGuige' and method 'onViewClicked'");
    target.mLlGuige = Utils.castView(view, R.id.ll_guige, "field 'mLlGuige'", LinearLayout.class);
    llGuigeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_youhui gets a listener; tv_youhui, bound below, gets none.
    view = Utils.findRequiredView(source, R.id.ll_youhui, "field 'mLlYouhui' and method 'onViewClicked'");
    target.mLlYouhui = Utils.castView(view, R.id.ll_youhui, "field 'mLlYouhui'", LinearLayout.class);
    llYouhuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'mTvYouhui'", TextView.class);
    target.mTvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'mTvCurrentCount'", TextView.class);
    // comment_more is required like the rest. A layout without it makes the constructor throw
    // before the views after it are bound.
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'mCommentMore' and method 'onViewClicked'");
    target.mCommentMore = Utils.castView(view, R.id.comment_more, "field 'mCommentMore'", TextView.class);
    commentMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectGuige = Utils.findRequiredViewAsType(source, R.id.tv_select_guige, "field 'mTvSelectGuige'", TextView.class);
    // rl_all and recyclerView are typed lookups only, with no listeners.
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // ll_vip is looked up only as a click source. The text names just the method and no activity
    // field is set, so unbind clears no field for it.
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // target is read and nulled first, so a second call reaches this check and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the 28 activity fields set in the constructor, so the activity stops referring to
    // these views.
    target.mLlBack = null;
    target.mLlShare = null;
    target.mLlPrice = null;
    target.mTvConcessionalRate = null;
    target.mTvOriginalPrice = null;
    target.mTvName = null;
    target.mTvSoldNum = null;
    target.mTvMemberRakeback = null;
    target.mTvTitle = null;
    target.mTvReviewsNum = null;
    target.mRvComment = null;
    target.mRvImage = null;
    target.mTvChat = null;
    target.mTvCart = null;
    target.mTvAddCart = null;
    target.mTvBuy = null;
    target.mRlBottom = null;
    target.ll_more = null;
    target.mTvCollectionNum = null;
    target.mTvWrongMemberRakeback = null;
    target.mLlGuige = null;
    target.mLlYouhui = null;
    target.mTvYouhui = null;
    target.mTvCurrentCount = null;
    target.mCommentMore = null;
    target.mTvSelectGuige = null;
    target.rl_all = null;
    target.mRecyclerView = null;

    // Detaches all twelve listeners. Each anonymous listener holds target, so leaving one on a
    // view would keep the activity reachable from that view.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llShareClick.setOnClickListener(null);
    llShareClick = null;
    llMoreClick.setOnClickListener(null);
    llMoreClick = null;
    llGuigeClick.setOnClickListener(null);
    llGuigeClick = null;
    llYouhuiClick.setOnClickListener(null);
    llYouhuiClick = null;
    tvAddCartClick.setOnClickListener(null);
    tvAddCartClick = null;
    tvBuyClick.setOnClickListener(null);
    tvBuyClick = null;
    tvCartClick.setOnClickListener(null);
    tvCartClick = null;
    tvChatClick.setOnClickListener(null);
    tvChatClick = null;
    commentMoreClick.setOnClickListener(null);
    commentMoreClick = null;
    tvCollectionNumClick.setOnClickListener(null);
    tvCollectionNumClick = null;
    llVipClick.setOnClickListener(null);
    llVipClick = null;
  }
}
