package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** App state kept across restarts: the red packet being paid for (id, key, type); commit() stores it. */
public class AppPreference {
    final SharedPreferences prefs;
    public String id;
    public String key;
    public String type;

    public AppPreference(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // Each field is null until a value has been stored under its key.
        id = prefs.getString("id", null);
        key = prefs.getString("key", null);
        type = prefs.getString("type", null);
    }

    public void commit() {
        prefs.edit().putString("id", id).putString("key", key).putString("type", type).commit();
    }
}
