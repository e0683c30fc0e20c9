package cn.tongdun.android.shell;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Tongdun's device fingerprint SDK FMAgent (not served by any registry): the device
 * string is a random id made once per install and kept in the app's preferences.
 */
public class FMAgent {
    public static String onEvent(Context context) {
        SharedPreferences sp = context.getSharedPreferences("fmagent", Context.MODE_PRIVATE);
        String id = sp.getString("blackbox", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("blackbox", id).commit();
        }
        return id;
    }
}
