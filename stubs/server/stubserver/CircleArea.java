package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.ShowArea.empty;

/**
 * Circles and forums: a forum's detail with its child forums, the business circle with its head
 * (its recommended merchants, coupons) and threads, merchants, coupons, a merchant's home and its
 * likes, a forum's threads page by page and their applauds. The circles themselves, their view and
 * their members are ShowArea's (show_circles, show_circle_fans); the seed's circles and
 * circle_members join them.
 */
public class CircleArea implements StubServer.Area {

    StubServer server;

    @Override
    public void register(final StubServer server) {
        this.server = server;
        // A business circle is a circle: ShowArea serves circleView and joining or leaving
        // (circleAttention, circleCancleAttention) from its circles and their fans, so the business
        // circles and their members are kept there as well.
        server.table("show_circles").addAll(server.table("circles"));
        server.table("show_circle_fans").addAll(server.table("circle_members"));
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
        server.on("/mag/user/v1/Merchant/businessCircleList", request -> {
            String circleId = request.param("circle_id");
            JSONObject circle = find("show_circles", "id", circleId);
            if (circle == null) {
                return StubServer.fail("404", "圈子不存在");
            }
            JSONObject head = circleView(circle, server.user(request));
            head.put("circle_id", circleId);
            List<JSONObject> recommended = new ArrayList<>();
            for (JSONObject merchant : rows("merchants", "circle_id", circleId)) {
                if (merchant.getBooleanValue("recommend")) {
                    recommended.add(merchant);
                }
            }
            head.put("business", recommended);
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
            JSONObject shop = find("show_circles", "id", merchant.getString("shop_circle_id"));
            data.put("shop_circle", shop == null ? null : circleView(shop, server.user(request)));
            data.put("is_follow", shop != null && joined(shop.getString("id"), server.user(request)));
            data.put("fans_count", shop == null ? 0 : rows("show_circle_fans", "circle_id", shop.getString("id")).size());
            data.put("coupons", rows("coupons", "user_id", merchant.getString("user_id")));
            data.put("is_like", liked(merchant.getString("user_id"), server.user(request)));
            return StubServer.ok(data);
        });
        // Likes (or takes back the like of) the merchant user_id; its click count follows.
        server.on("/mag/user/v1/Merchant/businessLike", request -> {
            JSONObject merchant = find("merchants", "user_id", request.param("user_id"));
            if (merchant == null) {
                return StubServer.fail("404", "商家不存在");
            }
            String user = server.user(request);
            boolean like = !liked(merchant.getString("user_id"), user);
            if (like) {
                JSONObject row = new JSONObject(true);
                row.put("merchant_id", merchant.getString("user_id"));
                row.put("user_id", user);
                server.table("merchant_likes").add(row);
            } else {
                server.table("merchant_likes").removeIf(l -> merchant.getString("user_id").equals(((JSONObject) l).getString("merchant_id"))
                        && user.equals(((JSONObject) l).getString("user_id")));
            }
            merchant.put("click", merchant.getIntValue("click") + (like ? 1 : -1));
            JSONObject data = new JSONObject(true);
            data.put("is_like", like);
            data.put("click", merchant.getIntValue("click"));
            return StubServer.ok(data);
        });
        server.on("/mag/circle/v2/forum/forumView", request ->
                StubServer.page(request, threads("fid", request.param("fid"), server.user(request))));
        server.on("/mag/circle/v1/Forum/contentAddApplaud", request -> applaud(request, true));
        server.on("/mag/circle/v1/Forum/contentCancelApplaud", request -> applaud(request, false));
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
        data.put("user_count", rows("show_circle_fans", "circle_id", circle.getString("id")).size());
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
        for (JSONObject member : rows("show_circle_fans", "circle_id", circleId)) {
            if (user.equals(member.getString("user_id"))) {
                return true;
            }
        }
        return false;
    }

    boolean liked(String merchantId, String user) {
        for (JSONObject like : rows("merchant_likes", "merchant_id", merchantId)) {
            if (user.equals(like.getString("user_id"))) {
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

    JSONObject find(String table, String key, String value) {
        List<JSONObject> found = rows(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The rows of a table whose key equals value, in stored order. */
    List<JSONObject> rows(String table, String key, String value) {
        return ChatArea.where(server.table(table), key, value);
    }
}
