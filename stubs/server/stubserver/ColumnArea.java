package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paid columns and video (specialcolumn, video): a content item with has_buy, buying it from the
 * wallet, the columns I bought, the video home, search, detail, the comments of both, the music
 * library of the short video preview, and the video and music files. Paid
 * content stays paid: a wallet is empty (a buy answers 200001) unless a test credits it, and what
 * is not bought comes without its text, audio or video.
 */
public class ColumnArea implements StubServer.Area {
    static final String NO_BALANCE = "200001";

    /** Puts money in the user's wallet, as a recharge would. */
    public static void credit(StubServer server, String userId, String amount) {
        JSONObject wallet = wallet(server, userId);
        wallet.put("balance", wallet.getBigDecimal("balance").add(new BigDecimal(amount)));
    }

    static JSONObject wallet(StubServer server, String userId) {
        JSONObject wallet = ShowArea.find(server.table("column_wallets"), "user_id", userId);
        if (wallet == null) {
            wallet = new JSONObject(true);
            wallet.put("user_id", userId);
            wallet.put("balance", BigDecimal.ZERO);
            server.table("column_wallets").add(wallet);
        }
        return wallet;
    }

    static boolean bought(StubServer server, String userId, String key, String id) {
        for (Object o : server.table("column_buys")) {
            JSONObject buy = (JSONObject) o;
            if (userId.equals(buy.getString("user_id")) && id != null && id.equals(buy.getString(key))) {
                return true;
            }
        }
        return false;
    }

    static String price(JSONObject item) {
        BigDecimal price = item.getBigDecimal("price");
        return price == null || price.signum() == 0 ? "免费" : "¥" + price.setScale(2);
    }

    /** Free, bought by itself or bought with its column. */
    static boolean owns(StubServer server, String me, JSONObject content) {
        BigDecimal price = content.getBigDecimal("price");
        return (price == null || price.signum() == 0) && !"column".equals(content.getString("buy_type"))
                || bought(server, me, "content_id", content.getString("id"))
                || bought(server, me, "column_id", content.getString("column_id"));
    }

