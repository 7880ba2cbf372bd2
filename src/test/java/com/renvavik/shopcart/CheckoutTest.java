/*
 * Robolectric tests that drive the order confirmation screen, the pay popup and the address
 * screens against a local ShopServer on port 8089, checking both what the views show and what the
 * server's Store recorded. Each test starts a fresh server in setUp, logs in as the seeded user,
 * keeps that user to assert on, and stops the server in tearDown. Helpers build order lines in the
 * map form the confirm screen takes, start that screen through its own startActivity, and place
 * the order, after which the pay popup is the latest popup window.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.renvavik.shopcart.activity.AddAddressActivity;
import com.renvavik.shopcart.activity.AddressAuthorityActivity;
import com.renvavik.shopcart.activity.ConfirmOrderActivity;
import com.renvavik.shopcart.bean.EventBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer;
import shopserver.Store;

/** Confirm an order, pay it, addresses. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private ShopServer server;
    /**
     * The assertions read orders, cart, addresses and balance from this object after requests, so
     * they depend on it being the user the running server updates.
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
     * Builds one order line with string values. A null specsId leaves that key out and sets
     * isSpecs to "1"; a given specsId sets "0". For example, line("2", null, "1", "1") yields
     * goodsId 2, num 1, mode 1 and isSpecs 1.
     */
    private static Map<String, String> line(String goodsId, String specsId, String num, String mode) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        if (specsId != null) map.put("specsId", specsId);
        map.put("isSpecs", specsId == null ? "1" : "0");
        map.put("num", num);
        map.put("mode", mode);
        return map;
    }

    /** Starts the confirm screen as the cart and "buy now" do, and waits for its order info. */
    private ConfirmOrderActivity confirm(String goodstype, Map<String, String>... lines) {
        // A plain host activity supplies the context that startActivity needs; the intent it fires
        // is taken from the shadow and used to build the real screen.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        List<Map<String, String>> mapList = new ArrayList<>();
        for (Map<String, String> l : lines) mapList.add(l);
        ConfirmOrderActivity.startActivity(context, mapList, goodstype);
        Intent intent = shadowOf(context).getNextStartedActivity();
        ConfirmOrderActivity a = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // tv_money stays empty until the order info has arrived, so a non-empty total marks the
        // screen as loaded.
        Support.idleUntil(() -> text(a, R.id.tv_money).length() > 0);
        return a;
    }

    private static PopupWindow popup() {
        // The latest popup shown in the app serves as both the coupon list and the pay popup; it
        // is null before any popup has opened, which placeOrder checks.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView rv, int position, int id) {
        // Rows are laid out asynchronously, so the holder is awaited before its child view is
        // tapped.
        Support.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        Support.tap(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Places the order on the confirm screen and waits for the pay popup. */
    private View placeOrder(ConfirmOrderActivity a) {
        // Counting the orders first lets the assertion below check that one submit created exactly
        // one order.
        int orders = user.orders.size();
        Support.tap(a.findViewById(R.id.tv_submit));
        Support.idleUntil(() -> popup() != null && popup().isShowing());
        assertEquals(orders + 1, user.orders.size());
        return popup().getContentView();
    }

    private void pay(View popup, int way) {
        Support.tap(popup.findViewById(way));
        Support.tap(popup.findViewById(R.id.tv_pay));
    }

    @Test
    public void confirmCartLinesPickAddressChangeQuantityUseCouponAndPlaceOrder() {
        // A one-element array lets the anonymous callback increment the count. It counts events
        // with code 335, which must arrive exactly once after the order.
        int[] cartReloads = {0};
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean eventBean) {
                if (eventBean.code == 335) cartReloads[0]++;
            }
        });
        // Two cart lines, both mode "1": 2 of goods 1 in spec 101, and 1 of goods 2 without a
        // spec.
        ConfirmOrderActivity a = confirm("0", line("1", "101", "2", "1"), line("2", null, "1", "1"));
        assertEquals("小明", text(a, R.id.tv_userName));
        assertEquals("138****8000", text(a, R.id.tv_mobile));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        assertEquals("玫瑰保湿面霜", Support.listRowText(rv, 0, R.id.tv_name));
        assertEquals("30ml", Support.listRowText(rv, 0, R.id.tv_old_price));
        assertEquals("¥ 89.00", Support.listRowText(rv, 0, R.id.tv_price));
        // The goods total of 227.90 is 2 × 89.00 for the first line plus 49.90 for the second,
        // which the later step to 316.90 bears out.
        assertEquals("¥227.90", text(a, R.id.tv_goodsTotalSum));
        assertEquals("+¥0.00", text(a, R.id.tv_freight));
        assertEquals("您有优惠券可以使用", text(a, R.id.tv_youhui));

        // the delivery address is picked from the address list
        Support.tap(a.findViewById(R.id.ll_address));
        // Tapping the address bar starts the list for a result; its intent is used both to build
        // the list and to hand the result back.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        AddressAuthorityActivity list = Robolectric.buildActivity(AddressAuthorityActivity.class, request).setup().get();
        tapRow(list.findViewById(R.id.recyclerView), 1, R.id.content);
        assertTrue(list.isFinishing());
        // Separately built activities don't pass results to each other, so the list's result code
        // and intent are delivered to the confirm screen by hand.
        shadowOf(a).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("王芳", text(a, R.id.tv_userName));
        assertEquals(View.GONE, a.findViewById(R.id.tv_status).getVisibility());

        // Adding one to the first line gives 3 × 89.00 + 49.90 = 316.90. The count changes
        // asynchronously, so it is awaited before the total is checked.
        tapRow(rv, 0, R.id.ll_add);
        Support.idleUntil(() -> "3".equals(Support.listRowText(rv, 0, R.id.tv_count)));
        assertEquals("合计:¥316.90", text(a, R.id.tv_money));

        // Opens the coupon popup; its first coupon needs a spend of 99.00, which 316.90 meets.
        Support.tap(a.findViewById(R.id.ll_youhui));
        RecyclerView coupons = popup().getContentView().findViewById(R.id.recyclerView);
        assertEquals("满99.00可用", Support.listRowText(coupons, 0, R.id.tv_buyuserpaymoney));
        tapRow(coupons, 0, R.id.tv_submit);
        // Using that coupon takes 10.00 off: 316.90 − 10.00 = 306.90.
        Support.idleUntil(() -> "合计:¥306.90".equals(text(a, R.id.tv_money)));
        assertEquals("-¥10.00", text(a, R.id.tv_youhui));

        ((EditText) a.findViewById(R.id.tv_note)).setText("尽快发货");
        // The counter shows the note's 4 characters out of a limit of 150.
        assertEquals("4/150", text(a, R.id.tv_num));
        placeOrder(a);
        // The new order is read at index 0 and must carry the total after the coupon, coupon 1,
        // the note, the picked address and the raised quantity.
        Store.Order order = user.orders.get(0);
        assertEquals("0", order.status());
        assertEquals(306.90, order.totalSum, 0.001);
        assertEquals(1, order.couponId);
        assertEquals("尽快发货", order.remarks);
        assertEquals("王芳", order.address.userName);
        assertEquals(3, order.items.get(0).num);
        // Ordering these mode "1" lines empties the cart and fires the 335 event once.
        assertTrue(user.cart.isEmpty());
        Support.idleUntil(() -> cartReloads[0] == 1);

        // With no order info come (the network is down), submitting asks for an address.
        server.stop();
        ConfirmOrderActivity early = Robolectric.buildActivity(ConfirmOrderActivity.class, a.getIntent()).setup().get();
        Support.tap(early.findViewById(R.id.tv_submit));
        assertEquals("请先选择地址", Support.lastToast());
    }

    @Test
    public void payWithCommissionBalance() {
        // A single line of goods 2 in mode "0", which totals 57.90.
        ConfirmOrderActivity a = confirm("0", line("2", null, "1", "0"));
        assertEquals("合计:¥57.90", text(a, R.id.tv_money));
        pay(placeOrder(a), R.id.ll_yongjin);
        Support.idleUntil(() -> "支付成功".equals(Support.lastToast()));
        assertTrue(a.isFinishing());
        assertEquals("2", user.orders.get(0).status());
        // Paying from commission takes 57.90 off the seeded balance: 120.50 − 57.90 = 62.60. The
        // order moves to status "2".
        assertEquals(62.60, user.commissionBalance, 0.001);
        // Unlike the mode "1" lines of the first test, this mode "0" order leaves the cart's 2
        // rows in place.
        assertEquals(2, user.cart.size());
    }

    @Test
    public void shortBalanceIsRefusedWechatAndAlipayLeaveTheOrderUnpaid() {
        // Spec 102 of goods 1 costs 129.00, more than the 120.50 commission balance, so that
        // payment is refused and the balance is kept.
        ConfirmOrderActivity a = confirm("0", line("1", "102", "1", "0"));
        assertEquals("合计:¥129.00", text(a, R.id.tv_money));
        pay(placeOrder(a), R.id.ll_yongjin);
        Support.idleUntil(() -> "佣金余额不足".equals(Support.lastToast()));
        assertEquals(120.50, user.commissionBalance, 0.001);

        // the order exists: submit only reopens the pay popup
        Support.tap(a.findViewById(R.id.tv_submit));
        View popup = popup().getContentView();
        // The same content view is reused for the later Alipay attempt. Choosing WeChat here
        // closes the popup without the order being paid.
        pay(popup, R.id.ll_weixin);
        Support.idleUntil(() -> !popup().isShowing());
        Support.tap(a.findViewById(R.id.tv_submit));
        pay(popup, R.id.ll_alipay);
        // Alipay reports failure and closes the screen; the single 129 order stays unpaid with
        // status "0".
        Support.idleUntil(() -> "支付失败".equals(Support.lastToast()));
        assertTrue(a.isFinishing());
        assertEquals(1, user.orders.stream().filter(o -> o.totalSum == 129).count());
        assertEquals("0", user.orders.get(0).status());
    }

    /**
     * Builds the add/edit form from the intent the list started, so the form gets whatever extras
     * the list put in.
     */
    private AddAddressActivity form(Intent intent) {
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    @Test
    public void listAddEditAndDeleteAddresses() {
        AddressAuthorityActivity list = Robolectric.buildActivity(AddressAuthorityActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Row 0 shows the seeded phone masked. Row 1 shows province, city and district joined by
        // commas, followed by the street.
        assertEquals("138****8000", Support.listRowText(rv, 0, R.id.tv_phone));
        assertEquals("湖南省,长沙市,岳麓区麓山南路2号", Support.listRowText(rv, 1, R.id.tv_detailedAddress));

        // add, with the region from the picker; a bad phone is refused first
        Support.tap(list.findViewById(R.id.tv_add));
        AddAddressActivity add = form(shadowOf(list).getNextStartedActivity());
        Support.tap(add.findViewById(R.id.tv_address));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the region picker keeps its initial selection, which is then checked in
        // tv_address.
        Support.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市,北京市,东城区", text(add, R.id.tv_address));
        ((EditText) add.findViewById(R.id.tv_address_details)).setText("长安街1号");
        ((EditText) add.findViewById(R.id.tv_name)).setText("李雷");
        ((EditText) add.findViewById(R.id.tv_phone)).setText("12345");
        // Ticking the box makes the new address the default: it gets status 1 and the first
        // address drops to 0, as checked below.
        Support.tap(add.findViewById(R.id.cb_shop));
        // A 5-digit phone fails validation with a toast, so the store still has 2 addresses.
        Support.tap(add.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的手机号吗", Support.lastToast());
        assertEquals(2, user.addresses.size());
        ((EditText) add.findViewById(R.id.tv_phone)).setText("13912345678");
        Support.tap(add.findViewById(R.id.tv_submit));
        Support.idleUntil(add::isFinishing);
        assertEquals(3, user.addresses.size());
        Store.Address added = user.addresses.get(2);
        assertEquals("北京市,北京市,东城区", added.receivingAddress);
        assertEquals(1, added.status);
        assertEquals(0, user.addresses.get(0).status);

        // edit without retyping the phone: the form holds the number itself
        list = Robolectric.buildActivity(AddressAuthorityActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        tapRow(rows, 1, R.id.ll_edit_address);
        AddAddressActivity edit = form(shadowOf(list).getNextStartedActivity());
        // The form fills asynchronously, so the full phone is awaited; submitting without retyping
        // keeps that number.
        Support.idleUntil(() -> text(edit, R.id.tv_phone).length() > 0);
        assertEquals("13700137000", text(edit, R.id.tv_phone));
        ((EditText) edit.findViewById(R.id.tv_name)).setText("王芳芳");
        Support.tap(edit.findViewById(R.id.tv_submit));
        Support.idleUntil(edit::isFinishing);
        assertEquals("王芳芳", user.addresses.get(1).userName);
        assertEquals("13700137000", user.addresses.get(1).mobile);
        assertEquals("0", user.addresses.get(1).ssex);

        // Tapping the right view of row 0 deletes that address, taking the store and then the
        // adapter from 3 rows to 2.
        tapRow(rows, 0, R.id.right);
        Support.idleUntil(() -> "删除成功".equals(Support.lastToast()));
        assertEquals(2, user.addresses.size());
        Support.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    }
}
