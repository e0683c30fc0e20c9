package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

import static stubserver.ShowArea.empty;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Sign-in and accounts: accounts with passwords (table "users"), SMS codes issued to a phone
 * (table "sms_codes"; only the last code issued to a phone validates), account, phone and QQ/WeChat
 * login, register, binding QQ/WeChat and a phone, child accounts. The signed-in user is the one
 * whose token is the user agent's 8th field. Error codes: 1000 not signed in, 1001 missing input,
 * 1002 wrong password, 1003 wrong SMS code, 1004 account has no phone, 1005 phone bound to another
 * account, 1006 unknown user, 1007 name taken, 1008 QQ/WeChat account bound to another user.
 */
public class LoginArea implements StubServer.Area {
    static final String USER = "/mag/user/v1/user/";
    static final Random random = new Random();

    @Override
    public void register(final StubServer server) {
        server.on(USER + "login", r -> {
            JSONObject user = find(server, "name", r.param("account"));
            if (user == null) {
                return fail("1006", "用户不存在");
            }
            if (!user.getString("password").equals(r.param("password"))) {
                return fail("1002", "密码错误");
            }
            // with phone and code: log in and bind that phone to the account
            if (!empty(r.param("phone"))) {
                JSONObject refused = phoneRefused(server, user, r.param("phone"), r.param("code"));
                if (refused != null) {
                    return refused;
                }
                user.put("phone", r.param("phone"));
            }
            if (empty(user.getString("phone"))) {
                return fail("1004", "当前用户不存在手机号请先绑定手机号");
            }
            return ok(fields(user));
        });
        server.on(USER + "qqLogin", r -> thirdLogin(server, "qq_openid", r));
        server.on(USER + "wxLogin", r -> thirdLogin(server, "wx_openid", r));
        server.on(USER + "bindQQ", r -> bind(server, "qq_openid", r));
        server.on(USER + "bindWx", r -> bind(server, "wx_openid", r));
        for (String path : new String[]{USER + "phoneLoginCode", USER + "registerPhoneCode", "/mag/user/v1/User/changePswdPhoneCode"}) {
            server.on(path, r -> {
                String phone = r.param("phone");
                if (empty(phone)) {
                    return fail("1001", "请输入手机号");
                }
                JSONArray codes = server.table("sms_codes");
                codes.remove(find(server, "sms_codes", "phone", phone));
                JSONObject row = new JSONObject(true);
                row.put("phone", phone);
                row.put("country_code", r.param("country_code"));
                // The code is only kept in sms_codes for later checks and no SMS is sent, unlike
                // the real service, which sends the code to the phone.
                row.put("code", String.format("%06d", random.nextInt(1000000)));
                codes.add(row);
                return ok(null);
            });
        }
        server.on(USER + "registerPhoneCodeValidate", r -> {
            JSONObject refused = phoneRefused(server, null, r.param("phone"), r.param("code"));
            return refused != null ? refused : ok(null);
        });
        server.on(USER + "phoneLogin", r -> {
            if (!codeValid(server, r.param("phone"), r.param("code"))) {
                return fail("1003", "验证码错误");
            }
            JSONObject user = find(server, "phone", r.param("phone"));
            return user == null ? fail("1006", "用户不存在") : ok(fields(user));
        });
        server.on(USER + "register", r -> {
            String name = r.param("nickname");
            if (empty(name)) {
                return fail("1001", "请输入用户名");
            }
            if (find(server, "name", name) != null) {
                return fail("1007", "用户名已存在");
            }
            String phone = r.param("phone");
            if (!empty(phone)) {
                JSONObject refused = phoneRefused(server, null, phone, r.param("code"));
                if (refused != null) {
                    return refused;
                }
            }
            String openidKey = "qq".equals(r.param("type")) ? "qq_openid" : "wx".equals(r.param("type")) ? "wx_openid" : null;
            String openid = r.param("openid");
            if (openidKey != null && !empty(openid) && find(server, openidKey, openid) != null) {
                return fail("1008", "该账号已绑定其他用户");
            }
            JSONArray users = server.table("users");
            int id = 0;
            for (int i = 0; i < users.size(); i++) {
                id = Math.max(id, users.getJSONObject(i).getIntValue("user_id"));
            }
            JSONObject user = new JSONObject(true);
            user.put("user_id", id + 1);
            user.put("name", name);
            user.put("password", r.param("password") == null ? "" : r.param("password"));
            user.put("phone", phone == null ? "" : phone);
            user.put("head", r.param("head") == null ? "" : r.param("head"));
            user.put("sex", r.intParam("sex", 1));
            user.put("token", UUID.randomUUID().toString().replace("-", ""));
            user.put("invitecode", r.param("invitecode"));
            if (openidKey != null && !empty(openid)) {
                user.put(openidKey, openid);
            }
            users.add(user);
            return ok(fields(user));
        });
        server.on("/mag/user/v1/User/addChildAccount", r -> {
            JSONObject me = signedIn(server, r);
            if (me == null) {
                return fail("1000", "请先登录");
            }
            JSONObject child = find(server, "name", r.param("account"));
            if (child == null) {
                return fail("1006", "用户不存在");
            }
            if (!child.getString("password").equals(r.param("password"))) {
                return fail("1002", "密码错误");
            }
            if (child == me) {
                return fail("1001", "不能添加当前账号");
            }
            if (!me.containsKey("children")) {
                me.put("children", new JSONArray());
            }
            JSONArray children = me.getJSONArray("children");
            if (!children.contains(child.getIntValue("user_id"))) {
                children.add(child.getIntValue("user_id"));
            }
            return ok(fields(child));
        });
    }

