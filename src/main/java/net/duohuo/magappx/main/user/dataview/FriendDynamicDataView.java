package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/** A post of the post square: its text. */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    public FriendDynamicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        ((TextView) getRootView()).setText(data.getContent());
    }
}
