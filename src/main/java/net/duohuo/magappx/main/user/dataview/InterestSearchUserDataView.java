package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/** A row of up to three tags, under its group's title on the group's first row. */
public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {

    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(InterestSearchUserItem data) {
        StringBuilder text = new StringBuilder(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle() + "\n");
        for (int i = 0; i < data.getItem().size(); i++) {
            text.append(i == 0 ? "" : "  ").append(data.getItem().getJSONObject(i).getString("tag_name"));
        }
        ((TextView) getRootView()).setText(text);
    }
}
