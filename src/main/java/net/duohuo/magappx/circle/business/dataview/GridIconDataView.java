/*
 * Lays out an IconNavigatorScrollItem's icons inside a LinearLayout the caller supplies. Each row
 * is a new horizontal LinearLayout of up to getLineItemCount icons, and each icon is inflated from
 * R.layout.icon_name_line with its "pic" image and "name" text. A tap on an icon passes its "link"
 * to UrlScheme.toUrl.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/** The icon grid inside a given box: lines of lineItemCount icons (at most line lines); a tap opens the icon's link. */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View box) {
        super(context);
        setView(box);
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        LinearLayout box = (LinearLayout) getRootView();
        // Clearing first makes each bind replace the old rows instead of adding after them.
        box.removeAllViews();
        box.setVisibility(View.VISIBLE);
        // Clamped to 1 so i % perLine never divides by zero; a lineItemCount of 0 puts each icon
        // on its own row.
        int perLine = Math.max(1, data.getLineItemCount());
        LinearLayout line = null;
        for (int i = 0; i < data.getItems().size() && i < perLine * Math.max(1, data.getLine()); i++) {
            // Index 0 always opens a row, so line is set before the first addView.
            if (i % perLine == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            final JSONObject item = data.getItems().get(i);
            View icon = LayoutInflater.from(context).inflate(R.layout.icon_name_line, line, false);
            ((SimpleDraweeView) icon.findViewById(R.id.icon)).setImageURI(Net.target(item.getString("pic")));
            ((TextView) icon.findViewById(R.id.name)).setText(item.getString("name"));
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, item.getString("link"));
                }
            });
            // Width 0 with weight 1 splits each row evenly among the icons in it, so a last row of
            // 2 when perLine is 4 gives each icon half the width.
            line.addView(icon, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
