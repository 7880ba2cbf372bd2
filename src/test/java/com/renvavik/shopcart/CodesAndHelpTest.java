/*
 * Robolectric tests for the equity code, coupon, help, feedback, invitation and video screens,
 * each run against a fresh ShopServer on port 8089 after logging in. Tests that hand the server to
 * the paging or upload helpers keep the server those return in the field, so tearDown stops the
 * one running at the end. Most checks read rows from the RecyclerView's laid-out children, so they
 * first wait for the child count to match the store.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvavik.shopcart.activity.CouponActivity;
import com.renvavik.shopcart.activity.EquityCodeActivity;
import com.renvavik.shopcart.activity.FeedBackActivity;
import com.renvavik.shopcart.activity.HelpActivity;
import com.renvavik.shopcart.activity.InvitationActivity;
import com.renvavik.shopcart.activity.PlayVideoActivity;
import com.renvavik.shopcart.activity.QuanyiActivity;
import com.renvavik.shopcart.utils.LoginStateUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

import shopserver.ShopServer;
import shopserver.Store;

/** Redeeming an equity code, my equity codes, my coupons, help centre, feedback from it, invitation, playing a video. */
@RunWith(RobolectricTestRunner.class)
public class CodesAndHelpTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
        Support.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looks the seeded user up from the current server's store on every call, so the result stays
     * correct after the field is replaced.
     */
    private Store.User user() {
        return server.store().user(server.store().seedPhone);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void redeemsEquityCodeThenListsIt() {
        QuanyiActivity quanyi = Robolectric.buildActivity(QuanyiActivity.class).setup().get();
        ViewGroup titleBar = quanyi.findViewById(R.id.titlebar);
        // The title bar's third child opens the equity code list.
        Support.tap(titleBar.getChildAt(2));
        assertEquals(EquityCodeActivity.class.getName(), shadowOf(quanyi).getNextStartedActivity().getComponent().getClassName());
        ((TextView) quanyi.findViewById(R.id.et_code)).setText("QY200001");
        Support.tap(quanyi.findViewById(R.id.tv_commit));
        // Redeeming closes the screen, shows the success toast and sets the user's isMember to 1.
        Support.idleUntil(quanyi::isFinishing);
        assertEquals("绑定成功!", Support.lastToast());
        assertEquals(1, user().isMember);

        EquityCodeActivity codes = Robolectric.buildActivity(EquityCodeActivity.class).setup().get();
        RecyclerView list = codes.findViewById(R.id.recyclerView);
        // Waits for two rows, with the code just redeemed in the first.
        Support.idleUntil(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("权益码：QY200001", text(row, R.id.tv_equityCode));
        assertEquals("已使用", text(row, R.id.tv_status));
        assertEquals("兑换人：" + user().username, text(row, R.id.tv_userName));
        // Copy puts the bare code on the clipboard, without the label prefix shown in the row.
        Support.tap(row.findViewById(R.id.ll_copy));
        ClipboardManager clipboard = (ClipboardManager) codes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QY200001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", Support.lastToast());

        // Adds ten codes for the user, QY300000 to QY300009 (i has a single digit), and supplies a
        // fresh list screen; the returned server replaces the field.
        server = Support.nextPageAfterFailure(server, store -> {
            for (int i = 0; i < 10; i++) {
                Store.EquityCode code = new Store.EquityCode();
                code.equityCode = "QY30000" + i;
                code.ownerId = store.user().id;
                store.equityCodes.add(code);
            }
        }, () -> Robolectric.buildActivity(EquityCodeActivity.class).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void listsCouponsWithExpiredMarked() {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        // One row per coupon of the user; the first is usable and the second has expired.
        Support.idleUntil(() -> list.getChildCount() == user().coupons.size());
        View usable = list.getChildAt(0);
        View expired = list.getChildAt(1);
        assertEquals("满99减10", text(usable, R.id.tv_buyuserpaymoney));
        assertEquals(View.VISIBLE, usable.findViewById(R.id.tv_submit).getVisibility());
        assertEquals("满50减5", text(expired, R.id.tv_buyuserpaymoney));
        // An expired coupon hides its use button and shows iv_get instead.
        assertEquals(View.GONE, expired.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.iv_get).getVisibility());
        Support.tap(usable.findViewById(R.id.tv_submit));
        assertEquals(MainActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());

        // nCopies adds the first coupon ten times as the same object.
        server = Support.nextPageAfterFailure(server, store -> store.user().coupons.addAll(Collections.nCopies(10, store.user().coupons.get(0))),
                () -> Robolectric.buildActivity(CouponActivity.class).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void helpCentreExpandsAnswersAndOpensFeedback() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // Waits for one row per help problem before tapping.
        Support.idleUntil(() -> list.getChildCount() == server.store().problems.size());
        // Tapping a question inserts its answer as a row right below it, adding one child; tapping
        // it again removes that row.
        Support.tap(list.getChildAt(0));
        Support.idleUntil(() -> list.getChildCount() == server.store().problems.size() + 1);
        assertEquals(server.store().problems.get(0).answer, ((TextView) list.getChildAt(1)).getText().toString());
        Support.tap(list.getChildAt(0));
        Support.idleUntil(() -> list.getChildCount() == server.store().problems.size());

        Support.tap(((ViewGroup) help.findViewById(R.id.titlebar)).getChildAt(2));
        Intent intent = shadowOf(help).getNextStartedActivity();
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        ((EditText) feedBack.findViewById(R.id.tv_content)).setText("希望多上新品");
        // Keeps the server returned by failUpload so that tearDown stops it; the picture upload
        // that follows is awaited until the success toast appears.
        server = Support.failUpload(server, feedBack);
        Support.tap(feedBack.findViewById(R.id.ll_Choice));
        Support.answerPicker(feedBack);
        Support.idleUntil(() -> "上传成功".equals(Support.lastToast()));
        Support.tap(feedBack.findViewById(R.id.tv_submit));
        Support.idleUntil(feedBack::isFinishing);
        assertEquals("问题已反馈到后台", Support.lastToast());
        Store.Feedback saved = server.store().feedback.get(0);
        assertEquals("希望多上新品", saved.content);
        // The stored feedback holds the typed text and upload URLs under the local server's
        // /files/ path.
        assertTrue(saved.urls.startsWith("http://127.0.0.1:8089/files/"));
    }

    @Test
    public void invitationShowsCodeAndPosters() {
        // The seeded user's code is stored before the screen is built, and the screen shows it as
        // RV8888.
        LoginStateUtils.saveCode(server.store().user(server.store().seedPhone).invitationCode);
        InvitationActivity screen = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        assertEquals("邀请码: RV8888", ((TextView) screen.findViewById(R.id.tv_code)).getText().toString());
        LinearLayout posters = screen.findViewById(R.id.ll_poster);
        // Two views are added per extension, and the first child is the title of extension 0.
        Support.idleUntil(() -> posters.getChildCount() == 2 * server.store().extensions.size());
        assertEquals(server.store().extensions.get(0).title, ((TextView) posters.getChildAt(0)).getText().toString());
    }

    @Test
    public void playsVideoFromExtra() throws Exception {
        String url = "http://127.0.0.1:8089/files/video1.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("videoUrl", url);
        PlayVideoActivity screen = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // Reads the player's private mUrl field by reflection to check that the videoUrl extra
        // reached the player.
        Field playerUrl = StandardGSYVideoPlayer.class.getDeclaredField("mUrl");
        playerUrl.setAccessible(true);
        assertEquals(url, playerUrl.get(screen.findViewById(R.id.video_item_player)));
    }
}
