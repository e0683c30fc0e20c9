/*
 * Exercises sending and opening red packets against the server's red_packets table. Helpers sign a
 * user in through UserPreference, start an activity with string extras, and tap with a main looper
 * run. send fills the amount and count, taps pay, and waits for both a new packet row and the pay
 * popup. In the sending tests the first wallet tap is refused until CardArea.markPaid marks the
 * packet's order paid. In the opening test, user 2 opens packets 1 and 2 from JSON built by infos.
 */
package net.duohuo.magappx.main.user.tool;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.CardArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedPackTest extends AppTest {

    /**
     * Sets the id and token on the injected UserPreference and commits them, so screens built
     * afterwards run as this user.
     */
    static void signIn(int userId, String token) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.token = token;
        user.commit();
    }

    /**
     * Reads extras as key and value pairs: ("conversation_id", "31") adds one extra, and an odd
     * count throws at extras[i + 1]. setup takes the activity through create, start and resume.
     */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap, then the main thread runs (the bindings drop a second tap until it has). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills the form, sends it and answers the pay sheet it opens and the packet the server made. */
    static PopupWindow send(Activity form, String money, String num) {
        // The row count is taken before the form is sent, so the wait below matches exactly one
        // new packet.
        List<Object> packets = server.table("red_packets");
        int before = packets.size();
        type(form, R.id.money, money);
        type(form, R.id.num, num);
        tap(form.findViewById(R.id.to_pay));
        // Waits for both the new row and a popup window, then returns the latest popup, which is
        // the pay sheet.
        waitFor(() -> packets.size() == before + 1 && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Returns the newest row of red_packets. It is called only after a send has added one, because
     * an empty table would make index -1 throw.
     */
    static JSONObject lastPacket() {
        JSONArray packets = server.table("red_packets");
        return packets.getJSONObject(packets.size() - 1);
    }

    @Test
    public void aGroupPacketChecksItsFormAndStaysUnpaidUntilTheTestPaysThenGoesToTheChat() {
        signIn(1, "token-xiaoming");
        // conversation_id 31 makes this a group packet for group 31.
        RedPackSendActivity form = start(RedPackSendActivity.class, "conversation_id", "31");
        // With the amount empty, pay shows the empty-amount toast before the count is checked.
        tap(form.findViewById(R.id.to_pay));
        assertEquals("金额不可为空", ShadowToast.getTextOfLatestToast());
        // Worked example: typing "1.234" is cut to two decimals, "1.23", and the total line shows
        // "1.23元".
        type(form, R.id.money, "1.234");
        assertEquals("1.23", text(form, R.id.money));
        assertEquals("1.23元", text(form, R.id.money_all));
        // A count of 0 is refused with its own toast and creates no packet.
        type(form, R.id.num, "0");
        tap(form.findViewById(R.id.to_pay));
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());

        // On the default tab the packet is lucky, meaning random shares, and 1.23 split 3 ways is
        // stored as 3 shares for group 31.
        PopupWindow pay = send(form, "1.23", "3");
        JSONObject pack = lastPacket();
        assertEquals("31", pack.getString("to_group_id"));
        assertTrue(pack.getBooleanValue("lucky"));
        assertEquals(3, pack.getJSONArray("shares").size());
        assertTrue(texts(pay.getContentView()).contains("1.23元"));
        // The order is still unpaid: the toast shows, and both the pay sheet and the form stay
        // open.
        tap(pay.getContentView().findViewById(R.id.pay_wallet));
        waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isShowing());
        assertFalse(form.isFinishing());

        // Once the order is marked paid, the same tap finishes the form and posts the packet to
        // the chat.
        CardArea.markPaid(server, pack.getString("order_id"));
        tap(pay.getContentView().findViewById(R.id.pay_wallet));
        waitFor(form::isFinishing);
        // Looks up conversation "31" with type 2, creating it if needed, and waits for the packet
        // message. That message must carry the packet id, the amount and the sender's name.
        MagappChatConversation group = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("31", 2);
        waitFor(() -> !group.getMessages().isEmpty());
        JSONObject message = group.getMessages().get(0).data;
        assertEquals(pack.getString("id"), message.getString("id"));
        assertEquals("1.23", message.getString("money"));
        assertEquals("小明", message.getString("user_name"));
    }

    @Test
    public void aForumPacketAsksHowManyReadersItNeedsAndHandsThePaidPacketBack() {
        signIn(1, "token-xiaoming");
        // formChat false and typeValue 12 make this a forum packet, whose result goes back to the
        // caller instead of to a chat.
        RedPackSendActivity form = start(RedPackSendActivity.class, "formChat", "false", "typeValue", "12");
        // click_number opens ShareTaskClickActivity. Its result code and intent return to the form
        // by hand, and the hint then reads "5人阅读".
        tap(form.findViewById(R.id.click_number));
        Intent ask = shadowOf(form).getNextStartedActivity();
        ShareTaskClickActivity readers = Robolectric.buildActivity(ShareTaskClickActivity.class, ask).setup().get();
        type(readers, R.id.click_number_input, "5");
        tap(readers.findViewById(R.id.confirm));
        shadowOf(form).receiveResult(ask, shadowOf(readers).getResultCode(), shadowOf(readers).getResultIntent());
        assertEquals("5人阅读", text(form, R.id.click_number_hint));
        // the second tab: the normal packet, equal shares
        tap(((android.view.ViewGroup) form.findViewById(R.id.tab)).getChildAt(1));
        // The random-amount hint is hidden on the normal tab.
        assertEquals(View.GONE, form.findViewById(R.id.random_hint).getVisibility());

        // Worked example: 2 split into 2 equal shares is stored as [100,100], each share 1.00
        // written as a whole number of hundredths.
        PopupWindow pay = send(form, "2", "2");
        JSONObject pack = lastPacket();
        assertTrue(pack.getBooleanValue("forum"));
        assertFalse(pack.getBooleanValue("lucky"));
        assertEquals("5", pack.getString("need_click"));
        assertEquals("12", pack.getString("type_value"));
        assertEquals("[100,100]", pack.getJSONArray("shares").toJSONString());
        CardArea.markPaid(server, pack.getString("order_id"));
        tap(pay.getContentView().findViewById(R.id.pay_wallet));
        waitFor(form::isFinishing);
        // The paid forum packet comes back as JSON in the readPack extra. It holds the details
        // link built from the packet id and the sender's user_id 1.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JSONObject back = JSON.parseObject(shadowOf(form).getResultIntent().getStringExtra("readPack"));
        assertEquals("https://redpack.example/mag/operative/v1/redPacket/redpacket?id=" + pack.getString("id"), back.getString("link"));
        assertEquals(1, back.getIntValue("user_id"));
    }

    /**
     * Builds the JSON that RedPackOpenActivity reads from its "infos" extra. Only id and key vary,
     * and msgId is "m" plus the id, so infos(2, "key-two") gives id 2 and msgId "m2".
     */
    static String infos(int id, String key) {
        return "{\"id\":" + id + ",\"key\":\"" + key + "\",\"user_id\":\"user1\",\"group_id\":\"1\",\"user_name\":\"小明\","
                + "\"user_head\":\"\",\"des\":\"恭喜发财，大吉大利\",\"msgId\":\"m" + id + "\"}";
    }

    /**
     * Asserts that the next started activity is CommonWebActivity and returns its url extra, the
     * page the packet screen opened.
     */
    static String opened(Activity activity) {
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void openingAPacketGivesAShareThenShowsItsDetailsAndSaysWhenAllAreGone() {
        // User 2 opens packets that user 1 sent. Both orders are marked paid first.
        signIn(2, "token-xiaohong");
        CardArea.markPaid(server, "redpack-1");
        CardArea.markPaid(server, "redpack-2");
        String details = "https://redpack.example/mag/operative/v1/redPacket/redpacket?id=1";
        // The packet screen shows the sender's name and message before it is opened.
        RedPackOpenActivity first = start(RedPackOpenActivity.class, "infos", infos(1, "key-one"));
        assertTrue(texts(first.findViewById(R.id.box)).containsAll(java.util.Arrays.asList("小明", "恭喜发财，大吉大利")));
        // Opening takes a share, finishes the screen, opens the details page, and returns the same
        // link in the result's infos JSON.
        tap(first.findViewById(R.id.open));
        waitFor(first::isFinishing);
        assertEquals(details, opened(first));
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals(details, JSON.parseObject(shadowOf(first).getResultIntent().getStringExtra("infos")).getString("link"));
        // After this open, packet 1 has one share left, and user 2 is its first receiver.
        JSONObject pack = server.table("red_packets").getJSONObject(0);
        assertEquals(1, pack.getJSONArray("shares").size());
        assertEquals("2", pack.getJSONArray("received").getJSONObject(0).getString("user_id"));

        // a second time: already received, straight to the details
        RedPackOpenActivity again = start(RedPackOpenActivity.class, "infos", infos(1, "key-one"));
        // Reopening as the same receiver skips the draw: it goes straight to the details, and the
        // share count stays 1.
        tap(again.findViewById(R.id.open));
        waitFor(again::isFinishing);
        assertEquals(details, opened(again));
        assertEquals(1, pack.getJSONArray("shares").size());

        // Packet 2 has no shares left. Open shows the gone text, hides the open button and shows
        // the detail button, which opens packet 2's page.
        RedPackOpenActivity gone = start(RedPackOpenActivity.class, "infos", infos(2, "key-two"));
        tap(gone.findViewById(R.id.open));
        waitFor(() -> "手慢了，红包派完了".equals(text(gone, R.id.des)));
        assertEquals(View.GONE, gone.findViewById(R.id.open).getVisibility());
        assertEquals(View.VISIBLE, gone.findViewById(R.id.detail).getVisibility());
        tap(gone.findViewById(R.id.detail));
        assertEquals("https://redpack.example/mag/operative/v1/redPacket/redpacket?id=2", opened(gone));
    }
}
