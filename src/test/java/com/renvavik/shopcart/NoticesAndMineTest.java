/*
 * Covers system notices, favourites, and the Category and Mine tabs against a ShopServer on port
 * 8089 with the seed user logged in. Tab tests share one MainActivity controller, which tab builds
 * on first use and tearDown destroys, and they open tabs by tapping the tab bar; other screens are
 * built directly. Launches are checked by draining intents with next, and rows that may be off
 * screen are reached through tapRow. Several tests change the shared Store before a screen loads
 * and compare what it shows against that Store.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvavik.shopcart.activity.AddressAuthorityActivity;
import com.renvavik.shopcart.activity.BindInvitationActivity;
import com.renvavik.shopcart.activity.CancelActivity;
import com.renvavik.shopcart.activity.ClassifiedBrandActivity;
import com.renvavik.shopcart.activity.CollectionActivity;
import com.renvavik.shopcart.activity.CommissionActivity;
import com.renvavik.shopcart.activity.CouponActivity;
import com.renvavik.shopcart.activity.GoodsDetailsActivity;
import com.renvavik.shopcart.activity.HelpActivity;
import com.renvavik.shopcart.activity.InvitationActivity;
import com.renvavik.shopcart.activity.LoginActivity;
import com.renvavik.shopcart.activity.NoticeActivity;
import com.renvavik.shopcart.activity.NotificationActivity;
import com.renvavik.shopcart.activity.OrderListActivity;
import com.renvavik.shopcart.activity.PersonalDataActivity;
import com.renvavik.shopcart.activity.QuanyiActivity;
import com.renvavik.shopcart.activity.TeamMoneyActivity;
import com.renvavik.shopcart.activity.VipActivity;
import com.renvavik.shopcart.activity.WebActivity;
import com.renvavik.shopcart.bean.LoginBean;
import com.renvavik.shopcart.fragment.MineFragment;
import com.renvavik.shopcart.fragment.ShopTypeFragment;
import com.renvavik.shopcart.utils.LoginStateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import shopserver.ShopServer;
import shopserver.Store;

/** System notices, favourites, the Category tab, the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class NoticesAndMineTest {
    private ShopServer server;
    private Store.User user;
    /**
     * Null until tab builds it; built at most once per test.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
        Support.login(server);
        user = server.store().user();
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy(); // ends MainActivity's RxBus subscription
        server.stop();
    }

    /**
     * Consumes the next launched intent, so repeated calls check launches in order. It throws
     * NullPointerException if nothing was launched.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * An off-screen row has no view holder, so the list scrolls to it and waits for the holder
     * before the tap.
     */
    private static void tapRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Support.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        Support.tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens a tab of MainActivity as the tab bar does and gives its fragment's view. */
    private View tab(int tabId, Class<? extends Fragment> type) {
        // Later calls reuse the same activity, so switching tabs acts on one MainActivity.
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
        Support.tap(main.get().findViewById(tabId));
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesOpenTheScreenOfTheirType() {
        NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals("年货节活动", Support.listRowText(rv, 0, R.id.tv_title));
        assertEquals(server.store().sysNotices.size(), rv.getAdapter().getItemCount());
        tapRow(rv, 0);
        // Each notice type opens its own screen: row 0 a web page whose url is the notice content,
        // row 1 goods 2, row 2 the order list at index 0, row 3 team earnings, and row 5 details
        // with goodstype 2. Row 4 is not tapped.
        assertEquals(server.store().sysNotices.get(0).content, next(a, WebActivity.class).getStringExtra("url"));
        tapRow(rv, 1);
        assertEquals("2", next(a, GoodsDetailsActivity.class).getStringExtra("goodsId"));
        tapRow(rv, 2);
        assertEquals(0, next(a, OrderListActivity.class).getIntExtra("index", -1));
        tapRow(rv, 3);
        next(a, TeamMoneyActivity.class);
        tapRow(rv, 5);
        assertEquals("2", next(a, GoodsDetailsActivity.class).getStringExtra("goodstype"));
        // The notification entry opens the service-notice list, which is type 1.
        Support.tap(a.findViewById(R.id.tv_notification));
        assertEquals(1, next(a, NotificationActivity.class).getIntExtra("type", -1));

        server = Support.nextPageAfterFailure(server, store -> store.sysNotices.addAll(Collections.nCopies(10, store.sysNotices.get(0))),
                () -> Robolectric.buildActivity(NoticeActivity.class).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void favouritesListWhatWasCollected() {
        // Goods 5 is put first in the collection list. The rows then show the favourites follow
        // that order: goods 5, then goods 2, two rows in all.
        user.collections.add(0, 5);
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals(server.store().goods(5).name, Support.listRowText(rv, 0, R.id.tv_name));
        assertEquals(server.store().goods(2).name, Support.listRowText(rv, 1, R.id.tv_name));
        // The favourites row puts the sold count in tv_old_price.
        assertEquals("已售：" + server.store().goods(2).soldNum, Support.listRowText(rv, 1, R.id.tv_old_price));
        assertEquals(2, rv.getAdapter().getItemCount());
        tapRow(rv, 1);
        Intent details = next(a, GoodsDetailsActivity.class);
        assertEquals("2", details.getStringExtra("goodsId"));
        // Favourites open details with goodstype 0.
        assertEquals("0", details.getStringExtra("goodstype"));

        // Ten more entries for goods 2 give favourites a next page.
        server = Support.nextPageAfterFailure(server, store -> store.user().collections.addAll(Collections.nCopies(10, 2)),
                () -> Robolectric.buildActivity(CollectionActivity.class).setup().get().findViewById(R.id.recyclerView));
    }

    @Test
    public void categoryTabShowsTypesAndTheirBrands() {
        View view = tab(R.id.tv_type, ShopTypeFragment.class);
        RecyclerView left = view.findViewById(R.id.recyclerView_left);
        RecyclerView right = view.findViewById(R.id.recyclerView_right);
        // Three types are seeded. At first the right list and the top title belong to the first
        // type.
        assertEquals("休闲食品", Support.listRowText(left, 1, R.id.tv_name));
        assertEquals(3, left.getAdapter().getItemCount());
        assertEquals("水漾", Support.listRowText(right, 2, R.id.tv_name));
        assertEquals("美妆个护", text(view, R.id.tv_top_name));

        // Choosing type 1 reloads the right list, so the test waits for its brand before checking
        // the title.
        tapRow(left, 1);
        Support.idleUntil(() -> "坚果铺".equals(Support.listRowText(right, 2, R.id.tv_name)));
        assertEquals("休闲食品", text(view, R.id.tv_top_name));
        tapRow(right, 1);
        // Brand row 1 must open the brand screen with brand id 21, superior id 2 and its name.
        Intent brand = next(main.get(), ClassifiedBrandActivity.class);
        assertEquals("21", brand.getStringExtra("brandId"));
        assertEquals("2", brand.getStringExtra("superiorId"));
        assertEquals("果园记", brand.getStringExtra("brandName"));
        Support.tap(view.findViewById(R.id.iv_msg));
        next(main.get(), NoticeActivity.class);
    }

    @Test
    public void mineTabShowsProfileBindsCodeOpensEntriesAndLogsOut() {
        View view = tab(R.id.tv_mine, MineFragment.class);
        // The profile arrives after the tab opens, so the name is waited for first.
        Support.idleUntil(() -> text(view, R.id.tv_name).length() > 0);
        assertEquals("小明", text(view, R.id.tv_name));
        assertEquals("" + user.collections.size(), text(view, R.id.collect_num));
        assertEquals("2", text(view, R.id.team_num));
        assertEquals("邀请码: RV8888", text(view, R.id.tv_code));
        assertEquals("会员用户", text(view, R.id.tv_vip));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_stayPaymentNum).getVisibility());

        // Not bound yet: the invitation-code popup shows; an empty code is refused, a valid one binds.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Support.tap(popup.findViewById(R.id.tv_sure));
        assertEquals("请输入邀请码", Support.lastToast());
        ((EditText) popup.findViewById(R.id.et_code)).setText("RV0001");
        Support.tap(popup.findViewById(R.id.tv_sure));
        // A valid code hides tv_bind once the server binds the user, who then has isBinding "1"
        // and inviter id 2.
        Support.idleUntil(() -> view.findViewById(R.id.tv_bind).getVisibility() == View.GONE);
        assertEquals("1", user.isBinding);
        assertEquals(2, user.inviterId);

        // Tapping the code copies only the code, without the label shown on screen.
        Support.tap(view.findViewById(R.id.tv_code));
        ClipboardManager clipboard = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RV8888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // ids and screens are parallel arrays of 14 entries, and tapping ids[i] must launch
        // screens[i]. Two entries both open CouponActivity.
        int[] ids = {R.id.ll_discount, R.id.ll_youhui, R.id.ll_quanyi, R.id.ll_tuiguang, R.id.ll_tuandui, R.id.ll_bangzhu,
                R.id.rl_msg, R.id.ll_collect, R.id.ll_address, R.id.ll_vip, R.id.ll_commission, R.id.ll_personal,
                R.id.ll_evaluate, R.id.tv_bind};
        Class<?>[] screens = {CouponActivity.class, CouponActivity.class, QuanyiActivity.class, InvitationActivity.class,
                TeamMoneyActivity.class, HelpActivity.class, NoticeActivity.class, CollectionActivity.class,
                AddressAuthorityActivity.class, VipActivity.class, CommissionActivity.class, PersonalDataActivity.class,
                OrderListActivity.class, BindInvitationActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Support.tap(view.findViewById(ids[i]));
            Intent intent = next(main.get(), screens[i]);
            // Three entries also carry extras: the commission balance 120.5, the nickname, and
            // order-list index 4.
            if (ids[i] == R.id.ll_commission) assertEquals(120.5, intent.getDoubleExtra("money", 0), 0.001);
            if (ids[i] == R.id.ll_personal) assertEquals("小明", intent.getStringExtra("nickName"));
            if (ids[i] == R.id.ll_evaluate) assertEquals(4, intent.getIntExtra("index", -1));
        }
        Support.tap(view.findViewById(R.id.ll_cancel));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(user.mobile, next(main.get(), CancelActivity.class).getStringExtra("phone"));

        // The token is kept before logout so it can be restored locally afterwards.
        String token = LoginStateUtils.getToken();
        Support.tap(view.findViewById(R.id.ll_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Support.idleUntil(() -> !LoginStateUtils.isLogin());
        next(main.get(), LoginActivity.class);
        assertEquals("", LoginStateUtils.getToken());
        // Gson's lenient parsing accepts the unquoted keys and single quotes. With the old token
        // restored locally, getUser must come back with code 102.
        LoginStateUtils.saveToken(new Gson().fromJson("{token:'" + token + "',user:{}}", LoginBean.class));
        assertEquals(102, RetrofitUtils.getApiService().getUser().blockingFirst().getCode());
    }

    @Test
    public void mineTabOfALoggedOutUserAsksForLoginWithoutTheBindPopup() {
        // Logging out before the tab opens makes Mine ask for login instead of offering the bind
        // popup.
        LoginStateUtils.loginOut();
        tab(R.id.tv_mine, MineFragment.class);
        // The LoginActivity launch is queued after the tap returns, so the test waits for it
        // before consuming it.
        Support.idleUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        next(main.get(), LoginActivity.class);
        // the latest popup is the Home tab's, not the bind popup
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.et_code));
    }
}
