/*
 * Exercises login, registration, password reset and activation-code entry through the real
 * screens, against the server replacement. Each SMS code is read from what the replacement prints
 * to standard output. startServer copies System.out into an in-memory buffer once per class, and
 * smsCode takes the last code printed for a phone. submitForm drives the register form, which the
 * reset screen shares. Each test registers its own phone number, and logOut clears the signed-in
 * member after each test.
 */
package com.cyrano.Zxxxljkjy.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivationCodeActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonRegisterActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonResetPasswordActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login, register, reset password and the activation code, against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class PersonAccountTest {

    /** The "phone": the server replacement prints every SMS code it sends. */
    private static final ByteArrayOutputStream SMS = new ByteArrayOutputStream();

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
        // Keeps the old stream so every byte still reaches the console as well as the buffer;
        // autoflush pushes println output out at once.
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                SMS.write(b);
                out.write(b);
            }
        }, true));
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    /**
     * Up to 500 rounds, 20 ms apart (about 10 s), idling the main looper each round; the final
     * assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Resets the toast record after a match, so a later wait for the same text needs a new toast.
     */
    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /**
     * Scans the whole buffer and keeps the last match, so a phone sent several codes gets the
     * newest; returns null if none was printed.
     */
    private static String smsCode(String phone) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(SMS.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so work the click handler posts to the main thread runs before the
     * test checks.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the register (or reset) form with the code the server sent, and submits it. */
    private static <T extends PersonRegisterActivity> T submitForm(Class<T> screen, Intent intent,
                                                                  String phone, String password) throws InterruptedException {
        // The bound lets PersonResetPasswordActivity, a subclass, reuse the register form's view
        // ids.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        type(a, R.id.register_phone, phone);
        tap(a, R.id.register_get_code);
        // The toast shows the code request was answered, so the code is already in the buffer when
        // smsCode reads it.
        waitForToast("验证码已发送");
        type(a, R.id.register_code, smsCode(phone));
        type(a, R.id.register_password, password);
        tap(a, R.id.register_submit);
        return a;
    }

    private static PersonLoginActivity login(String phone, String password) {
        PersonLoginActivity login = Robolectric.setupActivity(PersonLoginActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, password);
        tap(login, R.id.login_submit);
        return login;
    }

    @Test
    public void registerANewPhoneFromTheLoginScreenThenLogsInAutomatically() throws Exception {
        PersonLoginActivity login = Robolectric.setupActivity(PersonLoginActivity.class);
        tap(login, R.id.login_register);
        // The register screen is started for a result; the same intent is later handed back to
        // login as that result.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(PersonRegisterActivity.class.getName(), intent.getComponent().getClassName());

        // A refused short password keeps the code good for the next try.
        PersonRegisterActivity register = submitForm(PersonRegisterActivity.class, intent, "13900000001", "short");
        // "short" has five characters, so the screen refuses it and stays open; only the password
        // is retyped.
        waitForToast("密码至少6位");
        type(register, R.id.register_password, "secret1");
        tap(register, R.id.register_submit);
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // A successful registration logs in, setting a current user id and storing the password in
        // preferences.
        assertFalse(PersonUtil.getCurrentUserId().isEmpty());
        assertEquals("secret1", new PersonSharedPreferences(login).getMemberInfo().getPassword());
        // Passing RESULT_OK back to login makes it finish too.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());

        // The same number again: the code button says it is taken and sends no code.
        PersonRegisterActivity again = Robolectric.setupActivity(PersonRegisterActivity.class);
        type(again, R.id.register_phone, "13900000001");
        tap(again, R.id.register_get_code);
        waitForToast("该手机号已注册");
    }

    @Test
    public void loginWithAWrongPasswordStaysAndWithTheGoodOneFinishes() throws Exception {
        waitFor(submitForm(PersonRegisterActivity.class, null, "13900000002", "secret2")::isFinishing);
        // Logs out after registering, so the login screen starts with no member.
        logOut();

        PersonLoginActivity wrong = login("13900000002", "nope123");
        waitForToast("密码错误");
        assertFalse(wrong.isFinishing());
        // A wrong password leaves no current user.
        assertTrue(PersonUtil.getCurrentUserId().isEmpty());

        PersonLoginActivity good = login("13900000002", "secret2");
        waitFor(good::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(good).getResultCode());
        assertEquals("13900000002", PersonUtil.getMemberInfo().getUserName());
        assertEquals("secret2", new PersonSharedPreferences(good).getMemberInfo().getPassword());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() throws Exception {
        waitFor(submitForm(PersonRegisterActivity.class, null, "13900000003", "oldpass")::isFinishing);
        logOut();

        PersonLoginActivity login = Robolectric.setupActivity(PersonLoginActivity.class);
        tap(login, R.id.login_forget);
        Intent intent = shadowOf(login).getNextStartedActivity();
        // The reset screen shares the register form, so submitForm fills it with a fresh SMS code.
        PersonResetPasswordActivity reset = submitForm(PersonResetPasswordActivity.class, intent, "13900000003", "newpass");
        waitFor(reset::isFinishing);
        // A reset does not log in; afterwards the old password is refused and the new one
        // accepted.
        assertTrue(PersonUtil.getCurrentUserId().isEmpty());

        login("13900000003", "oldpass");
        waitForToast("密码错误");
        waitFor(login("13900000003", "newpass")::isFinishing);
        assertFalse(PersonUtil.getCurrentUserId().isEmpty());
    }

    @Test
    public void anActivationCodeIsRefusedWithTheServersMessage() throws Exception {
        waitFor(submitForm(PersonRegisterActivity.class, null, "13900000004", "secret4")::isFinishing);
        PersonActivationCodeActivity a = Robolectric.buildActivity(PersonActivationCodeActivity.class,
                new Intent().putExtra("journal", true)).setup().get();
        assertEquals("激活码", ((TextView) a.findViewById(R.id.title)).getText().toString());

        type(a, R.id.person_code, "ABCD-1234");
        // Once a code is typed the button is clickable; the server refuses this code with its
        // message and the screen stays open.
        assertTrue(a.findViewById(R.id.person_activation).isClickable());
        tap(a, R.id.person_activation);
        waitForToast("激活码无效或已被使用");
        assertFalse(a.isFinishing());
    }
}
