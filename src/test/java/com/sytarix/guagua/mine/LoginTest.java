package com.sytarix.guagua.mine;

import static com.sytarix.guagua.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.main.ui.activity.MainActivity;
import com.sytarix.guagua.mine.model.UserInfoData;
import com.sytarix.guagua.mine.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login: empty phone, empty code and the unticked protocol are refused; the SMS code logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void refusesIncompleteInputThenLogsInWithTheSmsCode() {
        BackendServer server = TestBackend.start();
        String phone = "13700000001";
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View login = a.findViewById(R.id.btn_login);
        EditText code = a.findViewById(R.id.et_verify_code);
        // With every field empty, the phone check fires first. Each later click fills one more
        // field to reach the next check: code, then the protocol.
        login.performClick();
        assertEquals("请填写手机号！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone_number)).setText(phone);
        login.performClick();
        assertEquals("请填写验证码！", ShadowToast.getTextOfLatestToast());
        // Any non-empty code passes the empty-code check, so the protocol check is reached even
        // before a code has been sent.
        code.setText("000000");
        login.performClick();
        assertEquals("请阅读隐私政策和用户协议！", ShadowToast.getTextOfLatestToast());

        TextView getCode = a.findViewById(R.id.tv_get_verify_code);
        getCode.performClick();
        await(() -> server.smsCode(phone) != null && !getCode.isEnabled());
        System.out.println("Login: " + ShadowToast.getTextOfLatestToast() + ", button " + getCode.getText());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码已发送"));
        assertTrue(getCode.getText().toString().endsWith("s后重新发送"));

        // This click ticks the privacy and agreement box, so the next login attempt goes to the
        // server.
        a.findViewById(R.id.ll_state).performClick();
        // Picks a code that is sure to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        code.setText(server.smsCode(phone).equals("000000") ? "111111" : "000000");
        login.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        code.setText(server.smsCode(phone));
        login.performClick();
        // peek leaves the recorded start in place, so getNextStartedActivity below still returns
        // it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // A successful login stores the phone in the user info singleton.
        assertEquals(phone, UserInfoData.Companion.getInstance().getPhone());
    }
}
