/*
 * Drives the VIP, new-user, Home and Cart screens under Robolectric against a local ShopServer on
 * port 8089, with the seed user logged in before each test. Screens are built through start, which
 * records every controller so tearDown can pause, stop and destroy them before the server stops.
 * Navigation is checked by draining launched intents one at a time with next and asserting their
 * target class and extras. Server-side effects are read straight from the Store.User held in user.
 * Tests that call Support.nextPageAfterFailure keep the server it returns so tearDown stops the
 * live one.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.renvavik.shopcart.activity.ClassifyActivity;
import com.renvavik.shopcart.activity.ConfirmOrderActivity;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.activity.LoginActivity;
import com.renvavik.shopcart.activity.NewExclusiveActivity;
import com.renvavik.shopcart.activity.SearchActivity;
import com.renvavik.shopcart.activity.VipActivity;
import com.renvavik.shopcart.activity.VipExclusiveActivity;
import com.renvavik.shopcart.bean.EventBean;
import com.renvavik.shopcart.fragment.HomeFragment;
import com.renvavik.shopcart.fragment.ShopCartFragment;
import com.renvavik.shopcart.utils.LoginStateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import shopserver.ShopServer;
import shopserver.Store;

/** VIP, new-user goods, the Home tab, the Cart tab (and RxBus 334 selecting it). */
@RunWith(RobolectricTestRunner.class)
public class HomeAndCartTest {
    /**
     * Support.nextPageAfterFailure and Support.restart replace this in some tests, and tearDown
     * stops whichever instance is current.
     */
    private ShopServer server;
    /**
     * The seed user's record in the server's store, which the cart assertions read directly.
     */
    private Store.User user;
    /**
     * Every controller made by start, in creation order, for tearDown to destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
        Support.login(server);
        user = server.store().user(server.store().seedPhone);
    }

    @After
    public void tearDown() {
        // Destroyed, so the screens' RxBus subscriptions end with the test.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so views
     * are laid out and lists bound before the test reads them.
     */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk the launches
     * in order. If nothing was launched, the null intent makes getComponent throw
     * NullPointerException.
     */
    private static Intent next(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the first attached fragment of the given type, or fails with an AssertionError
     * naming the class.
     */
    private static Fragment tab(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void vipShowsPriceExpiryAndPagedGoods() {
        VipActivity vip = start(VipActivity.class, null);
        // The price is not filled during setup, so the test waits for it before reading price,
        // expiry and the first goods row.
        Support.idleUntil(() -> text(vip.getWindow().getDecorView(), R.id.tv_price).length() > 0);
        assertEquals("¥199 /年", text(vip.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("2027-06-30 到期", text(vip.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("年卡礼盒 面霜套装", Support.listRowText(vip.findViewById(R.id.recyclerView), 0, R.id.tv_name));

        Support.tap(vip.findViewById(R.id.tv_more));
        // The list is opened with the intent the VIP screen actually sent, so its extras must be
        // enough to load the list.
        VipExclusiveActivity list = start(VipExclusiveActivity.class, next(vip, VipExclusiveActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("年卡礼盒 零食大礼包", Support.listRowText(rows, 1, R.id.tv_name));
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is goods 10 and must pass goodsId 10 and goodstype 2 to the details screen.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = next(list, GoodsDetailsActivity.class);
        assertEquals("10", details.getStringExtra("goodsId"));
        assertEquals("2", details.getStringExtra("goodstype"));

        // Ten copies of goods 10 lengthen the VIP list so a next page exists. The supplier builds
        // a fresh list for the helper, and the server it returns becomes the one tearDown stops.
        server = Support.nextPageAfterFailure(server, store -> store.goods.addAll(Collections.nCopies(10, store.goods(10))),
                () -> start(VipExclusiveActivity.class, null).findViewById(R.id.recyclerView));
    }

    @Test
    public void newUserGoodsShowInvitesAndShareNeedsLogin() {
        NewExclusiveActivity screen = start(NewExclusiveActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Row 1 shows the invitation progress as 2/3.00, and the header repeats the count of 2.
        assertEquals("2/3.00人", Support.listRowText(rows, 1, R.id.tv_alreadyInvitedNum));
        assertEquals("已邀2人", text(screen.getWindow().getDecorView(), R.id.invitation_num));
        assertEquals("新人专享 补水面膜体验装", Support.listRowText(rows, 0, R.id.tv_name));
        // New-user rows open details with goodstype 1, where the VIP rows used 2.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = next(screen, GoodsDetailsActivity.class);
        assertEquals("7", details.getStringExtra("goodsId"));
        assertEquals("1", details.getStringExtra("goodstype"));

        // Logging out locally first makes the title bar's third child send the user to
        // LoginActivity.
        LoginStateUtils.loginOut();
        ((ViewGroup) screen.findViewById(R.id.titlebar)).getChildAt(2).performClick();
        next(screen, LoginActivity.class);

        server = Support.nextPageAfterFailure(server, store -> store.goods.addAll(Collections.nCopies(10, store.goods(7))),
                () -> start(NewExclusiveActivity.class, null).findViewById(R.id.recyclerView));
    }

    @Test
    public void homeTabShowsBannersIconsAndLabelGoods() {
        MainActivity main = start(MainActivity.class, null);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        ViewPager labels = main.findViewById(R.id.viewpager2);
        // The label pager may still have no adapter until the label request returns; three labels
        // are seeded.
        Support.idleUntil(() -> labels.getAdapter() != null && labels.getAdapter().getCount() == 3);
        assertEquals("热销", ((SlidingTabLayout) main.findViewById(R.id.tablayout)).getTitleView(1).getText().toString());
        Fragment home = tab(main, HomeFragment.class);
        // Child fragment 0 is the first label's goods page, already created with the pager.
        RecyclerView first = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertEquals("水漾补水面膜10片", Support.listRowText(first, 1, R.id.tv_name));

        // Switching to label 1 creates its child fragment later. The test first waits for a second
        // child, then for that child's list to load.
        labels.setCurrentItem(1);
        Support.idleUntil(() -> home.getChildFragmentManager().getFragments().size() > 1);
        RecyclerView second = home.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        Support.idleUntil(() -> second.getAdapter().getItemCount() > 0);
        assertEquals("每日坚果750g", Support.listRowText(second, 1, R.id.tv_name));

        // The new-user popup: its button opens the new-user zone and closes it.
        View popup = null;
        // Scans every window root for the one holding tv_submit. If several match, the last one
        // scanned wins.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root.findViewById(R.id.tv_submit) != null) popup = root;
        }
        assertNotNull(popup);
        Support.tap(popup.findViewById(R.id.tv_submit));
        next(main, NewExclusiveActivity.class);
        // The detached root shows that the same tap that opened the new-user zone also dismissed
        // the popup.
        assertFalse(popup.isAttachedToWindow());

        ViewGroup banner = main.findViewById(R.id.banner);
        // Four banners are seeded. Clicking child 0 must open goods 1, and child 1 the new-user
        // zone.
        assertEquals(4, ((ViewPager) banner).getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals("1", next(main, GoodsDetailsActivity.class).getStringExtra("goodsId"));
        banner.getChildAt(1).performClick();
        next(main, NewExclusiveActivity.class);

        // The icon pager's first page is a GridView of four icons. Item 0 leads to the new-user
        // zone, and item 1 to category 1 with its name.
        GridView icons = (GridView) ((ViewGroup) main.findViewById(R.id.viewpager1)).getChildAt(0);
        assertEquals(4, icons.getAdapter().getCount());
        icons.performItemClick(null, 0, 0);
        next(main, NewExclusiveActivity.class);
        icons.performItemClick(null, 1, 1);
        Intent category = next(main, ClassifyActivity.class);
        assertEquals("1", category.getStringExtra("superiorId"));
        assertEquals("美妆个护", category.getStringExtra("name"));

        Support.tap(main.findViewById(R.id.ll_search));
        next(main, SearchActivity.class);

        // When the home data failed, a pull asks for it again.
        List<Store.Label> labelList = server.store().labels;
        // With labels set to null, the home request fails with a server-error toast. The labels
        // are restored only after that toast, so the later refresh finds data again.
        server.store().labels = null;
        MainActivity again = start(MainActivity.class, null);
        Support.idleUntil(() -> String.valueOf(Support.lastToast()).startsWith("服务器错误"));
        server.store().labels = labelList;
        ((SmartRefreshLayout) tab(again, HomeFragment.class).getView().findViewById(R.id.swiperefreshlayout)).autoRefresh();
        ViewPager pages = again.findViewById(R.id.viewpager2);
        Support.idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);

        // A next page of a label's goods that failed is asked for again once the network is back.
        Consumer<Store> labelled = store -> {
            for (Store.Goods g : store.goods) {
                if (g.labels.contains(store.labels.get(0).id)) {
                    store.goods.addAll(Collections.nCopies(10, g));
                    return;
                }
            }
        };
        labelled.accept(server.store());
        Fragment pagedHome = tab(start(MainActivity.class, null), HomeFragment.class);
        Support.idleUntil(() -> pagedHome.getChildFragmentManager().getFragments().size() > 0);
        RecyclerView goods = pagedHome.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Ten or more rows means the first page is in, and rows keeps that count for comparison
        // after the retry.
        Support.idleUntil(() -> goods.getAdapter().getItemCount() >= 10);
        int rows = goods.getAdapter().getItemCount();
        // With the server down, scrolling to the end requests the next page and that request
        // fails. Waiting for the latest dialog to close makes sure the failed request has ended
        // before the server returns.
        server.stop();
        goods.scrollBy(0, 100000);
        Support.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        server = Support.restart(labelled);
        // Scrolling away and back to the end requests the failed page again. A larger item count
        // shows it arrived.
        goods.scrollBy(0, -100000);
        goods.scrollBy(0, 100000);
        Support.idleUntil(() -> goods.getAdapter().getItemCount() > rows);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cartTabSelectsChangesDeletesAndChecksOut() {
        MainActivity main = start(MainActivity.class, null);
        Support.tap(main.findViewById(R.id.tv_cart));
        View cart = tab(main, ShopCartFragment.class).getView();
        View pay = cart.findViewById(R.id.layout_pay_bar);
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        assertEquals("玫瑰保湿面霜", Support.listRowText(rows, 0, R.id.tv_name));
        // tv_old_price holds the cart row's spec.
        assertEquals("30ml", Support.listRowText(rows, 0, R.id.tv_old_price));
        assertEquals(2, rows.getAdapter().getItemCount());

        // Checkout with nothing selected only shows a toast, and the null next intent proves no
        // screen was launched.
        Support.tap(pay.findViewById(R.id.tv_count));
        assertEquals("您还没有选择商品!", Support.lastToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        Support.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_state));
        // Selecting row 0 alone gives 2 items at 89.00 each, so the total is 178.00 and the count
        // 2.
        assertEquals("合计：¥178.00", text(pay, R.id.tv_money));
        assertEquals("去结算(2)", text(pay, R.id.tv_count));
        // The plus button goes through the server. Once user.cart shows 3, the total becomes 3 ×
        // 89.00 = 267.00.
        Support.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add));
        Support.idleUntil(() -> user.cart.get(0).num == 3);
        Support.idleUntil(() -> text(pay, R.id.tv_count).equals("去结算(3)"));
        assertEquals("合计：¥267.00", text(pay, R.id.tv_money));

        // The shop checkbox selects both rows, so the count is row 0's 3 plus row 1's 1, which is
        // 4.
        Support.tap(cart.findViewById(R.id.cb_shop));
        assertEquals("去结算(4)", text(pay, R.id.tv_count));
        Support.tap(pay.findViewById(R.id.tv_count));
        Intent confirm = next(main, ConfirmOrderActivity.class);
        // The order lines arrive as a serializable list of string maps inside the "json" bundle,
        // one per selected row, hence the unchecked cast.
        List<Map<String, String>> lines = (List<Map<String, String>>) confirm.getBundleExtra("json").getSerializable("mapList");
        assertEquals(2, lines.size());
        assertEquals("101", lines.get(0).get("specsId"));
        assertEquals("3", lines.get(0).get("num"));
        assertEquals("1", lines.get(1).get("isSpecs"));
        ConfirmOrderActivity order = start(ConfirmOrderActivity.class, confirm);
        assertEquals("水漾补水面膜10片", Support.listRowText(order.findViewById(R.id.recyclerView), 1, R.id.tv_name));

        // Edit mode: nothing selected is refused; the selected row goes on the server and on screen, and the row
        // moving up into its holder shows no spec.
        Support.tap(cart.findViewById(R.id.tv_edit_cart));
        // A delete straight after check-all in edit mode is expected to be refused with the
        // nothing-selected toast.
        Support.tap(cart.findViewById(R.id.btn_check_all_deit));
        Support.tap(cart.findViewById(R.id.btn_delete));
        assertEquals("您还没有选择商品哦", Support.lastToast());
        Support.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_state));
        Support.tap(cart.findViewById(R.id.btn_delete));
        // Item 0 of the dialog carries out the delete. The wait covers both the server cart and
        // the adapter, since each loses the row separately.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Support.idleUntil(() -> user.cart.size() == 1 && rows.getAdapter().getItemCount() == 1);
        assertEquals(2, user.cart.get(0).goodsId);
        assertEquals("水漾补水面膜10片", Support.listRowText(rows, 0, R.id.tv_name));
        assertEquals("", Support.listRowText(rows, 0, R.id.tv_old_price));

        // The goods page's cart button posts 334: the main screen shows the Cart tab.
        Support.tap(main.findViewById(R.id.tv_home));
        // main is not yet destroyed, because tearDown runs later, so its RxBus subscription still
        // receives event 334.
        RxBus.getDefault().post(new EventBean(334));
        Support.idleUntil(() -> main.findViewById(R.id.tv_cart).isSelected());
        assertTrue(rows.isShown());
    }
}
