/*
 * Launches LoginAndBindActivity twice with different extras. With both spellings present, the
 * camel-case value wins. With only the underscore form, that one is used, and with neither the
 * field keeps its default.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;

import net.duohuo.magappx.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A screen's injector reads an extra under its own name, then its underlined form, then its default. */
public class ExtrasTest extends AppTest {

    @Test
    public void anExtraIsReadUnderItsNameThenItsUnderlinedFormThenItsDefault() {
        Intent both = new Intent().putExtra("accessToken", "camel").putExtra("access_token", "under").putExtra("qq_wx", "qq");
        LoginAndBindActivity first = Robolectric.buildActivity(LoginAndBindActivity.class, both).setup().get();
        assertEquals("camel", first.accessToken);
        assertEquals("qq", first.qqWx);

        Intent underlined = new Intent().putExtra("access_token", "under");
        LoginAndBindActivity second = Robolectric.buildActivity(LoginAndBindActivity.class, underlined).setup().get();
        assertEquals("under", second.accessToken);
        // No qq_wx or qqWx extra is given, so qqWx keeps its field default and openid stays null.
        assertEquals("qqWx", second.qqWx);
        assertNull(second.openid);
    }
}
