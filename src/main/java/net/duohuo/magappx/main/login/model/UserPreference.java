/*
 * Loads the stored user from the private "user" preferences when constructed. commit writes all
 * five fields back together, so callers set the public fields first and then call commit.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user (user id 0: nobody), kept across restarts: commit() stores the fields.
 * Requests carry the token (see Net).
 */
public class UserPreference {
    final SharedPreferences prefs;
    public int userId;
    public String name;
    public String head;
    public String token;
    public String pswd;

    public UserPreference(Context context) {
        prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // With nothing stored, userId reads 0, which is the no-user value.
        userId = prefs.getInt("userId", 0);
        name = prefs.getString("name", null);
        head = prefs.getString("head", null);
        token = prefs.getString("token", null);
        pswd = prefs.getString("pswd", null);
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Editor.commit writes synchronously, so the values are saved by the time this returns.
     */
    public void commit() {
        prefs.edit().putInt("userId", userId).putString("name", name).putString("head", head)
                .putString("token", token).putString("pswd", pswd).commit();
    }
}
