/*
 * Tests the app's link routing from the main screen. A magappx link must start its mapped activity
 * with its query parameters as URL-decoded string extras, and an http link must open the web
 * screen on that URL. The proxy must map fragment keys to classes. Unknown keys, empty or null
 * links and other schemes must start nothing. Results are read from Robolectric's record of
 * started intents, so only the web screen actually has to run.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UrlSchemeTest extends AppTest {

    /**
     * Each test starts from a fresh main screen, so the started-intent queue holds only that
     * test's own launches.
     */
    Activity start() {
        return Robolectric.buildActivity(IndexTabActivity.class).setup().get();
    }

    @Test
    public void aSchemeLinkOpensItsScreenWithItsParametersAsExtras() {
        Activity activity = start();
        // The percent-encoded action_name must arrive decoded.
        UrlScheme.toUrl(activity, "magappx://followlist?user_id=7&action_name=%E5%85%B3%E6%B3%A8");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FollowsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("user_id"));
        assertEquals("关注", started.getStringExtra("action_name"));
    }

    @Test
    public void aBuilderStartsItsScreenWithItsExtras() {
        // the add-account screen's "forget password" goes through UrlSchemeProxy.change_pwd
        Activity activity = Robolectric.buildActivity(AddAccountLoginActivity.class).setup().get();
        activity.findViewById(R.id.forget).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("forget", started.getStringExtra("fromWhere"));
    }

    @Test
    public void aFragmentKeyGivesItsFragmentClassAndAnActivityKeyNone() {
        assertEquals(InfoListFragment.class, UrlSchemeProxy.urlToFragment("infolist"));
        // mainIndex names an activity, so the fragment lookup returns null.
        assertNull(UrlSchemeProxy.urlToFragment("mainIndex"));
    }

    @Test
    public void anHttpLinkOpensTheWebScreenOnThatUrl() {
        Activity activity = start();
        UrlScheme.toUrl(activity, "https://redpack.example/mag/redpacket?id=3");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        // Starting the web screen with the captured intent checks that the URL reaches its
        // WebView.
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, started).setup().get();
        assertEquals("https://redpack.example/mag/redpacket?id=3", shadowOf(web.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void anUnknownKeyAnEmptyLinkAndAnotherSchemeOpenNothing() {
        Activity activity = start();
        UrlScheme.toUrl(activity, "magappx://noSuchScreen?a=1");
        UrlScheme.toUrl(activity, "");
        UrlScheme.toUrl(activity, null);
        UrlScheme.toUrl(activity, "otherapp://followlist?user_id=7");
        // One null check covers all four calls, because any launch would still be waiting in the
        // queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
