package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Small states kept across restarts: whether the red packet of a chat message was opened. */
public class SharedPreferencesUtil {
    final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        prefs = context.getSharedPreferences("states", Context.MODE_PRIVATE);
    }

    public void setReceiveState(String msgId, boolean received) {
        // One key per message id, so each message keeps its own flag. apply writes in the
        // background and returns at once.
        prefs.edit().putBoolean("receive_" + msgId, received).apply();
    }
}
