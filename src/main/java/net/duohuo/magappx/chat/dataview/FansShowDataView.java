package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;

/** A row of the fans or follows list: the user's name. */
public class FansShowDataView extends DataView<FansData> {

    public FansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(FansData data) {
        ((TextView) getRootView()).setText(data.getName());
    }
}
