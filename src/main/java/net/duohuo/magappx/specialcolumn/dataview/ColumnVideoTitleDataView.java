/*
 * Shows a video's title and its author's name from one JSON record, and opens the author's home
 * page when the name is tapped. The constructor inflates the layout, bindView fills both labels,
 * and toUserHome reads "user.user_id" from whatever record the view currently holds.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ColumnVideoTitleDataView extends DataView<JSONObject> {
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;


    public ColumnVideoTitleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_video_title, null));
    }

    @Override
    public void bindView(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        // The author name comes from the nested user object in the same record that later supplies
        // the user id.
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));
    }


    /**
     * Only the name label is clickable; the title label has no handler.
     */
    @OnClick(R.id.name)
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }
}
