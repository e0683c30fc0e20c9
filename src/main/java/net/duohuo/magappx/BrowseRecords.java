/*
 * Stores the browse history as a JSON array in private preferences; each call drops any record
 * with the same link and puts the new one at the head.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;

/** The pages the user has opened (title and link), newest first, kept across restarts. */
public class BrowseRecords {

    public static void browseRecords(String title, String link) {
        SharedPreferences prefs = Ioc.getApplicationContext().getSharedPreferences("browse_records", Context.MODE_PRIVATE);
        JSONArray records = JSONArray.parseArray(prefs.getString("records", "[]"));
        // Runs backwards so removing index i does not skip the next record; a null link matches
        // nothing, so it is never de-duplicated.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (link != null && link.equals(records.getJSONObject(i).getString("link"))) {
                records.remove(i);
            }
        }
        // true keeps the keys in the order they are put.
        JSONObject record = new JSONObject(true);
        record.put("title", title);
        record.put("link", link);
        records.add(0, record);
        prefs.edit().putString("records", records.toJSONString()).apply();
    }
}
