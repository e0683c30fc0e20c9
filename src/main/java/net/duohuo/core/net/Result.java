package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * One answer of the app's servers: {"success":..., "code":"...", "msg":"...", "data":..., "list":[...]}.
 */
public class Result {
    /**
     * Never null: the constructor turns a null object into an empty one.
     */
    JSONObject json;
    /** True when this answer was read from the local cache rather than the network. */
    public boolean cache;

    public Result(JSONObject json) {
        // With an empty object every getter still works, and success() is false.
        this.json = json == null ? new JSONObject() : json;
    }

    public static Result parse(String text) {
        return new Result(JSON.parseObject(text));
    }

    public boolean success() {
        // A missing "success" reads as false.
        return json.getBooleanValue("success");
    }

    public String code() {
        return json.getString("code");
    }

    public String msg() {
        return json.getString("msg");
    }

    public JSONObject json() {
        return json;
    }

    public Object get(String key) {
        return json.get(key);
    }

    public JSONObject getData() {
        Object data = json.get("data");
        // A "data" that is an array or text gives null here. getList reads the array case.
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /** The answer's list: "list", else "data" when it is an array, else data's "list". */
    public JSONArray getList() {
        JSONArray list = json.getJSONArray("list");
        if (list == null && json.get("data") instanceof JSONArray) {
            list = json.getJSONArray("data");
        }
        if (list == null && getData() != null) {
            list = getData().getJSONArray("list");
        }
        // Never null. An answer without any list gives an empty array, so callers can test
        // isEmpty() directly.
        return list == null ? new JSONArray() : list;
    }
}
