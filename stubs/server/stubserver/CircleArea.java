package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles and forums: a circle's view and a forum's detail with its child forums, joining and
 * leaving a circle (members in circle_members), the business circle with its head, merchants,
 * coupons, a merchant's home, a forum's threads page by page and their applauds.
 */
public class CircleArea implements StubServer.Area {

    StubServer server;

    @Override
    public void register(final StubServer server) {
        this.server = server;
        server.on("/mag/circle/v1/show/circleView", request -> {
            JSONObject circle = find("circles", "id", request.param("circle_id"));
            return circle == null ? StubServer.fail("404", "圈子不存在") : StubServer.ok(circleView(circle, server.user(request)));
        });
        server.on("/mag/circle/v1/forum/forumDetail", request -> {
            JSONObject forum = find("forums", "fid", request.param("fid"));
            if (forum == null) {
                return StubServer.fail("404", "版块不存在");
            }
            JSONObject data = (JSONObject) forum.clone();
            data.put("isjoined", joined(forum.getString("circle_id"), server.user(request)));
            data.put("threads", rows("threads", "fid", forum.getString("fid")).size());
            JSONArray children = new JSONArray();
            for (JSONObject child : rows("forums", "parent_fid", forum.getString("fid"))) {
                JSONObject item = (JSONObject) child.clone();
                item.put("threads", rows("threads", "fid", child.getString("fid")).size());
                children.add(item);
            }
            data.put("children", children);
            return StubServer.ok(data);
        });
        server.on("/mag/circle/v1/show/circleAttention", request -> attention(request, true));
        server.on("/mag/circle/v1/show/circleCancleAttention", request -> attention(request, false));
        server.on("/mag/user/v1/Merchant/businessCircleList", request -> {
            String circleId = request.param("circle_id");
            JSONObject circle = find("circles", "id", circleId);
            if (circle == null) {
                return StubServer.fail("404", "圈子不存在");
            }
            JSONObject head = circleView(circle, server.user(request));
            head.put("circle_id", circleId);
            head.put("business", rows("merchants", "circle_id", circleId));
            List<JSONObject> coupons = circleCoupons(circleId);
            head.put("coupon_items", coupons.subList(0, Math.min(3, coupons.size())));
            String fid = request.param("fid");
            JSONObject answer = StubServer.page(request, threads(empty(fid) ? "circle_id" : "fid",
                    empty(fid) ? circleId : fid, server.user(request)));
            answer.put("data", head);
            return answer;
        });
        server.on("/mag/user/v1/Merchant/businessList", request ->
                StubServer.page(request, rows("merchants", "circle_id", request.param("circle_id"))));
        server.on("/mag/user/v1/Merchant/couponList", request -> StubServer.page(request,
                empty(request.param("user_id")) ? circleCoupons(request.param("circle_id"))
                        : rows("coupons", "user_id", request.param("user_id"))));
        server.on("/mag/user/v1/Merchant/businessHome", request -> {
            JSONObject merchant = find("merchants", "user_id", request.param("user_id"));
            if (merchant == null) {
                return StubServer.fail("404", "商家不存在");
            }
            JSONObject data = (JSONObject) merchant.clone();
            JSONObject shop = find("circles", "id", merchant.getString("shop_circle_id"));
            data.put("shop_circle", shop == null ? null : circleView(shop, server.user(request)));
            data.put("is_follow", shop != null && joined(shop.getString("id"), server.user(request)));
            data.put("fans_count", shop == null ? 0 : rows("circle_members", "circle_id", shop.getString("id")).size());
            data.put("coupons", rows("coupons", "user_id", merchant.getString("user_id")));
            return StubServer.ok(data);
        });
        server.on("/mag/circle/v2/forum/forumView", request ->
                StubServer.page(request, threads("fid", request.param("fid"), server.user(request))));
        server.on("/mag/circle/v1/Forum/contentAddApplaud", request -> applaud(request, true));
        server.on("/mag/circle/v1/Forum/contentCancelApplaud", request -> applaud(request, false));
    }

