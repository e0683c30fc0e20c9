/*
 * Shows a topic initiator's name in a single item_text TextView with a label prefix, or hides the
 * view.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.InitiatorItem;

/** The head of a topic's ranking: the topic's initiator, hidden when there is none (null). */
public class AnimateHeadDataView extends DataView<InitiatorItem> {

    public AnimateHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(InitiatorItem data) {
        TextView textV = (TextView) getRootView();
        // Null data hides the view and clears its text; a name "abc" shows "发起人：abc".
        textV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        textV.setText(data == null ? "" : "发起人：" + data.getName());
    }
}
