package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Meeting people (makefriends, membermakefriends): the dating cards and the card stack, likes and
 * super likes (a like both ways is a pair), the people who like me and my pairs, a member's meet
 * page, my meet profile and its privacy flags, the rankings, reports, gifts and code words. Membership is a paid
 * check: nobody is a member unless a test makes one through makeMember; super likes and the first
 * four privacy flags answer code 10002 to the others.
 */
public class MeetArea implements StubServer.Area {
    static final String NOT_MEMBER = "10002";
    static final String[] FLAGS = {"is_hide_online_time", "is_hide_distance", "is_meet_hide", "is_list_hide", "is_hide_dynamic"};
    static final String[] FIELDS = {"nick_name", "sex", "birthday", "height", "weight", "emotion", "make_friends", "about_me", "role"};

    /** Makes the user a member, as a paid membership would. */
    public static void makeMember(StubServer server, String userId) {
        if (!isMember(server, userId)) {
            JSONObject member = new JSONObject();
            member.put("user_id", userId);
            server.table("meet_members").add(member);
        }
    }

    static boolean isMember(StubServer server, String userId) {
        return ShowArea.find(server.table("meet_members"), "user_id", userId) != null;
    }

    /** The user's meet profile, made with every flag off ("-1") on first use. */
    static JSONObject profile(StubServer server, String userId) {
        JSONObject p = ShowArea.find(server.table("meet_users"), "user_id", userId);
        if (p == null) {
            p = new JSONObject(true);
            p.put("user_id", userId);
            for (String flag : FLAGS) {
                p.put(flag, "-1");
            }
            server.table("meet_users").add(p);
        }
        return p;
    }

    /** A person as cards show one: the profile (without its flags) with name, head and age. */
    static JSONObject card(StubServer server, JSONObject profile) {
        JSONObject card = ShowArea.person(server, profile.getString("user_id"));
        for (String field : FIELDS) {
            card.put(field, profile.get(field));
        }
        if (!ShowArea.empty(profile.getString("nick_name"))) {
            card.put("name", profile.getString("nick_name"));
        }
        card.put("pics", profile.get("pics"));
        card.put("city", profile.get("city"));
        try {
            card.put("age", Period.between(LocalDate.parse(profile.getString("birthday")), LocalDate.now()).getYears());
        } catch (Exception e) {
            card.put("age", "");
        }
        return card;
    }

    /** What from did to to last: like, superlike, unlike, or null. */
    static String operation(StubServer server, String from, String to) {
        for (Object o : server.table("meet_likes")) {
            JSONObject like = (JSONObject) o;
            if (from.equals(like.getString("from")) && to.equals(like.getString("to"))) {
                return like.getString("type");
            }
        }
        return null;
    }

    static boolean likes(StubServer server, String from, String to) {
        String op = operation(server, from, to);
        return "like".equals(op) || "superlike".equals(op);
    }

    /** The cards I have not judged yet, without those who hide from meeting. */
    static List<Object> cards(StubServer server, String me) {
        List<Object> rows = new ArrayList<>();
        for (Object o : server.table("meet_users")) {
            JSONObject p = (JSONObject) o;
            String id = p.getString("user_id");
            if (!id.equals(me) && !"1".equals(p.getString("is_meet_hide")) && operation(server, me, id) == null) {
                rows.add(card(server, p));
            }
        }
        return rows;
    }

