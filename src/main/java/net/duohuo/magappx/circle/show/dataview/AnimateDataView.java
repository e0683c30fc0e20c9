package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;

/** A row of a topic's active-user ranking. */
public class AnimateDataView extends DataView<AnimateItem> {

    public AnimateDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(AnimateItem data) {
        ((TextView) getRootView()).setText(data.getName());
    }
}
