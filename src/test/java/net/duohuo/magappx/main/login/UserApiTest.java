/*
 * Checks the event bus and UserApi's login hooks. An event fired before any listener is held and
 * handed to the first listener that registers, unless cleared first. A listener returning true
 * keeps the event from later listeners. afterLogin sends a signed-out user to LoginActivity and
 * runs its callback after a following loginSuccess. A user already signed in gets the callback at
 * once, and the login is kept in preferences.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserApiTest extends AppTest {

    static OnEventListener hear(final List<String> heard, final String who, final boolean useUp) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Records who heard which event with which params, as in first card[1], and
                // returns useUp to say whether the event is used up.
                heard.add(who + " " + event.getName() + Arrays.toString(event.getParams()));
                return useUp;
            }
        };
    }

    @Test
    public void eventsNobodyHeardWaitForAListenerUnlessCleared() {
        EventBus bus = Ioc.get(EventBus.class);
        List<String> heard = new ArrayList<>();
        bus.fireEvent("card", 1);
        bus.fireEvent("captcha");
        bus.clearEvents("captcha");
        bus.registerListener("card", "first", hear(heard, "first", true));
        bus.registerListener("card", "second", hear(heard, "second", false));
        bus.registerListener("captcha", "screen", hear(heard, "screen", false));
        // Only first gets the held card 1, because it returns true; second hears nothing of it,
        // and the cleared captcha never reaches screen.
        waitFor(() -> heard.size() == 1);
        bus.unregisterListener("card", "first");
        // With first gone, a fresh card 2 reaches second.
        bus.fireEvent("card", 2);
        waitFor(() -> heard.size() == 2);
        assertEquals(Arrays.asList("first card[1]", "second card[2]"), heard);
    }

    @Test
    public void afterLoginWaitsForTheLoginThenTheUserIsKept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus bus = Ioc.get(EventBus.class);
        List<String> runs = new ArrayList<>();
        bus.fireEvent("loginSuccess");
        assertFalse(UserApi.checkLogin());
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                runs.add("after login " + Ioc.get(UserPreference.class).name);
            }
        });
        assertEquals("net.duohuo.magappx.main.login.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // loginSuccess parses the answer and stores user 7 with its name and token, so the
        // callback fired next reads ann.
        new UserApi(activity).loginSuccess(Result.parse("{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"ann\",\"head\":\"h.png\",\"token\":\"t-7\"}}"));
        bus.fireEvent("loginSuccess");
        bus.fireEvent("loginSuccess");
        waitFor(() -> !runs.isEmpty());
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                runs.add("signed in");
            }
        });
        // the loginSuccess held before afterLogin was dropped; the callback ran once
        assertEquals(Arrays.asList("after login ann", "signed in"), runs);
        assertTrue(UserApi.checkLogin());
        // A new UserPreference built on the activity reads user 7 and token t-7 back, so the login
        // was stored, not only held in the Ioc instance.
        UserPreference kept = new UserPreference(activity);
        assertEquals(7, kept.getUserId());
        assertEquals("t-7", kept.token);
    }
}
