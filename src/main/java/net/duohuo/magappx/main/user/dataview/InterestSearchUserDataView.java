/*
 * Inflates interest_tag_row once. Each bind sets or hides the title and rebuilds the tag views
 * from the item's JSON array, one equal-width TextView per tag.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * A row of up to three tags, under its group's title on the group's first row. A tap on a tag
 * opens the users of that tag (finduserlist, with the list's "type").
 */
public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {

    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.interest_tag_row, null));
    }

    @Override
    public void bindView(InterestSearchUserItem data) {
        TextView titleV = (TextView) getRootView().findViewById(R.id.title);
        titleV.setText(data.getTitle());
        // An empty or null title hides the line, so only a group's first row shows its heading.
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        LinearLayout tagsV = (LinearLayout) getRootView().findViewById(R.id.tags);
        // Rows are reused, so the previous row's tags are removed before this row's tags are
        // added.
        tagsV.removeAllViews();
        for (int i = 0; i < data.getItem().size(); i++) {
            // tag is final so that each click listener keeps its own tag.
            final JSONObject tag = data.getItem().getJSONObject(i);
            TextView tagV = new TextView(getContext());
            tagV.setText(tag.getString("tag_name"));
            // Only vertical padding is set, 24 pixels above and below.
            tagV.setPadding(0, 24, 0, 24);
            tagV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tag_id comes from the tag captured at bind time, while type is read through
                    // get when the tag is tapped.
                    UrlSchemeProxy.finduserlist(getContext()).tag_id(tag.getString("tag_id")).type(get("type")).go();
                }
            });
            // Width 0 with weight 1 splits the row evenly: three tags each take a third, and two
            // tags each take half.
            tagsV.addView(tagV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
