/*
 * Robolectric tests of the login flow against a test server, where Users.lastCode gives the last
 * code sent to a number. The phone screen must refuse a short number and an unchecked agreement
 * box before it opens the code screen with the phone extra. The right code must store a user of
 * type 1 with a masked name and open MainActivity. A wrong code must show the server's message,
 * and with isNeedBack the screen finishes with result 20001. Resending stays blocked for sixty
 * seconds.
 */
package com.jalvotec.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.jalvotec.module_login.login.LoginActivity;
import com.jalvotec.module_login.loginCode.LoginCodeActivity;
import com.zennelix.AppTestSupport;
import com.zennelix.stub.server.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {
    private static final String PHONE = "13800138000";

    /**
     * As the tests below show, with isNeedBack true a successful login finishes this screen with a
     * result instead of opening the main screen.
     */
    private LoginCodeActivity openCodeScreen(boolean isNeedBack) {
        return open(new Intent(app, LoginCodeActivity.class).putExtra("phone", PHONE).putExtra("isNeedBack", isNeedBack));
    }

    private static void enterCode(LoginCodeActivity screen, String code) {
        ((TextView) screen.findViewById(R.id.edit_code)).setText(code);
        screen.findViewById(R.id.btn_login).performClick();
        // Called so the click's effects are in place before the caller checks them.
        settle();
    }

    /** A finger's tap: unlike performClick, it does nothing on a view that is not clickable. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at (1,1), inside the view; only a clickable view treats
        // this as a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    @Test
    public void aWrongNumberOrAnUncheckedBoxIsRefusedElseTheCodeScreenOpens() {
        LoginActivity login = launch(LoginActivity.class);
        TextView phone = login.findViewById(R.id.edit_phone);
        View button = login.findViewById(R.id.btn_login);

        // Seven digits, which the screen refuses as a wrong number.
        phone.setText("1380013");
        button.performClick();
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());

        phone.setText(PHONE);
        button.performClick();
        assertEquals(login.getString(R.string.login_login_text_alert_5), ShadowToast.getTextOfLatestToast());
        // No screen may open while the agreement box is unchecked.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        button.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
    }

    @Test
    public void theSentCodeLogsInStoresTheUserAndOpensTheMainScreen() {
        LoginCodeActivity screen = openCodeScreen(false);
        String code = Users.lastCode(PHONE);
        assertNotNull("a code is sent when the screen opens", code);

        enterCode(screen, code);

        User user = MmkvHelper.getInstance().getObject("user", User.class);
        assertEquals(1, user.getUserType());
        // 13800138000 is stored as its first three and last four digits with four asterisks
        // between them.
        assertEquals("138****8000", user.getUserName());
        assertEquals("com.zennelix.module_main.main.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndWithIsNeedBackTheScreenClosesWith20001() {
        LoginCodeActivity screen = openCodeScreen(true);
        String code = Users.lastCode(PHONE);

        // Picks a code sure to differ from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        enterCode(screen, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the screen open, so the user can try again.
        assertFalse(screen.isFinishing());

        enterCode(screen, code);
        assertTrue(screen.isFinishing());
        assertEquals(20001, shadowOf(screen).getResultCode());
    }

    @Test
    public void resendIsBlockedForSixtySecondsThenSendsANewCode() {
        LoginCodeActivity screen = openCodeScreen(false);
        TextView time = screen.findViewById(R.id.tv_time);
        String first = Users.lastCode(PHONE);

        // Opening the screen sends the first code and starts the countdown, so the resend text is
        // not clickable yet.
        assertFalse(time.isClickable());
        assertTrue(time.getText().toString().matches("\\d+秒后重新发送"));
        // A tap during the countdown must send nothing, so lastCode is still the first code.
        touch(time);
        assertEquals(first, Users.lastCode(PHONE));

        // Moves the main looper's clock one second past the sixty-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        settle();
        assertTrue(time.isClickable());
        assertEquals(screen.getString(R.string.login_login_code_retry_2), time.getText().toString());

        touch(time);
        // After the countdown, a tap sends a new, different code and the countdown starts again.
        assertNotEquals(first, Users.lastCode(PHONE));
        assertFalse(time.isClickable());
    }
}
