package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Chat, contacts and user lists: follows and fans, friend requests, the blacklist, private messages
 * between two users, tags and users by tag, members by activity, notification settings, the
 * community assistant and the chat profile's avatar and name (updateUserInfo). State under the
 * seed's "chat" key; the signed-in user is StubServer.user, the one whose token is the user
 * agent's 8th field, else the first user.
 */
public class ChatArea implements StubServer.Area {
    static final String[] NOTIFY = {"comment_notify", "attention_notify", "at_notify", "praise_notify",
            "friend_notify", "chatapply_notify", "group_notify", "money_notify", "weather_notify"};

    StubServer server;

    @Override
    public void register(final StubServer server) {
        this.server = server;
        server.on("/mag/user/v1/UserNotify/myFansList", r -> relations(r, "follow_id", "user_id", "fans_count"));
        server.on("/mag/user/v1/UserNotify/MyFollowsList", r -> relations(r, "user_id", "follow_id", "follow_count"));

        server.on("/mag/user/v1/UserRelation/listFriendApply", r -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject a : reversed(where(chatTable("applies"), "to_id", me(r)))) {
                JSONObject row = profile(user(a.getString("friend_id")));
                row.putAll(a);
                row.remove("to_id");
                rows.add(row);
            }
            return StubServer.page(r, rows);
        });
        server.on("/mag/user/v1/UserRelation/applyAgree", r -> {
            JSONObject a = apply(r);
            if (a == null) {
                return StubServer.fail("1", "no such request");
            }
            JSONObject friend = new JSONObject(true);
            friend.put("user_id", a.get("to_id"));
            friend.put("friend_id", a.get("friend_id"));
            chatTable("friends").add(friend);
            return StubServer.ok(null);
        });
        server.on("/mag/user/v1/UserRelation/delFriendApply", r ->
                apply(r) == null ? StubServer.fail("1", "no such request") : StubServer.ok(null));

        server.on("/mag/user/v1/User/blacks", r -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject b : where(chatTable("blacks"), "user_id", me(r))) {
                rows.add(profile(user(b.getString("black_id"))));
            }
            return list(rows);
        });
        server.on("/mag/user/v1/User/blackDelete", r -> {
            for (JSONObject b : where(chatTable("blacks"), "user_id", me(r))) {
                if (b.getString("black_id").equals(r.param("black_id"))) {
                    chatTable("blacks").remove(b);
                    return StubServer.ok(null);
                }
            }
            return StubServer.fail("1", "not on the blacklist");
        });

        server.on("/mag/user/v1/UserNotify/userMessageList", r -> {
            String me = me(r), uid = r.param("uid");
            List<Object> rows = new ArrayList<>();
            for (JSONObject m : where(chatTable("messages"), null, null)) {
                String from = m.getString("user_id"), to = m.getString("to_user_id");
                if (me.equals(from) && to.equals(uid) || from.equals(uid) && me.equals(to)) {
                    rows.add(message(m, user(from), me.equals(from)));
                }
            }
            return list(rows);
        });
        server.on("/mag/user/v1/UserNotify/userMessageSendMsg", r -> {
            if (user(r.param("uid")) == null) {
                return StubServer.fail("1", "no such user");
            }
            JSONObject m = add("messages", me(r), r.param("content"));
            m.put("to_user_id", r.param("uid"));
            return StubServer.ok(message(m, user(me(r)), true));
        });

        server.on("/mag/user/v1/user/interestInPeopleList", r -> groups(r, "tag_groups", "tag_group_id"));
        server.on("/mag/user/v1/User/getAllCertAndClass", r -> groups(r, "cert_groups", "cert_id"));
        server.on("/mag/user/v1/user/userTagDetailsPage", r -> usersOf(r, "tag_groups", "tags"));
        server.on("/mag/user/v1/User/getUserListByClass", r -> usersOf(r, "cert_groups", "certs"));

        server.on("/mag/user/v1/User/newRegisterAndLastActive", r -> {
            String key = r.intParam("type", 1) == 1 ? "reg_time" : "active_time";
            List<Object> rows = new ArrayList<>();
            for (JSONObject u : where(chatTable("users"), null, null)) {
                rows.add(profile(u));
            }
            rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue(key), ((JSONObject) a).getLongValue(key)));
            return StubServer.page(r, rows);
        });

        server.on("/mag/user/v2/userNotify/notifySettingGet", r -> StubServer.ok(settings(r)));
        server.on("/mag/user/v2/userNotify/notifySettingUpdate", r -> {
            JSONObject s = settings(r);
            for (String key : NOTIFY) {
                if (r.param(key) != null) {
                    s.put(key, r.intParam(key, 0));
                }
            }
            return StubServer.ok(s);
        });
        server.on("/mag/user/v1/user/privacyChatSetting", r -> {
            JSONObject s = settings(r);
            s.put("privacy_chat", r.intParam("privacy_chat", 0));
            return StubServer.ok(s);
        });

        server.on("/mag/operative/v1/assistant/pullAssistantMsg", r -> assistantPage(r, 1));
        server.on("/mag/operative/v1/assistant/pullOldAssistantMsg", r -> assistantPage(r, r.intParam("p", 1)));
        server.on("/mag/operative/v1/assistant/assistantMenu", r -> {
            JSONObject a = assistant(r);
            return a == null ? StubServer.fail("1", "no such assistant") : list(a.getJSONArray("menu"));
        });
        // the chat profile follows the user's new avatar (and name, when sent)
        server.on("/mag/easemob/ChatGroups/updateUserInfo", r -> {
            JSONObject u = user(me(r));
            if (u == null) {
                return StubServer.fail("1", "no such user");
            }
            u.put("head", r.param("icon_url"));
            if (r.param("name") != null) {
                u.put("name", r.param("name"));
            }
            return StubServer.ok(null);
        });
        server.on("/msg/sendMsg", r -> {
            JSONObject a = assistant(r);
            if (a == null) {
                return StubServer.fail("1", "no such assistant");
            }
            JSONObject m = add("assistant_messages", me(r), r.param("content"));
            m.put("assistant_id", a.get("id"));
            m.put("is_self", 1);
            return StubServer.ok(message(m, user(me(r)), true));
        });
    }

    /** Users related to user_id (else the signed-in user) by follows, newest first, with their count. */
    JSONObject relations(StubServer.Request r, String ofKey, String otherKey, String countKey) {
        String uid = r.param("user_id") == null || r.param("user_id").isEmpty() ? me(r) : r.param("user_id");
        List<Object> rows = new ArrayList<>();
        for (JSONObject f : reversed(where(chatTable("follows"), ofKey, uid))) {
            rows.add(profile(user(f.getString(otherKey))));
        }
        JSONObject answer = StubServer.page(r, rows);
        answer.put(countKey, rows.size());
        return answer;
    }

    /** Takes the signed-in user's friend request from friend_id off the list. */
    JSONObject apply(StubServer.Request r) {
        for (JSONObject a : where(chatTable("applies"), "to_id", me(r))) {
            if (a.getString("friend_id").equals(r.param("friend_id"))) {
                chatTable("applies").remove(a);
                return a;
            }
        }
        return null;
    }

    /** All groups, or the one named by idKey, each with its "tag" list. */
    JSONObject groups(StubServer.Request r, String table, String idKey) {
        String id = r.param(idKey);
        List<Object> rows = new ArrayList<>();
        for (JSONObject g : where(chatTable(table), null, null)) {
            if (id == null || id.isEmpty() || id.equals(g.getString("group_id"))) {
                rows.add(g);
            }
        }
        return list(rows);
    }

    /** The users carrying tag_id in their list field, of one sex when sex is 1 or 2; tag_name beside. */
    JSONObject usersOf(StubServer.Request r, String table, String field) {
        String tagId = r.param("tag_id"), sex = r.param("sex"), tagName = null;
        for (JSONObject g : where(chatTable(table), null, null)) {
            for (Object tag : g.getJSONArray("tag")) {
                if (((JSONObject) tag).getString("tag_id").equals(tagId)) {
                    tagName = ((JSONObject) tag).getString("tag_name");
                }
            }
        }
        if (tagName == null) {
            return StubServer.fail("1", "no such tag");
        }
        List<Object> rows = new ArrayList<>();
        for (JSONObject u : where(chatTable("users"), null, null)) {
            boolean tagged = u.getJSONArray(field) != null && u.getJSONArray(field).stream().anyMatch(o -> String.valueOf(o).equals(tagId));
            if (tagged && (sex == null || sex.isEmpty() || "0".equals(sex) || sex.equals(u.getString("sex")))) {
                rows.add(profile(u));
            }
        }
        JSONObject answer = StubServer.page(r, rows);
        answer.put("tag_name", tagName);
        return answer;
    }

    /** The signed-in user's notification settings, all on (chat privacy off) until changed. */
    JSONObject settings(StubServer.Request r) {
        String me = me(r);
        List<JSONObject> mine = where(chatTable("settings"), "user_id", me);
        if (!mine.isEmpty()) {
            return mine.get(0);
        }
        JSONObject s = new JSONObject(true);
        s.put("user_id", me);
        for (String key : NOTIFY) {
            s.put(key, 1);
        }
        s.put("privacy_chat", 0);
        chatTable("settings").add(s);
        return s;
    }

    JSONObject assistant(StubServer.Request r) {
        List<JSONObject> found = where(chatTable("assistants"), "id", r.param("assistant_id"));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Page p of the signed-in user's thread with the assistant counted back from the newest, oldest first. */
    JSONObject assistantPage(StubServer.Request r, int p) {
        JSONObject a = assistant(r);
        if (a == null) {
            return StubServer.fail("1", "no such assistant");
        }
        String me = me(r);
        List<Object> rows = new ArrayList<>();
        for (JSONObject m : where(chatTable("assistant_messages"), "assistant_id", a.getString("id"))) {
            if (me.equals(m.getString("user_id"))) {
                boolean self = m.getIntValue("is_self") == 1;
                rows.add(message(m, self ? user(me) : a, self));
            }
        }
        int step = Math.max(1, r.intParam("step", 10));
        int to = Math.max(0, rows.size() - (Math.max(1, p) - 1) * step);
        return list(rows.subList(Math.max(0, to - step), to));
    }

    JSONObject add(String table, String userId, String content) {
        JSONObject m = new JSONObject(true);
        m.put("id", Integer.parseInt(ShowArea.nextId(chatTable(table))));
        m.put("user_id", userId);
        m.put("content", content);
        m.put("create_time", System.currentTimeMillis() / 1000);
        chatTable(table).add(m);
        return m;
    }

    static JSONObject message(JSONObject m, JSONObject sender, boolean self) {
        JSONObject row = new JSONObject(true);
        row.putAll(m);
        row.put("name", sender.get("name"));
        row.put("head", sender.get("head"));
        row.put("is_self", self ? 1 : 0);
        return row;
    }

    /** The signed-in user's id (StubServer.user). */
    String me(StubServer.Request r) {
        return server.user(r);
    }

    JSONObject user(String id) {
        List<JSONObject> found = where(chatTable("users"), "user_id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A user as lists show it: everything but the token and tag lists. */
    static JSONObject profile(JSONObject u) {
        JSONObject p = new JSONObject(new LinkedHashMap<>(u));
        p.remove("token");
        p.remove("tags");
        p.remove("certs");
        return p;
    }

    JSONArray chatTable(String name) {
        JSONObject chat = server.state.getJSONObject("chat");
        if (!chat.containsKey(name)) {
            chat.put(name, new JSONArray());
        }
        return chat.getJSONArray(name);
    }

    /** The rows whose key holds value (all rows when key is null), in stored order. */
    static List<JSONObject> where(JSONArray table, String key, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < table.size(); i++) {
            JSONObject row = table.getJSONObject(i);
            if (key == null || String.valueOf(row.get(key)).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static List<JSONObject> reversed(List<JSONObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    static JSONObject list(List<?> rows) {
        JSONObject answer = StubServer.ok(null);
        answer.put("list", new JSONArray(new ArrayList<Object>(rows)));
        return answer;
    }
}
