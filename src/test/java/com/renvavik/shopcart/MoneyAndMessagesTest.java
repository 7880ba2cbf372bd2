/*
 * Exercises the commission, ledger, withdrawal-record, team-earnings, web and notice screens
 * against a ShopServer on port 8089 with the seed user logged in. Each test builds its screens
 * directly with Robolectric, passing the extras a caller would. It then checks the rows against
 * the seeded Store objects it shares with the server. Most tests end with
 * Support.nextPageAfterFailure, whose returned server replaces the field so tearDown stops the
 * live instance.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvavik.shopcart.activity.CommissionActivity;
import com.renvavik.shopcart.activity.CommissionDetailsActivity;
import com.renvavik.shopcart.activity.NotificationActivity;
import com.renvavik.shopcart.activity.TeamMoneyActivity;
import com.renvavik.shopcart.activity.WebActivity;
import com.renvavik.shopcart.activity.WithdrawalRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import shopserver.ShopServer;
import shopserver.Store;

/** Withdraw commission, the ledger, withdrawal records, team earnings, web page, notices. */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndMessagesTest {
    private ShopServer server;
    /**
     * The logged-in user's store record, read after the server has acted to check balance and
     * withdrawals.
     */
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

    /**
     * Passes the stored balance as the money extra, fills amount, payee name and account, and
     * submits. It returns without waiting, so each caller decides what to wait for.
     */
    private CommissionActivity withdraw(String money) {
        CommissionActivity a = Robolectric.buildActivity(CommissionActivity.class,
                new Intent().putExtra("money", user.commissionBalance)).setup().get();
        ((EditText) a.findViewById(R.id.et_money)).setText(money);
        ((EditText) a.findViewById(R.id.et_name)).setText("小明");
        ((EditText) a.findViewById(R.id.et_ali)).setText("13800138000");
        a.findViewById(R.id.tv_submit).performClick();
        return a;
    }

    @Test
    public void withdrawToAlipayThenOpenLedgerAndRecords() {
        CommissionActivity a = withdraw("20");
        // The screen still shows the 120.50 passed in. The server-side change is checked only
        // after the success toast.
        assertEquals("120.50", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        Support.idleUntil(() -> "提交成功，等待审核".equals(Support.lastToast()));
        // 120.50 − 20 = 100.50 on the server, and the new withdrawal is first in the user's list
        // with status "0".
        assertEquals(100.5, user.commissionBalance, 0.001);
        assertEquals(20, user.withdrawals.get(0).withdrawalMoney, 0.001);
        assertEquals("0", user.withdrawals.get(0).status);

        a.findViewById(R.id.ll_detail).performClick();
        Intent ledger = shadowOf(a).getNextStartedActivity();
        assertEquals(CommissionDetailsActivity.class.getName(), ledger.getComponent().getClassName());
        Support.idleUntil(() -> true); // lets the click debouncer take the next click
        a.findViewById(R.id.ll_code).performClick();
        assertEquals(WithdrawalRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        CommissionDetailsActivity details = Robolectric.buildActivity(CommissionDetailsActivity.class, ledger).setup().get();
        RecyclerView rv = details.findViewById(R.id.recyclerView);
        // The ledger shows the withdrawal first, as "- 20.00" with the balance after it, 100.50.
        // The row count equals the user's whole ledger.
        assertEquals("提现", Support.listRowText(rv, 0, R.id.tv_type));
        assertEquals("- 20.00", Support.listRowText(rv, 0, R.id.tv_price));
        assertEquals("余：100.50", Support.listRowText(rv, 0, R.id.tv_money));
        assertEquals(user.ledger.size(), rv.getAdapter().getItemCount());

        // Ten copies of the first ledger entry give the ledger a next page. The supplier reopens
        // it with the same intent.
        server = Support.nextPageAfterFailure(server, store -> store.user().ledger.addAll(Collections.nCopies(10, store.user().ledger.get(0))),
                () -> Robolectric.buildActivity(CommissionDetailsActivity.class, ledger).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void withdrawalOverBalanceOrWithoutAmountIsRefused() {
        // An empty amount is refused by the screen itself, so the toast is checked at once without
        // waiting.
        withdraw("");
        assertEquals("请输入提现金额", Support.lastToast());
        withdraw("1000");
        // 1000 exceeds the 120.50 balance. This refusal comes back from the request, so the test
        // waits for the toast.
        Support.idleUntil(() -> "提现金额不能大于可提现佣金".equals(Support.lastToast()));
        // The balance is still 120.50, so the refused request moved no money.
        assertEquals(120.5, user.commissionBalance, 0.001);
        assertEquals(3, user.withdrawals.size());
    }

    @Test
    public void withdrawalRecordsShowStatusAndFailureReason() {
        WithdrawalRecordActivity a = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Rows follow the store's withdrawal order, which is why row 2's dialog must show
        // withdrawals.get(2).failReason.
        assertEquals("等待审核", Support.listRowText(rv, 0, R.id.tv_status));
        assertEquals("-100.00", Support.listRowText(rv, 1, R.id.tv_withdrawalMoney));
        assertEquals("提现失败", Support.listRowText(rv, 2, R.id.tv_status));
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_status).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(user.withdrawals.get(2).failReason, shadowOf(dialog).getMessage().toString());

        server = Support.nextPageAfterFailure(server,
                store -> store.user().withdrawals.addAll(Collections.nCopies(10, store.user().withdrawals.get(0))),
                () -> Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void teamEarningsThenRulesPage() {
        TeamMoneyActivity team = Robolectric.buildActivity(TeamMoneyActivity.class).setup().get();
        TextView size = team.findViewById(R.id.team_num);
        Support.idleUntil(() -> size.length() > 0);
        // Counts users whose inviterId is the current user's id. team_num must show that count
        // once it has filled in.
        int members = 0;
        for (Store.User u : server.store().users) if (u.inviterId == server.store().user().id) members++;
        assertEquals("" + members, size.getText().toString());
        RecyclerView rv = team.findViewById(R.id.recyclerView);
        String title = Support.listRowText(rv, 0, R.id.tv_title);
        assertTrue(title, title.startsWith("购买："));

        // The help entry opens WebActivity. Its title bar's second child carries the title, and
        // the WebView loads the url extra.
        team.findViewById(R.id.ll_bangzhu).performClick();
        Intent intent = shadowOf(team).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ViewGroup bar = web.findViewById(R.id.titlebar);
        assertEquals("团队收益", ((TextView) bar.getChildAt(1)).getText().toString());
        WebView view = web.findViewById(R.id.web);
        assertEquals(intent.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        // The WebViewClient keeps a page on the test server inside the same WebView, while the
        // page on the other host finishes the screen.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:8089/files/a.html");
        assertEquals("http://127.0.0.1:8089/files/a.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://test.shop.example/back.html");
        assertTrue(web.isFinishing());

        // Pads each team member's orders with ten copies of their first order so the earnings list
        // has a next page.
        server = Support.nextPageAfterFailure(server, store -> {
            for (Store.User member : store.users) {
                if (member.inviterId == store.user().id) member.orders.addAll(Collections.nCopies(10, member.orders.get(0)));
            }
        }, () -> Robolectric.buildActivity(TeamMoneyActivity.class).setup().get().findViewById(R.id.recyclerView));
    }

    /**
     * Opens NotificationActivity with a title and a type extra and returns its list. Type 0 lists
     * store.notices and type 1 store.serveNotices.
     */
    private RecyclerView open(String title, int type) {
        Intent intent = new Intent().putExtra("title", title).putExtra("type", type);
        return Robolectric.buildActivity(NotificationActivity.class, intent).setup().get().findViewById(R.id.recyclerView);
    }

    @Test
    public void announcementsAndServiceNotices() {
        RecyclerView rv = open("公告", 0);
        Store.Notice first = server.store().notices.get(0);
        assertEquals(first.title, Support.listRowText(rv, 0, R.id.tv_title));
        assertEquals(first.time, Support.listRowText(rv, 0, R.id.tv_time));
        assertEquals(first.content, Support.listRowText(rv, 0, R.id.tv_content));
        assertEquals(server.store().notices.size(), rv.getAdapter().getItemCount());

        rv = open("服务通知", 1);
        Store.Notice serve = server.store().serveNotices.get(0);
        assertEquals(serve.title, Support.listRowText(rv, 0, R.id.tv_title));
        assertEquals(serve.content, Support.listRowText(rv, 0, R.id.tv_content));
        assertEquals(serve.time, Support.listRowText(rv, 0, R.id.tv_time));

        // A next page that failed is asked for again once the network is back.
        server = Support.nextPageAfterFailure(server, store -> store.notices.addAll(Collections.nCopies(10, store.notices.get(0))),
                () -> open("公告", 0));
    }
}
