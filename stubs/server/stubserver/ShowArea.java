package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Circle shows (circle/show): topics and their search, a topic's active-user ranking, the newest
 * posts, a circle's show lists, joining a circle, a post with its rewards, applauds and the long
 * post. Also the helpers the other areas share: the signed-in user and people's names.
 */
public class ShowArea implements StubServer.Area {

    /** The signed-in user (StubServer.user). */
    static String me(StubServer server, StubServer.Request request) {
        return server.user(request);
    }

    /** A person as lists show one: user_id, name, head. */
    static JSONObject person(StubServer server, String userId) {
        JSONObject p = find(server.table("people"), "user_id", userId);
        JSONObject out = new JSONObject(true);
        out.put("user_id", userId);
        out.put("name", p == null ? "用户" + userId : p.getString("name"));
        out.put("head", p == null ? "" : p.getString("head"));
        return out;
    }

    static JSONObject find(JSONArray table, String key, String value) {
        for (int i = 0; i < table.size(); i++) {
            if (value != null && value.equals(table.getJSONObject(i).getString(key))) {
                return table.getJSONObject(i);
            }
        }
        return null;
    }

    static String nextId(JSONArray table) {
        int max = 0;
        for (int i = 0; i < table.size(); i++) {
            max = Math.max(max, table.getJSONObject(i).getIntValue("id"));
        }
        return String.valueOf(max + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public void register(final StubServer server) {
        server.on("/mag/circle/v1/show/allTopicSearch", request -> {
            String keyword = request.param("keyword");
            List<Object> rows = new ArrayList<>();
            for (Object o : server.table("show_topics")) {
                JSONObject topic = (JSONObject) o;
                if (empty(keyword) || topic.getString("name").contains(keyword)) {
                    rows.add(topic);
                }
            }
            return StubServer.page(request, rows);
        });
        // The users who posted most under the topic, with the topic's initiator.
        server.on("/mag/circle/v1/Show/pageTopicUserList", request -> {
            JSONObject topic = find(server.table("show_topics"), "id", request.param("topic_id"));
            if (topic == null) {
                return StubServer.fail("404", "话题不存在");
            }
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Object o : server.table("show_posts")) {
                JSONObject post = (JSONObject) o;
                if (topic.getString("id").equals(post.getString("topic_id"))) {
                    counts.merge(post.getString("user_id"), 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : ranked) {
                JSONObject row = person(server, e.getKey());
                row.put("rank", rows.size() + 1);
                row.put("count", e.getValue());
                rows.add(row);
            }
            JSONObject answer = StubServer.page(request, rows);
            String initiator = topic.getString("user_id");
            answer.put("initiator_exist", empty(initiator) ? 0 : 1);
            if (!empty(initiator)) {
                JSONObject head = person(server, initiator);
                head.put("topic_name", topic.getString("name"));
                answer.put("initiator", head);
            }
            return answer;
        });
        // The newest posts of every circle (the post square; its type newPost is handed to the rows, not sent).
        server.on("/mag/circle/v1/circle/newCardActivityPage", request -> StubServer.page(request, posts(server, request, null, null, false)));
        server.on("/mag/circle/v1/show/contentNew", request -> StubServer.page(request,
                posts(server, request, request.param("circle_id"), request.param("topic_id"), false)));
        server.on("/mag/circle/v1/show/contentHot", request -> StubServer.page(request,
                posts(server, request, request.param("circle_id"), request.param("topic_id"), true)));
        server.on("/mag/circle/v1/show/circleView", request -> {
            JSONObject circle = find(server.table("show_circles"), "id", request.param("circle_id"));
            if (circle == null) {
                return StubServer.fail("404", "圈子不存在");
            }
            JSONObject data = (JSONObject) circle.clone();
            int fans = 0;
            boolean joined = false;
            for (Object o : server.table("show_circle_fans")) {
                JSONObject fan = (JSONObject) o;
                if (circle.getString("id").equals(fan.getString("circle_id"))) {
                    fans++;
                    joined |= me(server, request).equals(fan.getString("user_id"));
                }
            }
            data.put("fans_count", fans);
            data.put("is_join", joined ? 1 : 0);
            data.put("tabs", JSON.parseArray("[{\"name\":\"最新\",\"type\":\"new\"},{\"name\":\"最热\",\"type\":\"hot\"}]"));
            return StubServer.ok(data);
        });
        server.on("/mag/circle/v1/show/circleAttention", request -> join(server, request, true));
        server.on("/mag/circle/v1/show/circleCancleAttention", request -> join(server, request, false));
        server.on("/mag/circle/v1/show/showView", request -> {
            JSONObject post = find(server.table("show_posts"), "id", request.param("id"));
            if (post == null) {
                return StubServer.fail("404", "内容不存在");
            }
            JSONObject data = row(server, request, post);
            data.put("rich", post.get("rich"));
            List<JSONObject> rewards = new ArrayList<>();
            for (Object o : post.getJSONArray("rewards") == null ? new JSONArray() : post.getJSONArray("rewards")) {
                JSONObject r = (JSONObject) o;
                JSONObject info = person(server, r.getString("user_id"));
                info.putAll(r);
                info.put("reward_time_str", r.getString("time"));
                rewards.add(info);
            }
            rewards.sort((a, b) -> Double.compare(b.getDoubleValue("reward_value"), a.getDoubleValue("reward_value")));
            JSONObject circle = find(server.table("show_circles"), "id", post.getString("circle_id"));
            data.put("reward_list", rewards);
            data.put("reward_reason", circle == null ? "" : circle.getString("reward_reason"));
            JSONArray types = new JSONArray();
            for (Object o : server.table("show_reward_types")) {
                JSONObject type = new JSONObject(true);
                type.putAll((JSONObject) o);
                type.put("type_value", post.get("id")); // what a reward order of this type is for
                types.add(type);
            }
            data.put("reward_types", types);
            return StubServer.ok(data);
        });
        server.on("/mag/circle/v1/show/contentAddApplaud", request -> applaud(server, request, true));
        server.on("/mag/circle/v1/show/contentCancelApplaud", request -> applaud(server, request, false));
        // The long post: title, rich content (a JSON array of {type: text|pic, value}), topic by name.
        server.on("/mag/circle/v1/Show/contentTextAdd", request -> {
            JSONObject circle = find(server.table("show_circles"), "id", request.param("circle_id"));
            if (circle == null) {
                return StubServer.fail("404", "圈子不存在");
            }
            if (empty(request.param("title"))) {
                return StubServer.fail("400", "请输入标题");
            }
            JSONArray rich;
            try {
                rich = JSON.parseArray(request.param("content"));
            } catch (Exception e) {
                rich = null;
            }
            StringBuilder text = new StringBuilder();
            JSONArray pics = new JSONArray();
            for (Object o : rich == null ? new JSONArray() : rich) {
                JSONObject block = (JSONObject) o;
                if ("pic".equals(block.getString("type"))) {
                    pics.add(block.getString("value"));
                } else if (!empty(block.getString("value"))) {
                    text.append(text.length() > 0 ? "\n" : "").append(block.getString("value"));
                }
            }
            if (text.length() == 0 && pics.isEmpty()) {
                return StubServer.fail("400", "请输入内容");
            }
            String me = me(server, request);
            JSONObject post = new JSONObject(true);
            post.put("id", nextId(server.table("show_posts")));
            post.put("circle_id", circle.getString("id"));
            String topicName = request.param("topic");
            if (!empty(topicName)) {
                JSONObject topic = find(server.table("show_topics"), "name", topicName);
                if (topic == null) {
                    topic = new JSONObject(true);
                    topic.put("id", nextId(server.table("show_topics")));
                    topic.put("name", topicName);
                    topic.put("user_id", me);
                    server.table("show_topics").add(topic);
                }
                post.put("topic_id", topic.getString("id"));
            }
            post.put("user_id", me);
            post.put("is_long", 1);
            post.put("title", request.param("title"));
            post.put("content", text.toString());
            post.put("pics", pics);
            post.put("rich", rich);
            post.put("time", now());
            server.table("show_posts").add(post);
            return StubServer.ok(row(server, request, post));
        });
    }

    /** Posts newest first (or most applauded first), of one circle and topic when given. */
    static List<Object> posts(StubServer server, StubServer.Request request, String circle, String topic, boolean hot) {
        List<Object> rows = new ArrayList<>();
        JSONArray all = server.table("show_posts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject post = all.getJSONObject(i);
            if ((empty(circle) || circle.equals(post.getString("circle_id"))) && (empty(topic) || topic.equals(post.getString("topic_id")))) {
                rows.add(row(server, request, post));
            }
        }
        if (hot) {
            rows.sort((a, b) -> ((JSONObject) b).getIntValue("applaud_count") - ((JSONObject) a).getIntValue("applaud_count"));
        }
        return rows;
    }

    /** A post as lists show it: author, circle, topic, counts, whether I applauded, the last five comments. */
    static JSONObject row(StubServer server, StubServer.Request request, JSONObject post) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"id", "circle_id", "topic_id", "is_long", "title", "content", "pics", "time"}) {
            row.put(key, post.get(key));
        }
        row.put("user", person(server, post.getString("user_id")));
        JSONObject circle = find(server.table("show_circles"), "id", post.getString("circle_id"));
        row.put("circle_name", circle == null ? "" : circle.getString("name"));
        JSONObject topic = find(server.table("show_topics"), "id", post.getString("topic_id"));
        row.put("topic_name", topic == null ? "" : topic.getString("name"));
        JSONArray applauds = post.getJSONArray("applauds") == null ? new JSONArray() : post.getJSONArray("applauds");
        row.put("applaud_count", applauds.size());
        row.put("is_applaud", applauds.contains(me(server, request)) ? 1 : 0);
        JSONArray comments = post.getJSONArray("comments") == null ? new JSONArray() : post.getJSONArray("comments");
        JSONArray last = new JSONArray();
        for (int i = Math.max(0, comments.size() - 5); i < comments.size(); i++) {
            JSONObject c = (JSONObject) comments.getJSONObject(i).clone();
            c.put("user", person(server, c.getString("user_id")));
            last.add(c);
        }
        row.put("comment_count", comments.size());
        row.put("comments", last);
        int rewards = post.getJSONArray("rewards") == null ? 0 : post.getJSONArray("rewards").size();
        row.put("reward_count", rewards);
        row.put("link", "magappx://showView?id=" + post.getString("id"));
        return row;
    }

