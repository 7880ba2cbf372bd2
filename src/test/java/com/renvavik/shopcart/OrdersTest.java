/*
 * Drives the order screens against a local ShopServer on port 8089 and checks both the widgets and
 * the server's Store afterwards. Each test starts a fresh server and logs in. The helpers open
 * OrderListActivity at a tab, find that tab's ViewPager fragment, wait for its list to reach an
 * expected row count, and pick a view inside a row. Actions are taps on row buttons. Their effects
 * are read back through item(), which searches the logged-in user's orders in the live store, so
 * assertions see what the server recorded.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.renvavik.shopcart.activity.CommentOrderActivity;
import com.renvavik.shopcart.activity.ContinuePayActivity;
import com.renvavik.shopcart.activity.OrderListActivity;
import com.renvavik.shopcart.activity.RefundActivity;
import com.renvavik.shopcart.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import shopserver.ShopServer;
import shopserver.Store;

/** Orders by tab, order actions, continue paying, refund, review. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private ShopServer server;
    /**
     * Cached from the current server's store; after the server is replaced it must be read again,
     * or item() would search the old store.
     */
    private Store.User user;

    @Before
    public void setUp() {
        // The same port appears in the file URLs that the refund test expects.
        server = ShopServer.start(8089);
        Support.login(server);
        user = server.store().user();
    }

    @After
    public void tearDown() {
        // Stops whichever server the field holds, including one handed back by a Support helper
        // during the test.
        server.stop();
    }

    private Store.Item item(int itemId) {
        // Scans every item of every order of the user and returns the first with that id, or null
        // when no item matches.
        for (Store.Order o : user.orders) for (Store.Item it : o.items) if (it.itemId == itemId) return it;
        return null;
    }

    private View payPopup(ContinuePayActivity pay) {
        // Reads the popup from the application shadow, so the wait ends on the latest popup window
        // shown anywhere in the app.
        Support.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private OrderListActivity orders(int index) {
        // The index extra selects the starting tab; listsOrdersByTab checks that index 1 opens tab
        // 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("index", index);
        // setup() takes the activity through create, start and resume, so its pager fragments
        // exist before a tab is looked up.
        return Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
    }

    /** The list of the tab's page, once it shows rows number of rows. */
    private RecyclerView tab(OrderListActivity screen, int tab, int rows) {
        // Pages of a FragmentPagerAdapter carry the tag android:switcher:<pager id>:<position>.
        // The page must already be attached, because this lookup is not retried.
        RecyclerView rv = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab)
                .getView().findViewById(R.id.recyclerView);
        // Waits on an exact count, so a tab showing more or fewer rows than expected does not
        // pass.
        Support.idleUntil(() -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    private View row(RecyclerView rv, int position, int id) {
        // The returned text is discarded; the call is made for its effect on the row before the
        // view holder at that position is read.
        Support.listRowText(rv, position, R.id.pay_type);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsOrdersByTab() {
        OrderListActivity screen = orders(1);
        assertEquals(1, screen.<CommonTabLayout>findViewById(R.id.tab_layout).getCurrentTab());
        RecyclerView unpaid = tab(screen, 1, 1);
        assertEquals("等待付款", Support.listRowText(unpaid, 0, R.id.pay_type));
        assertEquals("¥97.00", Support.listRowText(unpaid, 0, R.id.tv_price));
        assertEquals(7, tab(screen, 0, 7).getAdapter().getItemCount());
        assertEquals("等待发货", Support.listRowText(tab(screen, 2, 1), 0, R.id.pay_type));
        assertEquals("等待收货", Support.listRowText(tab(screen, 3, 1), 0, R.id.pay_type));
        assertEquals("去评价", Support.listRowText(tab(screen, 4, 1), 0, R.id.tv_pay));
        RecyclerView refunds = tab(screen, 5, 2);
        assertEquals("退款中", Support.listRowText(refunds, 0, R.id.pay_type));
        assertEquals("商品已拆封，不支持退款", Support.listRowText(refunds, 1, R.id.tv_content));

        // Ten copies of the first order take the store from 7 to 17 orders. The check then expects
        // a freshly opened all tab to show 10 rows. The server handed back replaces the field for
        // tearDown.
        server = Support.nextPageAfterFailure(server, store -> store.user().orders.addAll(Collections.nCopies(10, store.user().orders.get(0))),
                () -> tab(orders(0), 0, 10));
    }

    @Test
    public void cancelsConfirmsTracksAndDeletes() {
        OrderListActivity screen = orders(0);
        // Row 0 of the all tab is order 107, whose item 1071 starts at status "0"; cancelling
        // moves it to "1".
        Support.tap(row(tab(screen, 0, 7), 0, R.id.tv_cancel));
        Support.idleUntil(() -> "取消成功".equals(Support.lastToast()));
        assertEquals("1", item(1071).status);
        // The list refreshes in place: it still has 7 rows, but row 0 now shows the cancelled
        // label.
        Support.idleUntil(() -> "订单已取消".equals(Support.listRowText(tab(screen, 0, 7), 0, R.id.pay_type)));

        RecyclerView toReceive = tab(screen, 3, 1);
        assertTrue(toReceive.isShown());
        // On the to-receive tab, tv_cancel opens WebActivity with a url carrying the order's nu
        // and com parameters.
        Support.tap(row(toReceive, 0, R.id.tv_cancel));
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("nu=SF1234567890&com=shunfeng"));
        // Here tv_pay confirms receipt: item 1041 moves to status "4", and the tab's list is then
        // hidden.
        Support.tap(row(toReceive, 0, R.id.tv_pay));
        Support.idleUntil(() -> "4".equals(item(1041).status));
        Support.idleUntil(() -> !toReceive.isShown());

        // Deleting row 0 removes one order from the store, going from 7 to 6, and the all tab
        // reloads with six rows.
        Support.tap(row(tab(screen, 0, 7), 0, R.id.iv_delete));
        Support.idleUntil(() -> "删除成功".equals(Support.lastToast()));
        assertEquals(6, user.orders.size());
        tab(screen, 0, 6);
    }

    @Test
    public void paysUnpaidOrderFromCommission() {
        // The seed commission balance is 120.5, as the failed-payment test shows. Paying 97.00
        // from it leaves 120.5 - 97.00 = 23.5, and item 1071 goes from "0" to "2".
        OrderListActivity screen = orders(1);
        Support.tap(row(tab(screen, 1, 1), 0, R.id.tv_pay));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The pay button passes the order id, not the item id; order 107 holds item 1071.
        assertEquals("107", intent.getStringExtra("orderId"));
        ContinuePayActivity pay = Robolectric.buildActivity(ContinuePayActivity.class, intent).setup().get();
        View popup = payPopup(pay);
        assertEquals("合计:¥97.00", pay.<TextView>findViewById(R.id.tv_money).getText().toString());
        // ll_yongjin selects the commission balance before tv_pay submits.
        Support.tap(popup.findViewById(R.id.ll_yongjin));
        Support.tap(popup.findViewById(R.id.tv_pay));
        Support.idleUntil(pay::isFinishing);
        assertEquals("支付成功", Support.lastToast());
        assertEquals("2", item(1071).status);
        assertEquals(23.5, user.commissionBalance, 0.001);
    }

    @Test
    public void alipayStandInLeavesOrderUnpaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContinuePayActivity.class).putExtra("orderId", "107");
        ContinuePayActivity pay = Robolectric.buildActivity(ContinuePayActivity.class, intent).setup().get();
        // Submitting without choosing ll_yongjin uses the popup's default method, which fails
        // here, so neither the order status nor the balance changes.
        Support.tap(payPopup(pay).findViewById(R.id.tv_pay));
        Support.idleUntil(pay::isFinishing);
        assertEquals("支付失败", Support.lastToast());
        assertEquals("0", item(1071).status);
        assertEquals(120.5, user.commissionBalance, 0.001);
    }

    @Test
    public void appliesForRefundWithReasonAndPicture() throws Exception {
        OrderListActivity list = orders(2);
        Support.tap(row(tab(list, 2, 1), 0, R.id.tv_pay));
        // The refund screen is started after an asynchronous step, so the test waits for the
        // intent before taking it.
        Support.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Item 1051 is already at "5" with an empty reason before submitting, so the final asserts
        // tell the submit apart only by reason and pictures.
        assertEquals("5", item(1051).status);
        assertEquals("", item(1051).refundReason);
        RefundActivity screen = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        // An empty reason is refused on the device with a toast, and the screen stays open.
        Support.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入你反馈的问题", Support.lastToast());
        assertFalse(screen.isFinishing());
        // failUpload swaps in a new server, so user is read again from its store.
        server = Support.failUpload(server, screen);
        user = server.store().user();
        Support.tap(screen.findViewById(R.id.ll_Choice));
        Support.answerPicker(screen);
        Support.idleUntil(() -> "上传成功".equals(Support.lastToast()));
        ((EditText) screen.findViewById(R.id.tv_content)).setText("拍错了");
        Support.tap(screen.findViewById(R.id.tv_submit));
        Support.idleUntil(screen::isFinishing);
        assertEquals("已经提交，等待审核", Support.lastToast());
        assertEquals("5", item(1051).status);
        assertEquals("拍错了", item(1051).refundReason);
        // Uploaded pictures are stored as URLs under the local server's files path.
        assertTrue(item(1051).refundUrls.startsWith("http://127.0.0.1:8089/files/"));
    }

    @Test
    public void reviewsReceivedItem() throws Exception {
        OrderListActivity list = orders(4);
        // On the review tab, tv_pay opens the review screen for item 1031, whose goods id is 5.
        Support.tap(row(tab(list, 4, 1), 0, R.id.tv_pay));
        Intent intent = shadowOf(list).getNextStartedActivity();
        CommentOrderActivity screen = Robolectric.buildActivity(CommentOrderActivity.class, intent).setup().get();
        server = Support.failUpload(server, screen);
        user = server.store().user();
        Support.tap(screen.findViewById(R.id.ll_Choice));
        Support.answerPicker(screen);
        Support.idleUntil(() -> "上传成功".equals(Support.lastToast()));
        View stars = screen.findViewById(R.id.rb_evaluate);
        // Release at 70% of the bar's width, at y 1; the review saved afterwards is expected to
        // have starClass 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        ((EditText) screen.findViewById(R.id.tv_content)).setText("很好用");
        Support.tap(screen.findViewById(R.id.tv_submit));
        Support.idleUntil(screen::isFinishing);
        // Read through server.store() because failUpload replaced the server after setUp.
        Store.Review review = server.store().reviews.get(0);
        assertEquals("很好用", review.content);
        assertEquals(5, review.goodsId);
        assertEquals(4, review.starClass, 0.001);
        assertEquals(1, review.files.size());
        assertEquals("1", item(1031).isReviews);
    }
}
