/*
 * Runs the login, binding and registration screens end to end under Robolectric against the test
 * server, whose users and sms_codes tables the tests read to check what was stored. Screens are
 * reached through app links via open, or by building whatever the previous screen started via
 * next. Code entry is driven by enterCode, which builds the code screen, submits a code and feeds
 * the result back to the screen that asked. Signed-in state is read from and written to the
 * UserPreference held by Ioc. Some tests change SiteConfig first to switch on country codes,
 * invite codes or the extra-info step.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginScreensTest extends AppTest {

    /** The screen a link opens from a plain screen. */
    static Activity open(String link) {
        // A bare Activity is the starting screen, so the link's routing is the only thing that
        // starts a new one.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        return next(from);
    }

    /** Starts the screen the activity asked for (waiting for it). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // The start may come only after a network answer, so this waits for one before taking it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent it = shadowOf(from).getNextStartedActivity();
        try {
            // The component names the class to build, and the same intent is passed on so the new
            // screen sees its extras.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(it.getComponent().getClassName()), it).setup().get();
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view; its debouncing listener takes the next tap once the main thread has run. */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static JSONObject user(String name) {
        // Linear scan of the server's users table by name; the first match wins, and null means no
        // such user, which the register test uses to check nothing was created.
        JSONArray users = server.table("users");
        for (int i = 0; i < users.size(); i++) {
            if (name.equals(users.getJSONObject(i).getString("name"))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    static String sms(String phone) {
        // First sms_codes row for the phone, or null when no code was sent to it.
        JSONArray codes = server.table("sms_codes");
        for (int i = 0; i < codes.size(); i++) {
            if (phone.equals(codes.getJSONObject(i).getString("phone"))) {
                return codes.getJSONObject(i).getString("code");
            }
        }
        return null;
    }

    /** The code the phone was sent, or (right false) another one. */
    static String code(String phone, boolean right) {
        String code = sms(phone);
        // The wrong code is one of two fixed strings picked to differ from the real one: a real
        // 000000 gives 111111, anything else gives 000000. A code must already have been sent to
        // the phone, or sms returns null and code.equals throws NullPointerException.
        return right ? code : code.equals("000000") ? "111111" : "000000";
    }

    /** Types the code sent to the phone (or a wrong one) into the code screen the activity opened and hands its answer back. */
    static void enterCode(Activity screen, String phone, boolean right) {
        // the newest start (the list holds plain starts too)
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null && shadowOf(screen)
                .peekNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("ValidatePhoneCodeActivity"));
        // Taking the request removes it, so a later enterCode on the same screen waits for the
        // next code screen instead of reusing this one.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The code screen is built from the very intent the asking screen sent, so it gets that
        // screen's phone, country code and url extras.
        Activity codeScreen = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, asked.intent).setup().get();
        type(codeScreen, R.id.code, code(phone, right));
        tap(codeScreen, R.id.submit);
        // Robolectric does not hand results back on its own: receiveResult passes the code
        // screen's result code and intent to the asking screen. The idle then lets whatever that
        // posts run.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(codeScreen).getResultCode(), shadowOf(codeScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void signIn(int id, String token) {
        // Writing straight to the shared preference lets later requests go out as this user
        // without any login screen.
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = id;
        user.token = token;
        user.commit();
    }

    static int signedIn() {
        // 0 means nobody is signed in, which the refused-login tests check for.
        return Ioc.get(UserPreference.class).getUserId();
    }

    @Test
    public void accountLoginRefusesAnEmptyNameAndAWrongPasswordThenSignsInAndCloses() {
        // The account form is shown only after otherlogin is tapped.
        Activity login = open("magappx://login");
        tap(login, R.id.otherlogin);
        assertEquals(View.VISIBLE, login.findViewById(R.id.accout_layout).getVisibility());
        type(login, R.id.password, "123456");
        // An empty name is refused before any request, so its toast can be checked at once. The
        // wrong password needs the server's answer, so that toast is waited for.
        tap(login, R.id.login);
        assertEquals("请输入用户名", toast());
        type(login, R.id.name, "小明");
        type(login, R.id.password, "12345");
        tap(login, R.id.login);
        waitFor(() -> "密码错误".equals(toast()));
        assertEquals(0, signedIn());
        type(login, R.id.password, "123456");
        tap(login, R.id.login);
        // The right password signs in user 1 and closes the screen, and the server's answer fills
        // the name in the preference.
        waitFor(login::isFinishing);
        assertEquals(1, signedIn());
        assertEquals("小明", Ioc.get(UserPreference.class).name);
    }

    @Test
    public void theLoginScreensLinksOpenTheAgreementAndPasswordRecovery() {
        Activity login = open("magappx://login");
        tap(login, R.id.wx_to_apply);
        // The agreement opens as a plain start, not for a result, and only the path at the end of
        // its url is checked.
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/mag/user/v1/user/userAgreement"));
        tap(login, R.id.otherlogin);
        tap(login, R.id.forget);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnboundQQAccountLogsIntoAnAccountWithAPhoneAndBindsToIt() {
        Activity login = open("magappx://login");
        tap(login, R.id.otherlogin);
        // The QQ button starts the bind screen with an openid extra. The test keeps it to compare
        // against what the server stores on the account.
        tap(login, R.id.qq_login);
        Activity bind = next(login);
        assertEquals(LoginAndBindActivity.class, bind.getClass());
        String openid = bind.getIntent().getStringExtra("openid");
        // An unknown name gets the server's refusal and the screen stays open for another try.
        type(bind, R.id.name, "没有这个人");
        type(bind, R.id.password, "1");
        tap(bind, R.id.login);
        waitFor(() -> "用户不存在".equals(toast()));
        type(bind, R.id.name, "小明");
        type(bind, R.id.password, "123456");
        tap(bind, R.id.login);
        // A real account's login stores the openid on it and finishes both the bind screen and the
        // login screen that started it.
        waitFor(() -> bind.isFinishing() && login.isFinishing());
        assertEquals(openid, user("小明").getString("qq_openid"));
        assertEquals(1, signedIn());
    }

    @Test
    public void anAccountWithoutAPhoneBindsAPhoneByCodeBeforeTheWeChatAccount() {
        // The bind screen is built straight from extras: wx as the kind, an openid and an access
        // token, with no login screen before it.
        Intent it = new Intent(Robolectric.buildActivity(Activity.class).get(), LoginAndBindActivity.class)
                .putExtra("qqWx", "wx").putExtra("openid", "wx-hong").putExtra("accessToken", "t");
        Activity bind = Robolectric.buildActivity(LoginAndBindActivity.class, it).setup().get();
        type(bind, R.id.name, "小红");
        type(bind, R.id.password, "654321");
        tap(bind, R.id.login);
        // Here the login alone does not finish: the screen reveals the bind button and phone
        // field, and finishes only after a code-checked phone is bound.
        waitFor(() -> bind.findViewById(R.id.login_bind).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.phonelayout).getVisibility());
        // a phone another account holds is refused
        type(bind, R.id.phone, "13800000001");
        tap(bind, R.id.login_bind);
        // The code is right, so the refusal that follows comes from the bind request, not from the
        // code check.
        enterCode(bind, "13800000001", true);
        waitFor(() -> "手机号已绑定其他账号".equals(toast()));
        type(bind, R.id.phone, "13900000002");
        tap(bind, R.id.login_bind);
        enterCode(bind, "13900000002", true);
        // Success stores both the new phone and the WeChat openid on that user and signs in as its
        // id, 2.
        waitFor(bind::isFinishing);
        assertEquals("13900000002", user("小红").getString("phone"));
        assertEquals("wx-hong", user("小红").getString("wx_openid"));
        assertEquals(2, signedIn());
    }

    @Test
    public void addAccountCanTryAgainAfterARefusalAndAddsTheChild() {
        // Adding an account needs a signed-in parent, here user 1.
        signIn(1, "token-xiaoming");
        Activity add = open("magappx://addAccountLogin");
        type(add, R.id.name, "小刚");
        type(add, R.id.password, "000");
        tap(add, R.id.login);
        // login_icon going back to GONE marks the refused request as handled, and the screen stays
        // open so the same form can be sent again.
        waitFor(() -> add.findViewById(R.id.login_icon).getVisibility() == View.GONE);
        assertFalse(add.isFinishing());
        type(add, R.id.password, "111111");
        tap(add, R.id.login);
        waitFor(add::isFinishing);
        // Success finishes with RESULT_OK, and the server lists the added account's id, 3, among
        // user 1's children.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(user("小明").getJSONArray("children").contains(3));
    }

    @Test
    public void phoneBindAsksACodeCountsDownAndLogsInOnlyWithThatCode() {
        Activity bind = open("magappx://phoneBind");
        type(bind, R.id.phone, "13800000003");
        tap(bind, R.id.code_get);
        // The 60-second countdown label shows the code was asked for before any code is typed.
        waitFor(() -> "60s后重新获取".equals(((TextView) bind.findViewById(R.id.code_get)).getText().toString()));
        type(bind, R.id.code, code("13800000003", false));
        tap(bind, R.id.login);
        waitFor(() -> bind.findViewById(R.id.login_icon).getVisibility() == View.GONE);
        // A wrong code keeps everyone signed out and toasts the server's refusal; the right code
        // then signs in user 3.
        assertEquals(0, signedIn());
        assertEquals("验证码错误", toast());
        type(bind, R.id.code, code("13800000003", true));
        tap(bind, R.id.login);
        waitFor(bind::isFinishing);
        assertEquals(3, signedIn());
    }

    @Test
    public void phoneLoginWithOneCountryAsksACodeRefusesAWrongOneAndSignsIn() {
        Activity login = open("magappx://login");
        tap(login, R.id.otherlogin);
        tap(login, R.id.phone_login);
        Activity phone = next(login);
        // The region row is hidden, so no country has to be picked before asking for a code.
        assertEquals(View.GONE, phone.findViewById(R.id.layout).getVisibility());
        type(phone, R.id.phone, "13800000001");
        tap(phone, R.id.login);
        // Login starts the code screen for a result; the wrong code comes back, the request ends,
        // nobody is signed in and the refusal is toasted.
        enterCode(phone, "13800000001", false);
        waitFor(() -> phone.findViewById(R.id.login_icon).getVisibility() == View.GONE);
        assertEquals(0, signedIn());
        assertEquals("验证码错误", toast());
        // a second tap before the answer asks no second code
        ((PhoneLoginActivity) phone).getCode(null);
        ((PhoneLoginActivity) phone).getCode(null);
        // The right code then signs in user 1 and closes both the phone screen and the login
        // screen.
        enterCode(phone, "13800000001", true);
        waitFor(() -> phone.isFinishing() && login.isFinishing());
        assertEquals(1, signedIn());
        // Half a second of main-thread time lets any delayed start happen. A code screen still
        // queued after that would mean the doubled getCode asked twice.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        ShadowActivity.IntentForResult left = shadowOf(phone).peekNextStartedActivityForResult();
        assertTrue(left == null || !left.intent.getComponent().getClassName().endsWith("ValidatePhoneCodeActivity"));
    }

    @Test
    public void anEmptyCountryListIsTakenAsNoneOnEachPhoneScreen() {
        // An empty JSON array with global codes switched on leaves the region row shown. The code
        // screen is still asked for, with an empty code extra.
        SiteConfig config = Ioc.get(SiteConfig.class);
        config.countryCode = "[]";
        config.global_coding_open_status = 1;
        Activity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, phone.findViewById(R.id.layout).getVisibility());
        type(phone, R.id.phone, "13700000008");
        tap(phone, R.id.login);
        waitFor(() -> shadowOf(phone).peekNextStartedActivityForResult() != null);
        assertEquals("", shadowOf(phone).getNextStartedActivityForResult().intent.getStringExtra("code"));

        // The bind screen must still be able to ask for a code with the empty list; the countdown
        // label shows that it did.
        Activity bind = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        type(bind, R.id.phone, "13700000008");
        tap(bind, R.id.code_get);
        waitFor(() -> "60s后重新获取".equals(((TextView) bind.findViewById(R.id.code_get)).getText().toString()));

        Intent it = new Intent(Robolectric.buildActivity(Activity.class).get(), LoginAndBindActivity.class)
                .putExtra("qqWx", "wx").putExtra("openid", "wx-none").putExtra("accessToken", "t");
        // On the login-and-bind screen the code screen is asked for with the changePswdPhoneCode
        // url, which sets where codes are requested.
        Activity loginBind = Robolectric.buildActivity(LoginAndBindActivity.class, it).setup().get();
        type(loginBind, R.id.phone, "13700000008");
        tap(loginBind, R.id.login_bind);
        waitFor(() -> shadowOf(loginBind).peekNextStartedActivityForResult() != null);
        assertTrue(shadowOf(loginBind).getNextStartedActivityForResult().intent.getStringExtra("url").endsWith("/changePswdPhoneCode"));
    }

    @Test
    public void withSeveralCountriesTheChosenRegionGoesWithTheCode() {
        // With two countries, tapping the region row opens CountryChoiceActivity for a result.
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"+86\"},{\"country\":\"中国香港\",\"code\":\"+852\"}]";
        Activity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        tap(phone, R.id.layout);
        Intent asked = shadowOf(phone).getNextStartedActivityForResult().intent;
        Activity choice = Robolectric.buildActivity(CountryChoiceActivity.class, asked).setup().get();
        // The list is the second child of the choice screen's root view. Picking row 1 (+852) and
        // passing the result back sets the region label.
        ListView rows = (ListView) ((ViewGroup) ((MagBaseActivity) choice).getRootView()).getChildAt(1);
        shadowOf(rows).performItemClick(1);
        shadowOf(phone).receiveResult(asked, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals("+852", ((TextView) phone.findViewById(R.id.region)).getText().toString());
        type(phone, R.id.phone, "85260000000");
        tap(phone, R.id.login);
        waitFor(() -> shadowOf(phone).peekNextStartedActivityForResult() != null);
        // The chosen +852 travels as the code extra of the code screen request.
        assertEquals("+852", shadowOf(phone).peekNextStartedActivityForResult().intent.getStringExtra("code"));
    }

    @Test
    public void theCodeScreenAsksAgainWhereTheCodeWasAskedFor() {
        // The code screen is given phone_login_code as its url, and asking again must go to that
        // same path. The server then records a code for the phone.
        Intent it = new Intent(Robolectric.buildActivity(Activity.class).get(), ValidatePhoneCodeActivity.class)
                .putExtra("phone", "13700000007").putExtra("code", "+86").putExtra("url", API.User.phone_login_code);
        Activity codeScreen = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, it).setup().get();
        tap(codeScreen, R.id.code_get);
        waitFor(() -> "验证码已发送".equals(toast()));
        assertTrue(server.last.path.endsWith("/phoneLoginCode"));
        assertTrue(sms("13700000007") != null);
    }

    @Test
    public void qqBindSignsInOnQQAndBindsItToTheUserThenCloses() {
        // qqBind works on the signed-in user, user 1, and the screen finishes by itself.
        signIn(1, "token-xiaoming");
        String before = user("小明").getString("qq_openid");
        Activity bind = open("magappx://qqBind");
        waitFor(bind::isFinishing);
        String now = user("小明").getString("qq_openid");
        // A stored openid starting with qq- and differing from the old one shows a fresh binding
        // was written.
        assertTrue(now.startsWith("qq-"));
        assertFalse(now.equals(before));
    }

    @Test
    public void registerNeedsTheInviteCodeTheSiteRequiresThenSignsTheNewUserIn() {
        SiteConfig config = Ioc.get(SiteConfig.class);
        // Both flags on means invite registration is open and the code is required, which the hint
        // marks as 必填.
        config.open_invite_register = "1";
        config.register_invite_code_required = "1";
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("请输入邀请码(必填)", ((EditText) register.findViewById(R.id.invite_code)).getHint().toString());
        type(register, R.id.name, "小新");
        type(register, R.id.password, "pw1");
        tap(register, R.id.register);
        // Without the code, the form is refused on the spot and no user is created.
        assertEquals("请输入邀请码", toast());
        assertNull(user("小新"));
        type(register, R.id.invite_code, "INV9");
        // Typing into the invite field shows its clear button.
        assertEquals(View.VISIBLE, register.findViewById(R.id.invite_code_clear).getVisibility());
        tap(register, R.id.sex_woman);
        // With sex_woman chosen, the new user is stored with sex 2 and the invite code. It is then
        // signed in, and the typed password is kept in the preference.
        tap(register, R.id.register);
        waitFor(register::isFinishing);
        JSONObject made = user("小新");
        assertEquals("INV9", made.getString("invitecode"));
        assertEquals(2, made.getIntValue("sex"));
        assertEquals(made.getIntValue("user_id"), signedIn());
        assertEquals("pw1", Ioc.get(UserPreference.class).pswd);
    }

    @Test
    public void registerRefusesATakenNameAndGoesOnToMoreInfoWhenTheSiteAsks() {
        // isOpenMoreData turns the button into 下一步 and sends a new user on to
        // UserMoreInfoActivity.
        Ioc.get(SiteConfig.class).isOpenMoreData = 1;
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("下一步", ((TextView) register.findViewById(R.id.register)).getText().toString());
        type(register, R.id.name, "小明");
        // The taken name is refused even though no password was typed.
        tap(register, R.id.register);
        waitFor(() -> "用户名已存在".equals(toast()));
        type(register, R.id.name, "小雨");
        tap(register, R.id.register);
        // The accepted name goes on as the name extra, the register screen finishes, and a user is
        // already signed in before any extra info is given.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent more = shadowOf(register).getNextStartedActivity();
        assertEquals(UserMoreInfoActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("小雨", more.getStringExtra("name"));
        assertTrue(register.isFinishing());
        assertTrue(signedIn() > 0);
    }
}
