package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;

/** A row of a member list: the member's name. */
public class NearByDataView extends DataView<NearByUserInfo> {

    public NearByDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(NearByUserInfo data) {
        ((TextView) getRootView()).setText(data.getName());
    }
}
