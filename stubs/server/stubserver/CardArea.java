package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Cards and red packets of the signed-in user (LoginArea.signedIn): the VIP cards in use and used
 * (table "cards"), the card records ("card_records"), the coupons held ("tickets"), and red
 * packets ("red_packets"): sending one splits its amount into its count of shares and answers the
 * pay info; it stays unpaid, as the payment service (walletPay) answers, until a test's own
 * markPaid call; receiving hands out the shares. Reward orders for show posts ("orders") stay
 * unpaid the same way.
 * Error codes: 1000 not signed in, 1001 bad amount or count, 1009 no such red packet or order, 1010 unpaid.
 */
public class CardArea implements StubServer.Area {
    static final Random random = new Random();

    @Override
    public void register(final StubServer server) {
        server.on("/mag/user/v1/Card/vipCardPage", r -> cards(server, r, false));
        server.on("/mag/user/v1/card/vipUsedCardPage", r -> cards(server, r, true));
        server.on("/mag/user/v1/Card/merchantCardList", r -> {
            JSONObject me = LoginArea.signedIn(server, r);
            return me == null ? fail("1000", "请先登录") : StubServer.page(r, mine(server, "card_records", me));
        });
        server.on("/mag/user/v1/Card/couponPage", r -> {
            JSONObject me = LoginArea.signedIn(server, r);
            return me == null ? fail("1000", "请先登录") : StubServer.page(r, mine(server, "tickets", me));
        });
        server.on("/mag/operative/v2/redPacket/sendRedPacket", r -> send(server, r, false));
        server.on("/mag/circle/v1/redPacketShare/sendRedPacket", r -> send(server, r, true));
        // the payment service (wallet): it has no money to take, so an order is unpaid until markPaid
        server.on("/core/pay/pay/walletPay", r -> {
            JSONObject me = LoginArea.signedIn(server, r);
            if (me == null) {
                return fail("1000", "请先登录");
            }
            JSONObject pack = LoginArea.find(server, "red_packets", "order_id", r.param("order_id"));
            if (pack == null) {
                pack = LoginArea.find(server, "orders", "order_id", r.param("order_id"));
            }
            if (pack == null || !me.getString("user_id").equals(pack.getString("user_id"))) {
                return fail("1009", "订单不存在");
            }
            return pack.getBooleanValue("paid") ? ok(pack.get("order_id")) : fail("1010", "未支付");
        });
        // an order for a reward: type_value is the post, reward_type and money what is given
        server.on("/core/pay/pay/payOrder", r -> {
            JSONObject me = LoginArea.signedIn(server, r);
            if (me == null) {
                return fail("1000", "请先登录");
            }
            if (LoginArea.find(server, "show_posts", "id", r.param("type_value")) == null) {
                return fail("1009", "内容不存在");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(r.param("money")).setScale(2);
            } catch (Exception e) {
                return fail("1001", "金额不可为空");
            }
            if (money.signum() <= 0) {
                return fail("1001", "金额不可为空");
            }
            JSONArray orders = server.table("orders");
            JSONObject order = new JSONObject(true);
            order.put("order_id", "reward-" + (orders.size() + 1));
            order.put("title", "打赏");
            order.put("money", money.toPlainString());
            order.put("user_id", me.get("user_id"));
            order.put("post_id", r.param("type_value"));
            order.put("reward_type", r.intParam("reward_type", 1));
            order.put("paid", false);
            orders.add(order);
            return ok(order);
        });
        server.on("/mag/operative/v2/RedPacket/checkPaySuccess", r -> {
            JSONObject pack = packet(server, r);
            if (pack == null) {
                return fail("1009", "红包不存在");
            }
            if (!pack.getBooleanValue("paid")) {
                return fail("1010", "未支付");
            }
            JSONObject sender = LoginArea.find(server, "user_id", pack.getString("user_id"));
            JSONObject im = new JSONObject(true);
            im.put("type", "redpacket");
            for (String key : new String[]{"id", "key", "des", "money", "user_id", "to_user_id"}) {
                im.put(key, pack.get(key));
            }
            im.put("group_id", pack.get("to_group_id"));
            im.put("user_name", sender == null ? "" : sender.getString("name"));
            im.put("user_head", sender == null ? "" : sender.getString("head"));
            JSONObject data = new JSONObject(true);
            data.put("im_data", im);
            return ok(data);
        });
        server.on("/mag/operative/v1/redPacket/receiveRedPacket", r -> {
            JSONObject me = LoginArea.signedIn(server, r);
            if (me == null) {
                return fail("1000", "请先登录");
            }
            JSONObject pack = packet(server, r);
            if (pack == null) {
                return fail("1009", "红包不存在");
            }
            if (!pack.getBooleanValue("paid")) {
                return fail("1010", "未支付");
            }
            JSONArray received = pack.getJSONArray("received");
            for (int i = 0; i < received.size(); i++) {
                if (me.getString("user_id").equals(received.getJSONObject(i).getString("user_id"))) {
                    return ok(-1);
                }
            }
            JSONArray shares = pack.getJSONArray("shares");
            if (shares.isEmpty()) {
                return ok(0);
            }
            JSONObject share = new JSONObject(true);
            share.put("user_id", me.get("user_id"));
            share.put("money", new BigDecimal(shares.getIntValue(0)).movePointLeft(2).toPlainString());
            shares.remove(0);
            received.add(share);
            return ok(1);
        });
    }

