/*
 * Turns a JSON array of menu entries into equal-width TextViews in one horizontal row. setMenu
 * rebuilds the row on each call and passes the tapped entry's whole JSONObject to the listener.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The custom menu of an assistant: its top-level entries side by side; a tap tells the listener. */
public class CustomMenuView extends LinearLayout {

    public interface OnMenuClickListener {
        void onMenuClick(JSONObject entry);
    }

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenu(JSONArray menu, final OnMenuClickListener listener) {
        // Old entries are removed first, so repeated setMenu calls replace the row rather than
        // append to it.
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final JSONObject entry = menu.getJSONObject(i);
            TextView entryV = new TextView(getContext());
            // Only the entry's "name" is read here; every other key reaches the listener
            // untouched.
            entryV.setText(entry.getString("name"));
            entryV.setGravity(Gravity.CENTER);
            // The padding is in raw pixels, 30 above and below, and does not scale with density.
            entryV.setPadding(0, 30, 0, 30);
            entryV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMenuClick(entry);
                }
            });
            // A width of 0 with weight 1 gives every entry the same share; for example, three
            // entries each take a third of the width.
            addView(entryV, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
