package net.duohuo.magappx.common.util;

import android.content.Context;

/** Small texts the app keeps across screens and restarts, such as a comment's draft. */
public class CacheUtils {
    /** The draft of the comment being written. */
    public static final String commentKey = "comment_draft";
    /** The users the draft comment @-mentions (a JSON array of {user_id, name}). */
    public static final String commentAtUsers = "comment_at_users";

    /**
     * apply() writes in the background, but this process can read the new value at once.
     */
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("cache_utils", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * A key never stored reads as an empty string, not null, so callers test for emptiness.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("cache_utils", Context.MODE_PRIVATE).getString(key, "");
    }
}