    /** Records my like (like, superlike) or unlike of the user and tells whether we now pair. */
    static Object judge(StubServer server, StubServer.Request request, String type) {
        String me = ShowArea.me(server, request);
        String to = request.param("user_id");
        JSONObject target = ShowArea.find(server.table("meet_users"), "user_id", to);
        if (target == null) {
            return StubServer.fail("404", "用户不存在");
        }
        if (to.equals(me)) {
            return StubServer.fail("400", "不能喜欢自己");
        }
        if (type == null) {
            return StubServer.fail("400", "操作类型不对");
        }
        if ("superlike".equals(type) && !isMember(server, me)) {
            return StubServer.fail(NOT_MEMBER, "开通会员才能超级喜欢");
        }
        JSONArray table = server.table("meet_likes");
        table.removeIf(o -> me.equals(((JSONObject) o).getString("from")) && to.equals(((JSONObject) o).getString("to")));
        JSONObject like = new JSONObject(true);
        like.put("from", me);
        like.put("to", to);
        like.put("type", type);
        like.put("time", ShowArea.now());
        table.add(like);
        JSONObject data = new JSONObject(true);
        data.put("is_pair", likes(server, me, to) && likes(server, to, me) ? 1 : 0);
        data.put("user", card(server, target));
        return StubServer.ok(data);
    }

    /** likeMe: who likes me; myLike: whom I like; pair: both. */
    static List<Object> relations(StubServer server, String me, String kind) {
        List<Object> rows = new ArrayList<>();
        for (Object o : server.table("meet_users")) {
            JSONObject p = (JSONObject) o;
            String id = p.getString("user_id");
            boolean in = likes(server, id, me), out = likes(server, me, id);
            if (!id.equals(me) && ("likeMe".equals(kind) ? in : "myLike".equals(kind) ? out : in && out)) {
                JSONObject row = card(server, p);
                String op = "myLike".equals(kind) ? operation(server, me, id) : operation(server, id, me);
                row.put("is_super", "superlike".equals(op) ? 1 : 0);
                rows.add(row);
            }
        }
        return rows;
    }

    static JSONObject config(StubServer server) {
        return server.table("meet_config").getJSONObject(0);
    }

