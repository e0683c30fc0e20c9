package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.Map;

/**
 * The signed-in user: checkLogin tells whether there is one; afterLogin runs the callback now when
 * there is, else opens the login screen and runs it once a login succeeds (the "loginSuccess"
 * event); loginSuccess keeps the user a login answer names.
 */
public class UserApi {
    /**
     * Counts every afterLogin call that has to wait, for the life of the process. It is never
     * reset, so each listener tag stays distinct.
     */
    static int waiting;
    final Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public abstract static class LoginCallBack {
        public abstract void onLogin();

        public void onLoginFail() {
        }
    }

    /**
     * A user id above 0 means someone is signed in; the stored default 0 means nobody.
     */
    public static boolean checkLogin() {
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs the callback at once when signed in. Otherwise it waits for a "loginSuccess" event.
     * onLoginFail is never called from here; the listener stays registered until such an event
     * arrives.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        // A tag of its own per call (afterLogin1, afterLogin2, ...) tells one waiting caller's
        // listener apart from another's.
        final String tag = "afterLogin" + (++waiting);
        // a loginSuccess still held from before is not this login
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", tag, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Unregisters before calling back, so a later loginSuccess cannot run this
                // callback a second time.
                bus.unregisterListener("loginSuccess", tag);
                callBack.onLogin();
                return false;
            }
        });
        // the login screen (scheme "login")
        activity.startActivity(new Intent().setClassName(activity, "net.duohuo.magappx.main.login.LoginActivity"));
    }

    /** Keeps the user of a login answer: data's user_id, name, head and token (an answer without data keeps the user). */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        if (data == null) {
            return;
        }
        UserPreference user = Ioc.get(UserPreference.class);
        // getIntValue gives 0 for a missing user_id, which checkLogin then reads as nobody signed
        // in.
        user.userId = data.getIntValue("user_id");
        user.name = data.getString("name");
        user.head = data.getString("head");
        user.token = data.getString("token");
        // The fields only last across restarts once committed.
        user.commit();
    }

    /** Logs in with a phone and the SMS code sent to it, keeping the user on success. */
    public void loginByPhone(String phone, String code, String accountType, final LoginCallBack callBack) {
        Net net = Net.url(API.User.phone_login);
        net.param("phone", phone);
        net.param("code", code);
        net.param("account_type", accountType);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The user is stored before answer runs, so onLogin already sees checkLogin
                    // true.
                    loginSuccess(result);
                }
                answer(result, callBack);
            }

            @Override
            public void onError() {
                // A failed request calls onLoginFail without a toast, unlike a refused answer.
                callBack.onLoginFail();
            }
        });
    }

    /** Registers with the params as given (plus account_type); on success keeps the user and the password. */
    public void register(Map<String, Object> params, String accountType, final LoginCallBack callBack) {
        Net net = Net.url(API.User.register);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("account_type", accountType);
        // Read before posting. It is stored only after a successful register, as its toString.
        final Object pswd = params.get("password");
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    UserPreference user = Ioc.get(UserPreference.class);
                    // Set after loginSuccess has committed the user, then committed again. It is
                    // kept even when the answer had no data.
                    user.pswd = pswd == null ? null : pswd.toString();
                    user.commit();
                }
                answer(result, callBack);
            }

            @Override
            public void onError() {
                callBack.onLoginFail();
            }
        });
    }

    /** Logs into the account and binds the phone (with the SMS code sent to it) to it, keeping the user on success. */
    public void loginAndBindPhone(String account, String password, String phone, String code, String securityCode, final LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", account);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("security_code", securityCode);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                }
                answer(result, callBack);
            }

            @Override
            public void onError() {
                callBack.onLoginFail();
            }
        });
    }

    /**
     * Success calls onLogin. A refusal shows the server's message on this activity, then calls
     * onLoginFail.
     */
    void answer(Result result, LoginCallBack callBack) {
        if (result.success()) {
            callBack.onLogin();
        } else {
            Toast.makeText(activity, result.msg(), Toast.LENGTH_SHORT).show();
            callBack.onLoginFail();
        }
    }

    /** Binds a QQ account to the signed-in user; the task hears the answer. */
    public void bindQQ(String openid, String accessToken, Task task) {
        // The raw task gets the answer as it is; nothing is stored here.
        Net.url(API.User.bindQQ).param("openid", openid).param("access_token", accessToken).post(task);
    }

    /** Binds a WeChat account to the signed-in user; the task hears the answer. */
    public void bindWx(String openid, String accessToken, Task task) {
        Net.url(API.User.bindWx).param("openid", openid).param("access_token", accessToken).post(task);
    }
}
