/*
 * Walks the SMS-code login flow under Robolectric against a ShopServer on port 8089, starting
 * without a login. codeScreen opens the login screen, submits a phone number and follows the
 * for-result intent into the code screen. It then waits until the server has issued a code for
 * that phone, which the tests read back and type in. Outcomes are checked through each screen's
 * result code and the token LoginStateUtils holds.
 */
package com.renvavik.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renvavik.shopcart.activity.CodeActivity;
import com.renvavik.shopcart.activity.LoginActivity;
import com.renvavik.shopcart.activity.LoginBindActivity;
import com.renvavik.shopcart.bean.LoginBean;
import com.renvavik.shopcart.utils.LoginStateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Log in with the SMS code (wrong code, bound user, unbound user); an expired login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = ShopServer.start(8089);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns only once server.smsCode(phone) is non-null, so callers can read the issued code at
     * once.
     */
    private CodeActivity codeScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_submit).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(phone, intent.getStringExtra("phone"));
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
        Support.idleUntil(() -> server.smsCode(phone) != null);
        return code;
    }

    @Test
    public void wrongCodeIsRefusedRightCodeLogsIn() {
        CodeActivity code = codeScreen("13900000002");
        EditText et = code.findViewById(R.id.et_code);
        // Whichever code the server issued, the other of 000000 and 111111 is typed, so the first
        // attempt is always wrong. Typing alone starts the check, with no button pressed.
        et.setText(server.smsCode("13900000002").equals("000000") ? "111111" : "000000");
        Support.idleUntil(() -> "验证码错误".equals(Support.lastToast()));
        et.setText(server.smsCode("13900000002"));
        Support.idleUntil(code::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertTrue(LoginStateUtils.getToken().length() > 0);
        // This phone's seeded user is already bound, so bind is "1" straight after login.
        assertEquals("1", LoginStateUtils.getBind());
    }

    @Test
    public void unboundUserBindsAnInvitationCode() {
        CodeActivity code = codeScreen("13800138000");
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode("13800138000"));
        // For an unbound user the code screen does not just finish. It starts the bind screen for
        // a result, and the test builds that screen from the intent.
        Support.idleUntil(() -> shadowOf(code).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(code).getNextStartedActivityForResult().intent;
        LoginBindActivity bind = Robolectric.buildActivity(LoginBindActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("RV0001");
        bind.findViewById(R.id.btn_code).performClick();
        Support.idleUntil(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The server records the binding on this user, and the token is saved as well.
        assertEquals("1", server.store().user("13800138000").isBinding);
        assertTrue(LoginStateUtils.getToken().length() > 0);
    }

    @Test
    public void expiredLoginOpensLoginScreen() {
        // A LoginBean carrying a token the server rejects, with an empty user, reaches the bind
        // screen as if straight after login.
        LoginBean bean = new LoginBean();
        bean.setToken("expired");
        bean.setUser(new LoginBean.UserBean());
        LoginBindActivity bind = Robolectric.buildActivity(LoginBindActivity.class,
                new Intent().putExtra("loginBean", bean)).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("RV0001");
        bind.findViewById(R.id.btn_code).performClick();
        Support.idleUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", Support.lastToast());
        // The rejection clears the saved token and sends the user back to LoginActivity.
        assertEquals("", LoginStateUtils.getToken());
    }
}