    /**
     * A test's own payment of an order: the only way a red packet or a reward becomes paid; a paid
     * reward joins its post's rewards.
     */
    public static void markPaid(StubServer server, String orderId) {
        synchronized (server) {
            JSONObject pack = LoginArea.find(server, "red_packets", "order_id", orderId);
            if (pack != null) {
                pack.put("paid", true);
            }
            JSONObject order = LoginArea.find(server, "orders", "order_id", orderId);
            if (order != null && !order.getBooleanValue("paid")) {
                order.put("paid", true);
                JSONObject post = LoginArea.find(server, "show_posts", "id", order.getString("post_id"));
                if (!post.containsKey("rewards")) {
                    post.put("rewards", new JSONArray());
                }
                JSONObject reward = new JSONObject(true);
                reward.put("user_id", order.getString("user_id"));
                reward.put("reward_type", order.get("reward_type"));
                reward.put("reward_value", order.get("money"));
                reward.put("remark", "");
                reward.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                post.getJSONArray("rewards").add(reward);
            }
        }
    }

    static Object cards(StubServer server, StubServer.Request r, boolean used) {
        JSONObject me = LoginArea.signedIn(server, r);
        if (me == null) {
            return fail("1000", "请先登录");
        }
        List<Object> rows = new ArrayList<>();
        for (Object row : mine(server, "cards", me)) {
            if (((JSONObject) row).getBooleanValue("used") == used) {
                rows.add(row);
            }
        }
        JSONArray page = StubServer.page(r, rows).getJSONArray("list");
        if (used) {
            // the used cards come as a bare array under data, the cards in use under data.list
            return ok(page);
        }
        JSONObject data = new JSONObject();
        data.put("list", page);
        return ok(data);
    }

    static List<Object> mine(StubServer server, String table, JSONObject me) {
        return new ArrayList<Object>(ChatArea.where(server.table(table), "user_id", me.getString("user_id")));
    }

    static JSONObject packet(StubServer server, StubServer.Request r) {
        JSONObject pack = LoginArea.find(server, "red_packets", "id", r.param("id"));
        return pack != null && pack.getString("key").equals(r.param("key")) ? pack : null;
    }

    static Object send(StubServer server, StubServer.Request r, boolean forum) {
        JSONObject me = LoginArea.signedIn(server, r);
        if (me == null) {
            return fail("1000", "请先登录");
        }
        int cents;
        try {
            cents = new BigDecimal(r.param("money")).movePointRight(2).intValueExact();
        } catch (Exception e) {
            return fail("1001", "金额不可为空");
        }
        int num = r.intParam("num", 0);
        if (num < 1) {
            return fail("1001", "数量必须大于0");
        }
        if (cents < num) {
            return fail("1001", "单个红包金额不可低于0.01元");
        }
        boolean lucky = forum ? "1".equals(r.param("red_type")) : "-1".equals(r.param("is_normal_redpacket"));
        int[] shares = new int[num];
        if (lucky) {
            // num - 1 random cuts of what is left after a cent for each share
            int[] cuts = new int[num + 1];
            for (int i = 1; i < num; i++) {
                cuts[i] = random.nextInt(cents - num + 1);
            }
            cuts[num] = cents - num;
            Arrays.sort(cuts, 1, num);
            for (int i = 0; i < num; i++) {
                shares[i] = 1 + cuts[i + 1] - cuts[i];
            }
        } else {
            for (int i = 0; i < num; i++) {
                shares[i] = cents / num + (i < cents % num ? 1 : 0);
            }
        }
        JSONArray packets = server.table("red_packets");
        int id = Integer.parseInt(ShowArea.nextId(packets)) - 1;
        JSONObject pack = new JSONObject(true);
        pack.put("id", id + 1);
        pack.put("key", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        pack.put("user_id", me.get("user_id"));
        pack.put("money", r.param("money"));
        pack.put("num", num);
        pack.put("lucky", lucky);
        pack.put("forum", forum);
        for (String key : new String[]{"des", "type", "type_value", "to_user_id", "to_group_id", "need_click"}) {
            pack.put(key, r.param(key));
        }
        pack.put("order_id", "redpack-" + (id + 1));
        pack.put("paid", false);
        JSONArray left = new JSONArray();
        for (int share : shares) {
            left.add(share);
        }
        pack.put("shares", left);
        pack.put("received", new JSONArray());
        packets.add(pack);

        JSONObject readPack = new JSONObject(true);
        for (String key : new String[]{"id", "key", "money", "num", "des"}) {
            readPack.put(key, pack.get(key));
        }
        JSONObject data = new JSONObject(true);
        data.put("readPack", readPack);
        data.put("order_id", pack.get("order_id"));
        data.put("money", pack.get("money"));
        data.put("title", "红包");
        return ok(data);
    }
}
