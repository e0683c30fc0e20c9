package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeetTest extends AppTest {

    /** Opens the link from a screen through the app's routing, as a tap on it would. */
    static <T extends Activity> T open(String link, Class<T> screen) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(screen, it).setup().get();
    }

    static void signIn(int userId, String token) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.token = token;
        user.commit();
    }

    static void tap(Activity activity, int id) {
        waitFor(() -> true);
        activity.findViewById(id).performClick();
    }

    /** The last like, pass or super like from one user to another. */
    static String judged(String from, String to) {
        String type = null;
        for (Object o : server.table("meet_likes")) {
            JSONObject like = (JSONObject) o;
            if (from.equals(like.getString("from")) && to.equals(like.getString("to"))) {
                type = like.getString("type");
            }
        }
        return type;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void datingCardsLikeToAPairPassAndStartTheChat() {
        // not signed in: the seed's default user 小明 (1), whom 小红 (2) likes
        MakeFriendsActivity a = open("magappx://datingIndex", MakeFriendsActivity.class);
        waitFor(() -> texts(a.findViewById(R.id.recycler)).contains("小红"));
        assertTrue(texts(a.findViewById(R.id.bottom1)).contains("喜欢我的人 1"));
        tap(a, R.id.like);
        waitFor(() -> a.findViewById(R.id.pair_success).getVisibility() == View.VISIBLE);
        assertEquals("你和小红互相喜欢了", ((TextView) a.findViewById(R.id.pair_success_text)).getText().toString());
        assertEquals("like", judged("1", "2"));
        assertTrue(!texts(a.findViewById(R.id.recycler)).contains("小红"));

        tap(a, R.id.start_chat);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("userId"));

        tap(a, R.id.dislike);
        waitFor(() -> "unlike".equals(judged("1", "3")));
        // the people who like me: 小红 again
        tap(a, R.id.beckoning);
        waitFor(() -> a.findViewById(R.id.title_view1).getVisibility() == View.VISIBLE && texts(a.findViewById(R.id.recycler)).contains("小红"));
    }
}