    /** A video as lists show it. */
    static JSONObject video(StubServer server, JSONObject v) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"id", "title", "cover_pic_url", "duration", "play_num"}) {
            row.put(key, v.get(key));
        }
        row.put("user", ShowArea.person(server, v.getString("user_id")));
        row.put("link", "magappx://videoContent?contentId=" + v.getString("id"));
        return row;
    }

    @Override
    public void register(final StubServer server) {
        // A course item (text, audio or video). What is not owned comes without richtext_url, audio and video.
        server.on("/api/content/v1/contentView", request -> {
            String me = ShowArea.me(server, request);
            JSONObject content = ShowArea.find(server.table("column_contents"), "id", request.param("id"));
            if (content == null) {
                return StubServer.fail("404", "内容不存在");
            }
            boolean owned = owns(server, me, content);
            JSONObject data = new JSONObject(true);
            for (String key : new String[]{"id", "column_id", "type", "title", "pic_cover", "buy_type", "des"}) {
                data.put(key, content.get(key));
            }
            if (owned) {
                for (String key : new String[]{"richtext_url", "audio", "video"}) {
                    data.put(key, content.get(key));
                }
            }
            data.put("user", ShowArea.person(server, content.getString("user_id")));
            data.put("has_buy", owned ? 1 : -1);
            JSONObject column = ShowArea.find(server.table("column_columns"), "id", content.getString("column_id"));
            data.put("price_str", price("column".equals(content.getString("buy_type")) && column != null ? column : content));
            data.put("column_title", column == null ? "" : column.getString("title"));
            data.put("column_link", column == null ? "" : column.getString("link"));
            // The items before and after this one in its column, of the same type.
            JSONObject around = new JSONObject(true);
            around.put("pre_id", "");
            around.put("suf_id", "");
            boolean passed = false;
            for (Object o : server.table("column_contents")) {
                JSONObject c = (JSONObject) o;
                if (c == content) {
                    passed = true;
                } else if (c.getString("column_id").equals(content.getString("column_id")) && c.getString("type").equals(content.getString("type"))) {
                    if (!passed) {
                        around.put("pre_id", c.getString("id"));
                    } else if (around.getString("suf_id").isEmpty()) {
                        around.put("suf_id", c.getString("id"));
                    }
                }
            }
            data.put("audio_around", around);
            return StubServer.ok(data);
        });
        // Buys one item from the wallet; items sold only with their column are bought through the column's link.
        server.on("/api/content/v1/buyContent", request -> {
            String me = ShowArea.me(server, request);
            JSONObject content = ShowArea.find(server.table("column_contents"), "id", request.param("id"));
            if (content == null) {
                return StubServer.fail("404", "内容不存在");
            }
            if (owns(server, me, content)) {
                return StubServer.fail("400", "已经购买过了");
            }
            if ("column".equals(content.getString("buy_type"))) {
                return StubServer.fail("400", "请购买专栏");
            }
            JSONObject wallet = wallet(server, me);
            BigDecimal price = content.getBigDecimal("price");
            if (wallet.getBigDecimal("balance").compareTo(price) < 0) {
                return StubServer.fail(NO_BALANCE, "余额不足");
            }
            wallet.put("balance", wallet.getBigDecimal("balance").subtract(price));
            JSONObject buy = new JSONObject(true);
            buy.put("user_id", me);
            buy.put("content_id", content.getString("id"));
            server.table("column_buys").add(buy);
            JSONObject data = new JSONObject(true);
            data.put("balance", wallet.getBigDecimal("balance"));
            return StubServer.ok(data);
        });
        server.on("/api/column/v1/pageBuyColumn", request -> {
            String me = ShowArea.me(server, request);
            List<Object> rows = new ArrayList<>();
            for (Object o : server.table("column_columns")) {
                JSONObject column = (JSONObject) o;
                if (bought(server, me, "column_id", column.getString("id"))) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"id", "title", "pic_cover", "simple_des", "link"}) {
                        row.put(key, column.get(key));
                    }
                    row.put("price_str", price(column));
                    row.put("btn_str", "进入专栏");
                    rows.add(row);
                }
            }
            return StubServer.page(request, rows);
        });
        server.on("/api/v1/comment/commentList", request -> comments(server, request, "column"));
        server.on("/api/v1/comment/commentReply", request -> comment(server, request, "column"));
        server.on("/mag/livevideo/v1/Video/showCommentv2", request -> comments(server, request, "video"));
        server.on("/mag/livevideo/v1/Video/contentAddComment", request -> comment(server, request, "video"));

        // The music library of the short video preview; the videos and the music are served as files.
        server.on("/mag/voice/v1/VoiceConfig/voiceList", request -> StubServer.page(request, server.table("video_voices")));
        for (Object o : server.table("video_voices")) {
            file(server, ((JSONObject) o).getString("url"), 2048);
        }
        for (Object o : server.table("videos")) {
            file(server, ((JSONObject) o).getString("video_url"), 4096);
        }
        // The video home: one block per album, each with its first three videos.
        server.on("/mag/livevideo/v1/Video/videoHome", request -> {
            Map<String, JSONArray> byAlbum = new LinkedHashMap<>();
            for (Object o : server.table("videos")) {
                JSONObject v = (JSONObject) o;
                byAlbum.computeIfAbsent(v.getString("album_id"), k -> new JSONArray());
                if (byAlbum.get(v.getString("album_id")).size() < 3) {
                    byAlbum.get(v.getString("album_id")).add(video(server, v));
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Object o : server.table("video_albums")) {
                JSONObject album = (JSONObject) o;
                if (byAlbum.containsKey(album.getString("id"))) {
                    JSONObject block = new JSONObject(true);
                    block.put("title", album.getString("title"));
                    block.put("link", "magappx://videoAlbum?albumId=" + album.getString("id"));
                    block.put("list", byAlbum.get(album.getString("id")));
                    rows.add(block);
                }
            }
            return StubServer.page(request, rows);
        });
        // The recommended videos for an empty keyword, else those whose title holds it.
        server.on("/mag/livevideo/v1/Video/videoSearch", request -> {
            String keywords = request.param("keywords");
            List<Object> rows = new ArrayList<>();
            for (Object o : server.table("videos")) {
                JSONObject v = (JSONObject) o;
                if (ShowArea.empty(keywords) ? v.getIntValue("is_recommend") == 1 : v.getString("title").contains(keywords)) {
                    rows.add(video(server, v));
                }
            }
            return StubServer.page(request, rows);
        });
        // pay_type free, pay or vip; video_url only when it may be played (free, or a paid one bought).
        server.on("/mag/livevideo/v1/Video/videoDetail", request -> {
            String me = ShowArea.me(server, request);
            JSONObject v = ShowArea.find(server.table("videos"), "id", request.param("id"));
            if (v == null) {
                return StubServer.fail("404", "视频不存在");
            }
            JSONObject data = video(server, v);
            data.put("des", v.getString("des"));
            String payType = v.getIntValue("vip") == 1 ? "vip" : v.getBigDecimal("price") == null || v.getBigDecimal("price").signum() == 0 ? "free" : "pay";
            boolean playable = "free".equals(payType) || "pay".equals(payType) && bought(server, me, "video_id", v.getString("id"));
            data.put("pay_type", payType);
            data.put("price_str", price(v));
            data.put("has_buy", playable ? 1 : -1);
            if (playable) {
                data.put("video_url", v.getString("video_url"));
            } else {
                // the pages where a video is bought or a membership opened (paid outside the app's screens)
                data.put("buy_link", "https://app.example/mag/livevideo/v1/Video/buyPage?id=" + v.getString("id"));
                data.put("vip_link", "https://app.example/mag/user/v1/vip/openPage");
            }
            return StubServer.ok(data);
        });
    }

    /** Serves some bytes at the path of a url, as a media file would be. */
    static void file(StubServer server, String url, final int size) {
        // The body is a new array of size bytes, all zero (2048 for each music url, 4096 for each
        // video url), so every media path answers with filler of a fixed length rather than the
        // file's own audio or video data, as a real media server would send.
        final byte[] bytes = new byte[size];
        server.on(java.net.URI.create(url).getPath(), r -> bytes);
    }

    /** The comments of a column item or a video, newest first. */
    static Object comments(StubServer server, StubServer.Request request, String kind) {
        List<Object> rows = new ArrayList<>();
        JSONArray all = server.table("column_comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject c = all.getJSONObject(i);
            if (kind.equals(c.getString("kind")) && c.getString("content_id").equals(request.param("content_id"))) {
                JSONObject row = (JSONObject) c.clone();
                row.put("user", ShowArea.person(server, c.getString("user_id")));
                rows.add(row);
            }
        }
        return StubServer.page(request, rows);
    }

    static Object comment(StubServer server, StubServer.Request request, String kind) {
        JSONObject item = ShowArea.find(server.table("video".equals(kind) ? "videos" : "column_contents"), "id", request.param("content_id"));
        if (item == null) {
            return StubServer.fail("404", "内容不存在");
        }
        if (request.param("content") == null || request.param("content").trim().isEmpty()) {
            return StubServer.fail("400", "请输入评论内容");
        }
        JSONObject c = new JSONObject(true);
        c.put("id", ShowArea.nextId(server.table("column_comments")));
        c.put("kind", kind);
        c.put("content_id", item.getString("id"));
        c.put("user_id", ShowArea.me(server, request));
        c.put("content", request.param("content"));
        c.put("time", ShowArea.now());
        server.table("column_comments").add(c);
        JSONObject row = (JSONObject) c.clone();
        row.put("user", ShowArea.person(server, c.getString("user_id")));
        return StubServer.ok(row);
    }
}