    @Override
    public void register(final StubServer server) {
        // The dating cards (makefriends): the cards, with me and how many like me.
        server.on("/mag/addon/v1/friend/index", request -> {
            String me = ShowArea.me(server, request);
            JSONObject answer = StubServer.page(request, cards(server, me));
            JSONObject data = card(server, profile(server, me));
            data.put("like_me_count", relations(server, me, "likeMe").size());
            answer.put("data", data);
            return answer;
        });
        server.on("/mag/addon/v1/friend/saveLike", request ->
                judge(server, request, "1".equals(request.param("type")) ? "like" : "-1".equals(request.param("type")) ? "unlike" : null));
        server.on("/mag/addon/v1/friend/getHiUser", request -> StubServer.page(request, relations(server, ShowArea.me(server, request), "likeMe")));
        server.on("/mag/addon/v1/friend/getMatchingFriends", request -> StubServer.page(request, relations(server, ShowArea.me(server, request), "pair")));

        // The card stack (membermakefriends), with what only members may do.
        server.on("/api/meet/v1/cardList", request -> {
            String me = ShowArea.me(server, request);
            JSONObject answer = StubServer.page(request, cards(server, me));
            JSONObject mine = profile(server, me);
            JSONObject data = new JSONObject(true);
            data.put("is_member", isMember(server, me) ? 1 : -1);
            data.put("is_perfect", ShowArea.empty(mine.getString("nick_name")) || ShowArea.empty(mine.getString("birthday")) ? -1 : 1);
            data.put("buy_member_url", config(server).getString("buy_member_url"));
            data.put("tips", config(server).get("member_tips"));
            answer.put("data", data);
            return answer;
        });
        // type 1 like, 2 super like (members only), -1 unlike.
        server.on("/api/meet/v1/toEncounterOperation", request -> {
            String type = request.param("type");
            return judge(server, request, "1".equals(type) ? "like" : "2".equals(type) ? "superlike" : "-1".equals(type) ? "unlike" : null);
        });
        server.on("/api/meet/v1/listLikeMe", request -> StubServer.page(request, relations(server, ShowArea.me(server, request), "likeMe")));
        server.on("/api/meet/v1/listMyLike", request -> StubServer.page(request, relations(server, ShowArea.me(server, request), "myLike")));
        server.on("/api/meet/v1/listMatching", request -> StubServer.page(request, relations(server, ShowArea.me(server, request), "pair")));
        // A member's meet page (mine when no user_id is given).
        server.on("/api/meet/v1/makeFriendsHomepage", request -> {
            String me = ShowArea.me(server, request);
            String id = ShowArea.empty(request.param("user_id")) ? me : request.param("user_id");
            JSONObject p = ShowArea.find(server.table("meet_users"), "user_id", id);
            if (p == null) {
                return StubServer.fail("404", "用户不存在");
            }
            JSONObject data = card(server, p);
            data.put("is_me", id.equals(me) ? 1 : 0);
            data.put("is_like", likes(server, me, id) ? 1 : 0);
            data.put("is_pair", likes(server, me, id) && likes(server, id, me) ? 1 : 0);
            data.put("like_count", relations(server, id, "likeMe").size());
            return StubServer.ok(data);
        });
        // My meet profile with its privacy flags and what membership gives.
        server.on("/api/meet/v1/makeFriendInfo", request -> {
            String me = ShowArea.me(server, request);
            JSONObject data = card(server, profile(server, me));
            for (String flag : FLAGS) {
                data.put(flag, profile(server, me).getString(flag));
            }
            data.put("is_have_privacy_set", isMember(server, me) ? "1" : "-1");
            data.put("buy_member_url", config(server).getString("buy_member_url"));
            data.put("privacy_set_tips", config(server).get("privacy_tips"));
            return StubServer.ok(data);
        });
        // Saves the fields given; height and weight are whole numbers, the birthday a yyyy-MM-dd date.
        server.on("/api/meet/v1/saveMakeFriendInfo", request -> {
            for (String number : new String[]{"height", "weight"}) {
                String value = request.param(number);
                if (!ShowArea.empty(value) && !value.matches("[1-9][0-9]{0,2}")) {
                    return StubServer.fail("400", ("height".equals(number) ? "身高" : "体重") + "格式不对");
                }
            }
            try {
                if (!ShowArea.empty(request.param("birthday")) && LocalDate.parse(request.param("birthday")).isAfter(LocalDate.now())) {
                    return StubServer.fail("400", "生日不对");
                }
            } catch (Exception e) {
                return StubServer.fail("400", "生日不对");
            }
            if (request.params.containsKey("nick_name") && request.param("nick_name").trim().isEmpty()) {
                return StubServer.fail("400", "昵称不能为空");
            }
            JSONObject mine = profile(server, ShowArea.me(server, request));
            for (String field : FIELDS) {
                if (request.params.containsKey(field)) {
                    mine.put(field, request.param(field));
                }
            }
            return StubServer.ok(card(server, mine));
        });
        // The five flags ("1" on, "-1" off); only members may turn on the first four.
        server.on("/api/meet/v1/savePrivacySet", request -> {
            String me = ShowArea.me(server, request);
            for (String flag : FLAGS) {
                String value = request.param(flag);
                if (value != null && !"1".equals(value) && !"-1".equals(value)) {
                    return StubServer.fail("400", flag + " 只能是 1 或 -1");
                }
                if (!"is_hide_dynamic".equals(flag) && "1".equals(value) && !isMember(server, me)) {
                    return StubServer.fail(NOT_MEMBER, "开通会员才能设置隐私权限");
                }
            }
            JSONObject mine = profile(server, me);
            JSONObject data = new JSONObject(true);
            for (String flag : FLAGS) {
                if (request.param(flag) != null) {
                    mine.put(flag, request.param(flag));
                }
                data.put(flag, mine.getString(flag));
            }
            return StubServer.ok(data);
        });
        // type like: most liked (super likes count twice); type pair: most pairs. Those hiding from lists are left out.
        server.on("/api/meet/v1/rankList", request -> {
            boolean pairs = "pair".equals(request.param("type"));
            Map<JSONObject, Integer> scores = new LinkedHashMap<>();
            for (Object o : server.table("meet_users")) {
                JSONObject p = (JSONObject) o;
                if ("1".equals(p.getString("is_list_hide"))) {
                    continue;
                }
                int score = 0;
                for (Object l : server.table("meet_likes")) {
                    JSONObject like = (JSONObject) l;
                    if (p.getString("user_id").equals(like.getString("to")) && !"unlike".equals(like.getString("type"))) {
                        score += pairs ? (likes(server, p.getString("user_id"), like.getString("from")) ? 1 : 0)
                                : "superlike".equals(like.getString("type")) ? 2 : 1;
                    }
                }
                if (score > 0) {
                    scores.put(p, score);
                }
            }
            List<Map.Entry<JSONObject, Integer>> ranked = new ArrayList<>(scores.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<JSONObject, Integer> e : ranked) {
                JSONObject row = card(server, e.getKey());
                row.put("rank", rows.size() + 1);
                row.put("count", e.getValue());
                rows.add(row);
            }
            return StubServer.page(request, rows);
        });
        // The gifts one may give, and a gift given to a user (to_user_id, gift_id), paid from the wallet (ColumnArea's).
        server.on("/mag/operative/v1/Gift/giftAllAvailableList", request -> StubServer.page(request, server.table("meet_gifts")));
        server.on("/mag/operative/v1/Gift/userGivingGift", request -> {
            String me = ShowArea.me(server, request);
            JSONObject gift = ShowArea.find(server.table("meet_gifts"), "id", request.param("gift_id"));
            if (gift == null || ShowArea.find(server.table("meet_users"), "user_id", request.param("to_user_id")) == null) {
                return StubServer.fail("404", gift == null ? "礼物不存在" : "用户不存在");
            }
            JSONObject wallet = ColumnArea.wallet(server, me);
            if (wallet.getBigDecimal("balance").compareTo(gift.getBigDecimal("price")) < 0) {
                return StubServer.fail(ColumnArea.NO_BALANCE, "余额不足");
            }
            wallet.put("balance", wallet.getBigDecimal("balance").subtract(gift.getBigDecimal("price")));
            JSONObject given = new JSONObject(true);
            given.put("from", me);
            given.put("to", request.param("to_user_id"));
            given.put("gift_id", gift.getString("id"));
            given.put("time", ShowArea.now());
            server.table("meet_gifts_given").add(given);
            return StubServer.ok(given);
        });
        // A code word standing for a link (the same link keeps its word).
        server.on("/mag/operative/v1/CodeWord/getCodeWord", request -> {
            if (ShowArea.empty(request.param("link"))) {
                return StubServer.fail("400", "没有链接");
            }
            JSONObject word = ShowArea.find(server.table("code_words"), "link", request.param("link"));
            if (word == null) {
                word = new JSONObject(true);
                word.put("link", request.param("link"));
                word.put("code_word", "口令" + (1000 + server.table("code_words").size()));
                server.table("code_words").add(word);
            }
            return StubServer.ok(word);
        });
        // A report (type user, content, ...) of one id with its reason; one report per thing per user.
        server.on("/mag/user/v1/User/userReport", request -> {
            String me = ShowArea.me(server, request);
            if (ShowArea.empty(request.param("id")) || ShowArea.empty(request.param("type"))) {
                return StubServer.fail("400", "请选择举报对象");
            }
            for (Object o : server.table("reports")) {
                JSONObject r = (JSONObject) o;
                if (me.equals(r.getString("user_id")) && request.param("id").equals(r.getString("id")) && request.param("type").equals(r.getString("type"))) {
                    return StubServer.fail("400", "已经举报过了");
                }
            }
            JSONObject report = new JSONObject(true);
            report.put("user_id", me);
            report.put("type", request.param("type"));
            report.put("id", request.param("id"));
            report.put("content", request.param("content"));
            report.put("time", ShowArea.now());
            server.table("reports").add(report);
            return StubServer.ok(null);
        });
    }
}
