package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/** Which items of a kind (type) the user has opened, kept across restarts. */
public class ReadRecordUtil {

    static SharedPreferences prefs() {
        return Ioc.getApplicationContext().getSharedPreferences("read_record", Context.MODE_PRIVATE);
    }

    public static void saveReadRecord(String id, String type) {
        // The key is type:id, so the same id under two kinds is kept apart. Type "1" with id "12"
        // gives "1:12".
        prefs().edit().putBoolean(type + ":" + id, true).apply();
    }

    public static boolean isRead(String id, String type) {
        return prefs().getBoolean(type + ":" + id, false);
    }
}
