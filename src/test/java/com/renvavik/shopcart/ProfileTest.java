/*
 * Checks profile screens against a local ShopServer: editing personal data with an uploaded
 * avatar, binding an invitation code, cancelling the account with an SMS code, and three forms
 * that must be refused when incomplete. Each test starts a fresh server, logs in and keeps the
 * seed user from the store. After a screen finishes, the test asserts on that user's fields, so
 * success is judged by what the server stored as well as by the toast.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renvavik.shopcart.activity.BindInvitationActivity;
import com.renvavik.shopcart.activity.CancelActivity;
import com.renvavik.shopcart.activity.FeedBackActivity;
import com.renvavik.shopcart.activity.PersonalDataActivity;
import com.renvavik.shopcart.activity.QuanyiActivity;
import com.renvavik.shopcart.utils.LoginStateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;
import shopserver.Store;

/** Personal data, binding an invitation code, cancelling the account; incomplete forms are refused. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
        Support.login(server);
        // Looks the user up by the store's seedPhone; later asserts read this object's fields to
        // see the server's updates.
        user = server.store().user(server.store().seedPhone);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PersonalDataActivity personalData(String headUrl, String nickName) {
        // sex starts at "0" and birthday and wechat start empty, so a change to each is visible
        // after submit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity.class)
                .putExtra("headUrl", headUrl).putExtra("nickName", nickName).putExtra("sex", "0")
                .putExtra("birthday", "").putExtra("wechat", "");
        return Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
    }

    @Test
    public void editsPersonalData() throws Exception {
        // Granting CAMERA first lets the avatar tap reach the picker, which the test then waits
        // for as an activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonalDataActivity screen = personalData("", user.username);
        Support.tap(screen.findViewById(R.id.ll_personal));
        Support.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Support.answerPicker(screen);
        Support.idleUntil(() -> "上传成功".equals(Support.lastToast()));
        Support.tap(screen.findViewById(R.id.ll_day));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((EditText) screen.findViewById(R.id.et_nick_name)).setText("新昵称");
        ((EditText) screen.findViewById(R.id.et_wechat)).setText("wx_8888");
        // rg_man turns ssex from "0" to "1".
        Support.tap(screen.findViewById(R.id.rg_man));
        Support.tap(screen.findViewById(R.id.tv_submit));
        Support.idleUntil(screen::isFinishing);
        assertEquals("修改成功", Support.lastToast());
        assertEquals("新昵称", user.username);
        assertEquals("1", user.ssex);
        assertEquals("wx_8888", user.wechatNumber);
        assertEquals(((TextView) screen.findViewById(R.id.tv_day)).getText().toString(), user.birthday);
        assertTrue(user.avatar.startsWith("http://127.0.0.1:8089/files/"));
    }

    @Test
    public void bindsInvitationCode() {
        BindInvitationActivity screen = Robolectric.buildActivity(BindInvitationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.tv_code)).setText("RV0001");
        Support.tap(screen.findViewById(R.id.tv_submit));
        Support.idleUntil(screen::isFinishing);
        assertEquals("绑定成功", Support.lastToast());
        assertEquals("1", LoginStateUtils.getBind());
        assertEquals("1", user.isBinding);
        assertEquals(server.store().user("13900000002").id, user.inviterId);
    }

    @Test
    public void cancelsAccount() {
        String phone = user.mobile;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelActivity.class).putExtra("phone", phone);
        CancelActivity screen = Robolectric.buildActivity(CancelActivity.class, intent).setup().get();
        // The cancel screen sends a code on start; the test waits for the sent toast before
        // reading the code the server issued for this phone.
        Support.idleUntil(() -> "验证码已发送，请注意查看".equals(Support.lastToast()));
        ((EditText) screen.findViewById(R.id.tv_code)).setText(server.smsCode(phone));
        Support.tap(screen.findViewById(R.id.tv_submit));
        Support.idleUntil(screen::isFinishing);
        assertEquals("账号已注销", Support.lastToast());
        // Cancelling clears the stored token and removes the user from the store, so a lookup by
        // phone then gives null.
        assertEquals("", LoginStateUtils.getToken());
        assertNull(server.store().user(phone));
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // Registering again with the same phone is refused with the cancelled-account message.
        assertEquals("该账号已注销", RetrofitUtils.getApiService().register(map).blockingFirst().getMsg());
    }

    @Test
    public void incompleteFormsAreRefused() {
        // headUrl is filled and the nickname is blank, so the nickname is the missing field that
        // the toast names.
        PersonalDataActivity personal = personalData("http://127.0.0.1:8089/files/a.png", "");
        Support.tap(personal.findViewById(R.id.tv_submit));
        assertEquals("请输入昵称", Support.lastToast());

        QuanyiActivity quanyi = Robolectric.buildActivity(QuanyiActivity.class).setup().get();
        Support.tap(quanyi.findViewById(R.id.tv_commit));
        assertEquals("请填写权益码", Support.lastToast());

        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedBack.findViewById(R.id.tv_content)).setText("页面太慢");
        Support.tap(feedBack.findViewById(R.id.tv_submit));
        assertEquals("请上传至少一张图片", Support.lastToast());
        assertTrue(server.store().feedback.isEmpty());
        // The seed username is unchanged, so the refused personal data form stored nothing.
        assertEquals("小明", user.username);
        assertFalse(quanyi.isFinishing() || personal.isFinishing() || feedBack.isFinishing());
    }
}
