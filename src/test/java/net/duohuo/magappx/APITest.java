/*
 * Checks that API.fixUrl adds the base only to root-relative URLs and turns null into an empty
 * string. It also checks the pipe-separated user agent: seven fields without a uuid (whether null
 * or the text "null") and eight with one. Field 4 must be the device id, and field 5 the md5 of
 * the app code, "magapp", the device id and the sign secret.
 */
package net.duohuo.magappx;

import android.content.Context;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class APITest extends AppTest {

    @Test
    public void fixUrlGivesARelativeUrlTheBase() {
        assertEquals("", API.fixUrl(null));
        // Only a leading slash gets the base prepended, so "mag/x" comes back unchanged.
        assertEquals("https://app.example/mag/x", API.fixUrl("/mag/x"));
        assertEquals("mag/x", API.fixUrl("mag/x"));
        assertEquals("https://other.example/a", API.fixUrl("https://other.example/a"));
    }

    @Test
    public void theUserAgentHasSevenFieldsWithoutAUuidAndSignsTheDeviceId() {
        Context context = Ioc.getApplicationContext();
        String[] plain = API.getUserAgent(null).split("\\|", -1);
        assertEquals(7, plain.length);
        assertEquals(7, API.getUserAgent("null").split("\\|", -1).length);
        String[] withUuid = API.getUserAgent("u-42").split("\\|", -1);
        assertEquals(8, withUuid.length);
        assertEquals("u-42", withUuid[7]);

        String code = context.getString(R.string.app_code);
        assertEquals(UTDevice.getUtdid(context), plain[4]);
        assertEquals(StrUtil.md5(code + "magapp" + plain[4] + context.getString(R.string.app_sign_secret)), plain[5]);

        // Changing the stored device id changes fields 4, 5 and 6, which shows both signed fields
        // depend on it.
        context.getSharedPreferences("utdevice", Context.MODE_PRIVATE).edit().putString("utdid", "another-device").commit();
        String[] other = API.getUserAgent(null).split("\\|", -1);
        assertEquals("another-device", other[4]);
        assertNotEquals(plain[5], other[5]);
        assertNotEquals(plain[6], other[6]);
    }
}