    /** Joins (or leaves) the circle for the signed-in user; answers the new state and member count. */
    Object attention(StubServer.Request request, boolean join) {
        String circleId = request.param("circle_id");
        String user = server.user(request);
        if (find("circles", "id", circleId) == null) {
            return StubServer.fail("404", "圈子不存在");
        }
        if (joined(circleId, user) == join) {
            return StubServer.fail("1", join ? "已加入该圈子" : "未加入该圈子");
        }
        JSONArray members = server.table("circle_members");
        if (join) {
            JSONObject member = new JSONObject(true);
            member.put("circle_id", circleId);
            member.put("user_id", user);
            members.add(member);
        } else {
            members.removeIf(m -> circleId.equals(((JSONObject) m).getString("circle_id"))
                    && user.equals(((JSONObject) m).getString("user_id")));
        }
        JSONObject data = new JSONObject(true);
        data.put("isjoined", join);
        data.put("user_count", rows("circle_members", "circle_id", circleId).size());
        return StubServer.ok(data);
    }

    /** Applauds (or takes back the applaud of) thread tid for the signed-in user. */
    Object applaud(StubServer.Request request, boolean add) {
        String tid = request.param("tid");
        String user = server.user(request);
        if (find("threads", "tid", tid) == null) {
            return StubServer.fail("404", "帖子不存在");
        }
        if (applauded(tid, user) == add) {
            return StubServer.fail("1", add ? "已经赞过了" : "还没有赞过");
        }
        JSONArray applauds = server.table("thread_applauds");
        if (add) {
            JSONObject applaud = new JSONObject(true);
            applaud.put("tid", tid);
            applaud.put("user_id", user);
            applauds.add(applaud);
        } else {
            applauds.removeIf(a -> tid.equals(((JSONObject) a).getString("tid"))
                    && user.equals(((JSONObject) a).getString("user_id")));
        }
        JSONObject data = new JSONObject(true);
        data.put("is_applaud", add);
        data.put("applaud_count", rows("thread_applauds", "tid", tid).size());
        return StubServer.ok(data);
    }

    /** A circle as its views read it, with the user's join state and the member count. */
    JSONObject circleView(JSONObject circle, String user) {
        JSONObject data = (JSONObject) circle.clone();
        data.put("circle_id", circle.getString("id"));
        data.put("isjoined", joined(circle.getString("id"), user));
        data.put("user_count", rows("circle_members", "circle_id", circle.getString("id")).size());
        return data;
    }

    /** The threads whose key equals value, newest first, each with its applaud count and state. */
    List<JSONObject> threads(String key, String value, String user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject thread : rows("threads", key, value)) {
            JSONObject row = (JSONObject) thread.clone();
            row.put("applaud_count", rows("thread_applauds", "tid", thread.getString("tid")).size());
            row.put("is_applaud", applauded(thread.getString("tid"), user));
            out.add(0, row);
        }
        return out;
    }

    /** The coupons of the merchants of a circle. */
    List<JSONObject> circleCoupons(String circleId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject merchant : rows("merchants", "circle_id", circleId)) {
            out.addAll(rows("coupons", "user_id", merchant.getString("user_id")));
        }
        return out;
    }

    boolean joined(String circleId, String user) {
        for (JSONObject member : rows("circle_members", "circle_id", circleId)) {
            if (user.equals(member.getString("user_id"))) {
                return true;
            }
        }
        return false;
    }

    boolean applauded(String tid, String user) {
        for (JSONObject applaud : rows("thread_applauds", "tid", tid)) {
            if (user.equals(applaud.getString("user_id"))) {
                return true;
            }
        }
        return false;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    JSONObject find(String table, String key, String value) {
        List<JSONObject> found = rows(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The rows of a table whose key equals value, in stored order. */
    List<JSONObject> rows(String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object row : server.table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(key))) {
                out.add((JSONObject) row);
            }
        }
        return out;
    }
}