    static Object thirdLogin(StubServer server, String key, StubServer.Request r) {
        JSONObject user = empty(r.param("openid")) ? null : find(server, key, r.param("openid"));
        return user == null ? fail("1006", "用户不存在") : ok(fields(user));
    }

    static Object bind(StubServer server, String key, StubServer.Request r) {
        JSONObject me = signedIn(server, r);
        if (me == null) {
            return fail("1000", "请先登录");
        }
        String openid = r.param("openid");
        if (empty(openid)) {
            return fail("1001", "授权失败");
        }
        JSONObject owner = find(server, key, openid);
        if (owner != null && owner != me) {
            return fail("1008", "该账号已绑定其他用户");
        }
        me.put(key, openid);
        return ok(fields(me));
    }

    /** Why a phone may not go to this user (null: it may): a wrong code, or another account holds it. */
    static JSONObject phoneRefused(StubServer server, JSONObject user, String phone, String code) {
        if (!codeValid(server, phone, code)) {
            return fail("1003", "验证码错误");
        }
        JSONObject holder = find(server, "phone", phone);
        return holder != null && holder != user ? fail("1005", "手机号已绑定其他账号") : null;
    }

    static boolean codeValid(StubServer server, String phone, String code) {
        JSONObject row = empty(phone) ? null : find(server, "sms_codes", "phone", phone);
        return row != null && row.getString("code").equals(code);
    }

    /** The user whose token the request's user agent carries (its 8th field), or null. */
    public static JSONObject signedIn(StubServer server, StubServer.Request r) {
        String[] agent = r.userAgent == null ? new String[0] : r.userAgent.split("\\|");
        return agent.length > 7 ? find(server, "token", agent[7]) : null;
    }

    /** What a login answers of a user. */
    static JSONObject fields(JSONObject user) {
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"user_id", "name", "head", "token", "phone", "sex"}) {
            out.put(key, user.get(key));
        }
        return out;
    }

    static JSONObject find(StubServer server, String key, String value) {
        return find(server, "users", key, value);
    }

    static JSONObject find(StubServer server, String table, String key, String value) {
        return ShowArea.find(server.table(table), key, value);
    }
}
