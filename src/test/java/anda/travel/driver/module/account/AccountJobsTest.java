/*
 * Walks four account flows through the real activities against StubServer, restarted before every
 * test so each starts from the seeded accounts: a password reset by ID card and SMS code, a first
 * login that sets a password and chooses a car, a password change while logged in, and a
 * substitute driver's car choice. Screens opens each activity the app starts, and the helpers type
 * into fields by id, click, and wait up to 5 s for toasts or screen changes.
 */
package anda.travel.driver.module.account;

import static anda.travel.driver.module.launch.Screens.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.account.modify.PwdModifyActivity;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.launch.Screens;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ldcx.ldcx.driver.R;

import java.time.Duration;

import stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs through the real screens against the stand-in server, each from the seed: a
 * forgotten password, a first login, a password change while logged in, a substitute's car.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The first pair is an account that logs in with 123456, the second a first-login account with
     * password 888888, each with the ID card number the server pairs with it.
     */
    static final String PHONE = "13800000001", ID = "330102199001011234";
    static final String FIRST = "13800000002", FIRST_ID = "330102198505052345";

    private final Screens screens = new Screens();

    @Before
    public void freshServer() {
        StubServer.stop(StubServer.DEFAULT_PORT);
        StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void close() {
        screens.closeAll();
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndTheNewOneLogsIn() throws Exception {
        Activity login = screens.launch(LoginActivity.class);
        screens.type(R.id.et_login_phone, PHONE);
        screens.click(R.id.tv_login_forget);
        assertTrue(screens.follow() instanceof IdentityActivity);

        // An ID number that does not match the phone must be refused by toast before the right one
        // is tried.
        screens.type(R.id.et_id, "330102199001019999");
        screens.click(R.id.tv_next);
        assertToast("身份证号与手机号不匹配");
        screens.type(R.id.et_id, ID);
        // Without this the second tap on Next would fall within 400 ms of the first, which the
        // screen ignores as a double tap.
        pause();
        screens.click(R.id.tv_next);
        assertTrue(screens.followWithin(5000) instanceof CodeActivity);

        String code = sms(PHONE);
        // The wrong code is built from the real one, so it always differs and the rejection toast
        // is certain.
        screens.type(R.id.et_code, code.equals("000000") ? "111111" : "000000");
        screens.click(R.id.btn_submit);
        assertToast("验证码错误或已过期");
        screens.type(R.id.et_code, code);
        screens.click(R.id.btn_submit);
        assertTrue(screens.followWithin(5000) instanceof NewPwdActivity);

        screens.type(R.id.et_new_pwd, "654");
        screens.click(R.id.btn_submit);
        assertToast("密码最少6位");
        screens.type(R.id.et_new_pwd, "654321");
        screens.click(R.id.btn_submit);
        Activity newPwd = screens.current;
        assertTrue(screens.waitFor(newPwd::isFinishing, 5000));

        // Back on the first login screen, which stayed open under the flow; the old password must
        // now fail.
        screens.current = login;
        loginAs(PHONE, "123456", true);
        assertToast("手机号或密码错误");
        loginAs(PHONE, "654321", false);
        assertTrue(startsMain());
    }

    @Test
    public void firstLoginSetsThePasswordAndReachesTheMainScreen() throws Exception {
        Activity login = screens.launch(LoginActivity.class);
        loginAs(FIRST, "888888", true);
        assertTrue(screens.followWithin(5000) instanceof IdentityActivity);
        // The identity screen opened for a first login shows the first_login text and locks the
        // phone field.
        assertTrue(screens.texts().contains(login.getString(R.string.first_login)));
        assertFalse(screens.find(R.id.et_phone).isEnabled());

        screens.type(R.id.et_id, FIRST_ID);
        screens.click(R.id.tv_next);
        assertTrue(screens.followWithin(5000) instanceof CodeActivity);
        screens.type(R.id.et_code, sms(FIRST));
        screens.click(R.id.btn_submit);
        assertTrue(screens.followWithin(5000) instanceof NewPwdActivity);

        screens.click(R.id.btn_submit);
        assertToast("请输入密码");
        screens.type(R.id.et_new_pwd, "abc123");
        screens.click(R.id.btn_submit);
        // a substitute driver chooses the car before driving
        assertTrue(screens.followWithin(5000) instanceof SelectCarActivity);
        chooseCar(14, "24680");
        assertTrue(screens.followWithin(5000) instanceof MainActivity);
        assertTrue(login.isFinishing());
        // The server's record for the account now has isFirst 2.
        assertEquals(2, stub("stub/driver", "mobile", FIRST).getJSONObject("data").getIntValue("isFirst"));
    }

    @Test
    public void passwordChangedWhileLoggedInThenLoginAgain() throws Exception {
        screens.launch(LoginActivity.class);
        loginAs(PHONE, "123456", true);
        assertTrue(startsMain());

        // as the settings screen's "change password" row opens it
        screens.launch(PwdModifyActivity.class);
        // A mismatched confirmation, then a wrong old password, are each rejected with their own
        // toast before the valid change.
        modify("123456", "abc789", "abc788");
        assertToast(screens.current.getString(R.string.new_cofirm_different));
        modify("111111", "abc789", "abc789");
        assertToast("原密码错误");
        modify("123456", "abc789", "abc789");
        String relogin = screens.current.getString(R.string.relogin);
        // A successful change shows the relogin prompt; confirming it returns to the login screen,
        // where only the new password works.
        assertTrue(screens.waitFor(() -> screens.texts().contains(relogin), 5000));
        screens.click(R.id.tv_confirm);
        assertTrue(screens.followWithin(5000) instanceof LoginActivity);

        loginAs(PHONE, "abc789", true);
        assertTrue(startsMain());
    }

    @Test
    public void substituteDriverChoosesTheCarAfterLogin() throws Exception {
        // the seeded driver's first login done: password set with his ID card
        stub("user/pwd/reset", "mobile", FIRST, "idcard", FIRST_ID, "password", "888888");
        Activity login = screens.launch(LoginActivity.class);
        loginAs(FIRST, "888888", true);
        // With the password already set, login goes straight to car choice and the login screen
        // finishes.
        assertTrue(screens.followWithin(5000) instanceof SelectCarActivity);
        assertTrue(login.isFinishing());
        assertTrue(screens.texts().contains("李师傅"));

        // An unknown plate is refused by toast; the pause lets the second submit through the
        // double-tap guard.
        chooseCar(14, "00000");
        assertToast("没有这辆车");
        pause();
        chooseCar(14, "13579");
        assertTrue(startsMain());
        // The chosen plate is stored on the server's driver record, with the province and the
        // letter A before the digits.
        assertEquals("浙A13579", stub("stub/driver", "mobile", FIRST).getJSONObject("data").getString("plateNum"));
    }

    /**
     * Types phone and password, ticks the agreement when asked, then taps login; passing false
     * leaves the agreement untouched.
     */
    private void loginAs(String phone, String pwd, boolean agree) {
        screens.type(R.id.et_login_phone, phone);
        screens.type(R.id.et_login_pwd, pwd);
        if (agree) {
            screens.click(R.id.tv_apply);
        }
        screens.click(R.id.btn_login);
    }

    private void modify(String old, String pwd, String confirm) {
        screens.type(R.id.et_old_pw, old);
        screens.type(R.id.et_new_pw, pwd);
        screens.type(R.id.et_comfig_pw, confirm);
        screens.click(R.id.btn_confirm_change);
    }

    /** Province from the belong dialog's first wheel (index), letter A, then the rest of the plate. */
    private void chooseCar(int province, String rest) {
        screens.click(R.id.tv_belong);
        ((WheelView) screens.find(R.id.wheel1)).setCurrentItem(province);
        screens.click(R.id.tv_sure);
        screens.type(R.id.ed_input, rest);
        screens.click(R.id.btn_submit);
    }

    private void assertToast(String text) {
        // Polls up to 5 s for the latest toast to equal the text; the failure message shows
        // expected and actual.
        assertTrue(text + " / " + screens.toast(), screens.waitFor(() -> text.equals(screens.toast()), 5000));
    }

    /** Past the screens' guard against a second tap within 400 ms. */
    private void pause() throws InterruptedException {
        // Sleeps 450 ms of wall time and runs the looper a second ahead, so the 400 ms guard has
        // passed by either clock.
        Thread.sleep(450);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The app starts the main screen (what it shows is the main screen's own test). */
    private boolean startsMain() {
        return screens.waitFor(() -> {
            // Each call takes the next started Intent off the queue, so intents ahead of the main
            // screen's are consumed while polling.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        }, 5000);
    }

    /** The SMS code the stand-in server sent to the phone (waits for the screen's send). */
    private String sms(String phone) throws Exception {
        // Asks the server up to 100 times, 50 ms of looper time apart, until it answers code 200
        // with the code in data.
        for (int i = 0; i < 100; i++) {
            JSONObject answer = stub("stub/sms", "mobile", phone);
            if (answer.getIntValue("code") == 200) {
                return answer.getString("data");
            }
            screens.waitFor(() -> false, 50);
        }
        throw new AssertionError("no SMS code for " + phone);
    }
}
