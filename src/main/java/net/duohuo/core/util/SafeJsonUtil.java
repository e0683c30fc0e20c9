package net.duohuo.core.util;

import com.alibaba.fastjson.JSONObject;

/**
 * Reads JSON without throwing: a key may be a dotted path ("user.user_id"); a missing object or
 * key gives null.
 */
public class SafeJsonUtil {

    static Object get(JSONObject json, String path) {
        Object value = json;
        // Each dot steps one object deeper: "user.user_id" reads json.user.user_id. A null json or
        // a non-object along the way gives null.
        for (String key : path.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).get(key);
        }
        return value;
    }

    public static String getString(JSONObject json, String path) {
        Object value = get(json, path);
        return value == null ? null : value.toString();
    }

    public static Integer getInteger(JSONObject json, String path) {
        try {
            // A missing key (valueOf(null)), "1.5" or "abc" all throw here and come back as null.
            return Integer.valueOf(getString(json, path));
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String path) {
        Object value = get(json, path);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    /** True for true, "true", or a number other than 0 (as number or text). */
    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        try {
            // "1", "2.5" and 1 give true. "0", "false", "TRUE", "yes" and null give false.
            return value != null && ("true".equals(value.toString()) || Double.parseDouble(value.toString()) != 0);
        } catch (Exception e) {
            return false;
        }
    }

    public static <T> T parseBean(JSONObject json, Class<T> clazz) {
        // A null json gives null, not an empty bean.
        return json == null ? null : json.toJavaObject(clazz);
    }
}