    static Object join(StubServer server, StubServer.Request request, boolean join) {
        String circle = request.param("circle_id");
        if (find(server.table("show_circles"), "id", circle) == null) {
            return StubServer.fail("404", "圈子不存在");
        }
        String me = me(server, request);
        JSONArray fans = server.table("show_circle_fans");
        for (int i = 0; i < fans.size(); i++) {
            JSONObject fan = fans.getJSONObject(i);
            if (circle.equals(fan.getString("circle_id")) && me.equals(fan.getString("user_id"))) {
                if (join) {
                    return StubServer.fail("400", "已加入该圈子");
                }
                fans.remove(i);
                return StubServer.ok(null);
            }
        }
        if (!join) {
            return StubServer.fail("400", "未加入该圈子");
        }
        JSONObject fan = new JSONObject(true);
        fan.put("circle_id", circle);
        fan.put("user_id", me);
        fans.add(fan);
        return StubServer.ok(null);
    }

    static Object applaud(StubServer server, StubServer.Request request, boolean add) {
        JSONObject post = find(server.table("show_posts"), "id", request.param("id"));
        if (post == null) {
            return StubServer.fail("404", "内容不存在");
        }
        if (post.getJSONArray("applauds") == null) {
            post.put("applauds", new JSONArray());
        }
        JSONArray applauds = post.getJSONArray("applauds");
        String me = me(server, request);
        if (add == applauds.contains(me)) {
            return StubServer.fail("400", add ? "已经赞过了" : "还没有赞过");
        }
        if (add) {
            applauds.add(me);
        } else {
            applauds.remove(me);
        }
        JSONObject data = new JSONObject(true);
        data.put("applaud_count", applauds.size());
        data.put("is_applaud", add ? 1 : 0);
        return StubServer.ok(data);
    }
}
