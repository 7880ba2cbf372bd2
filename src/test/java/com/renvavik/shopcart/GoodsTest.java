/*
 * Robolectric tests for the goods detail page and the screens it leads to, run against a fresh
 * ShopServer on port 8089 with the seeded user logged in. start builds the page from the goodsId
 * and goodstype extras, waits for the name to load and returns the controller so a test can drive
 * the lifecycle; open returns just the activity. The spec and coupon popups are read as the app's
 * latest popup window, and rows are awaited by adapter position before use. Store fields and RxBus
 * event codes confirm what each tap did.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.renvavik.shopcart.activity.CommentListActivity;
import com.renvavik.shopcart.activity.ConfirmOrderActivity;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.activity.LoginActivity;
import com.renvavik.shopcart.activity.SearchActivity;
import com.renvavik.shopcart.bean.EventBean;
import com.renvavik.shopcart.utils.LoginStateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer;
import shopserver.Store;

/** Goods details; spec, cart and buy now; coupon; collection; reviews; share, chat and go to the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
        Support.login(server);
        user = server.store().user();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens a goods page as GoodsDetailsActivity.startActivity does and waits for its details. */
    private GoodsDetailsActivity open(String id, String goodstype) {
        // Drops the controller; use start when the test needs to pause or restart the page.
        return start(id, goodstype).get();
    }

    private ActivityController<GoodsDetailsActivity> start(String id, String goodstype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("goodsId", id).putExtra("goodstype", goodstype);
        ActivityController<GoodsDetailsActivity> c = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup();
        // tv_name stays empty until the details arrive, so a non-empty name marks the page as
        // loaded.
        Support.idleUntil(() -> text(c.get(), R.id.tv_name).length() > 0);
        return c;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(GoodsDetailsActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The content of the popup the page opened last (spec or coupon). */
    private static View popup() {
        // Returns the latest popup's content, so it must be called after the tap that opens the
        // wanted popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View row(RecyclerView rv, int position) {
        // Waits until the row at that adapter position is laid out, since the list fills
        // asynchronously.
        Support.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsDetailsAndButtonsByGoodstype() {
        GoodsDetailsActivity a = open("1", "0");
        assertEquals("玫瑰保湿面霜", text(a, R.id.tv_name));
        assertEquals("¥89.00", text(a, R.id.tv_concessionalRate));
        assertEquals("已售320件", text(a, R.id.tv_soldNum));
        assertEquals("(2)", text(a, R.id.tv_reviewsNum));
        // With no choice made, the first spec (30ml) and quantity 1 are shown.
        assertEquals("30ml,1件", text(a, R.id.tv_select_guige));
        assertEquals("1/3", text(a, R.id.tv_current_count));
        assertEquals("15人", text(a, R.id.tv_collectionNum));
        assertEquals("小红", Support.listRowText(a.findViewById(R.id.rv_comment), 0, R.id.tv_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_add_cart).getVisibility());

        // Goods 9 with goodstype "2" hides the cart button and the spec row but leaves buying
        // enabled.
        GoodsDetailsActivity vip = open("9", "2");
        assertEquals(View.GONE, vip.findViewById(R.id.tv_add_cart).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.ll_guige).getVisibility());
        assertTrue(vip.findViewById(R.id.tv_buy).isEnabled());

        // new-user goods 8 needs 3 invitations, which the seeded user lacks: buying is off
        GoodsDetailsActivity newUser = open("8", "1");
        assertFalse(newUser.findViewById(R.id.tv_buy).isEnabled());
    }

    @Test
    public void choosesSpecAddsToCartAndBuysNow() {
        // Records every RxBus event code so that the add-to-cart event 333 can be found.
        List<Integer> events = new ArrayList<>();
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean e) {
                events.add(e.code);
            }
        });
        ActivityController<GoodsDetailsActivity> c = start("1", "0");
        GoodsDetailsActivity a = c.get();
        Support.tap(a.findViewById(R.id.ll_guige));
        View pop = popup();
        // Row 1 of the spec list is the 50ml spec at 129.00, stored as spec id 102.
        Support.tap(row(pop.findViewById(R.id.recyclerView), 1));
        assertEquals("129.00", text(pop, R.id.tv_price));
        // Adding once raises the quantity from 1 to 2 before tv_next confirms the choice.
        Support.tap(pop.findViewById(R.id.ll_add));
        Support.tap(pop.findViewById(R.id.tv_next));
        assertEquals("50ml,2件", text(a, R.id.tv_select_guige));
        // coming back to the page reloads it and keeps the choice
        server.store().goods(1).soldNum = 321;
        // Stopping and restarting the page triggers the reload, and the chosen spec and quantity
        // survive it.
        c.pause().stop().restart().start().resume();
        Support.idleUntil(() -> text(a, R.id.tv_soldNum).equals("已售321件"));
        assertEquals("50ml,2件", text(a, R.id.tv_select_guige));

        Support.tap(a.findViewById(R.id.tv_add_cart));
        Support.idleUntil(() -> "加入购物车成功!".equals(Support.lastToast()));
        Store.CartRow added = user.cart.get(0);
        assertEquals(1, added.goodsId);
        assertEquals(102, added.specsId);
        assertEquals(2, added.num);
        assertTrue(events.contains(333));

        // Buy now starts the confirm screen with a "json" bundle holding goodstype and a mapList
        // of string maps; the chosen spec gives specsId 102 and isSpecs "0".
        Support.tap(a.findViewById(R.id.tv_buy));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), started.getComponent().getClassName());
        Bundle json = started.getBundleExtra("json");
        assertEquals("0", json.getString("goodstype"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) json.getSerializable("mapList")).get(0);
        assertEquals("1", line.get("goodsId"));
        assertEquals("102", line.get("specsId"));
        assertEquals("0", line.get("isSpecs"));
        assertEquals("2", line.get("num"));

        // With no details come (the network is down), add to cart does nothing.
        server.stop();
        GoodsDetailsActivity early = Robolectric.buildActivity(GoodsDetailsActivity.class, a.getIntent()).setup().get();
        Support.tap(early.findViewById(R.id.tv_add_cart));
        assertFalse(early.isFinishing());
    }

    @Test
    public void claimsCouponOnce() {
        GoodsDetailsActivity a = open("1", "0");
        Support.tap(a.findViewById(R.id.ll_youhui));
        RecyclerView coupons = popup().findViewById(R.id.recyclerView);
        // coupon 1 is claimed already, coupon 2 is not
        assertEquals(View.GONE, row(coupons, 0).findViewById(R.id.tv_submit).getVisibility());
        Support.tap(row(coupons, 1).findViewById(R.id.tv_submit));
        Support.idleUntil(() -> "领取优惠券成功!".equals(Support.lastToast()));
        assertTrue(user.coupons.stream().anyMatch(c -> c.id == 2));
        // the page reloads behind its loading dialog
        Support.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Support.tap(a.findViewById(R.id.ll_youhui));
        RecyclerView again = popup().findViewById(R.id.recyclerView);
        // Coupon 2 is now claimed, so its button is hidden as well.
        assertEquals(View.GONE, row(again, 1).findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void collectsAndUncollects() {
        GoodsDetailsActivity a = open("1", "0");
        // Each tap on the count toggles the collection: 15 to 16 adds goods 1 to the user's
        // collections, and the next tap goes back to 15 and removes it.
        Support.tap(a.findViewById(R.id.tv_collectionNum));
        Support.idleUntil(() -> text(a, R.id.tv_collectionNum).equals("16人"));
        assertTrue(user.collections.contains(1));
        Support.tap(a.findViewById(R.id.tv_collectionNum));
        Support.idleUntil(() -> text(a, R.id.tv_collectionNum).equals("15人"));
        assertFalse(user.collections.contains(1));
    }

    @Test
    public void listsReviews() {
        GoodsDetailsActivity a = open("1", "0");
        // More opens the review list, which is built from the intent the page started.
        Support.tap(a.findViewById(R.id.comment_more));
        Intent intent = shadowOf(a).getNextStartedActivity();
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals("很滋润，味道也好闻。", Support.listRowText(rv, 0, R.id.tv_content));
        assertEquals("50ml", Support.listRowText(rv, 1, R.id.tv_type));
        assertEquals("感谢您的支持！", Support.listRowText(rv, 0, R.id.tv_reply));

        // Adds ten more copies of review 0 and supplies fresh review lists built from the same
        // intent; the returned server replaces the field.
        server = Support.nextPageAfterFailure(server, store -> store.reviews.addAll(Collections.nCopies(10, store.reviews.get(0))),
                () -> Robolectric.buildActivity(CommentListActivity.class, intent).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void goesToCartOrLogin() {
        List<Integer> events = new ArrayList<>();
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean e) {
                events.add(e.code);
            }
        });
        // Built first so that the test can check that going to the cart also finishes this earlier
        // screen.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        GoodsDetailsActivity a = open("1", "0");
        // share needs the storage and camera permissions, and finds no platform app;
        // chat opens the (plain) customer service
        Support.tap(a.findViewById(R.id.ll_share));
        assertEquals("请检查相关权限,否则有些功能将无法使用", Support.lastToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Support.tap(a.findViewById(R.id.ll_share));
        // Choosing the first platform ends in the failure toast, since no platform app is found.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("WEIXIN 分享失败啦", Support.lastToast());
        Support.tap(a.findViewById(R.id.tv_chat));
        // Going to the cart while logged in finishes both screens and posts event 334.
        Support.tap(a.findViewById(R.id.tv_cart));
        assertTrue(a.isFinishing());
        assertTrue(search.isFinishing());
        Support.idleUntil(() -> events.contains(334));

        // After logout isLogin reads false, so the cart button starts the login screen and leaves
        // the page open.
        LoginStateUtils.loginOut();
        GoodsDetailsActivity b = open("1", "0");
        Support.tap(b.findViewById(R.id.tv_cart));
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertFalse(b.isFinishing());
    }
}
