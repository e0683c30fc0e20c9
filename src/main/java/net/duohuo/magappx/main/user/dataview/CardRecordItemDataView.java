/*
 * Inflates card_item once, then on each bind copies the record's title, description and time into
 * its three text views.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/** A card record: the card, what happened and when. */
public class CardRecordItemDataView extends DataView<CardRecordItem> {

    public CardRecordItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.card_item, null));
    }

    /**
     * The views are looked up on every bind, and the values are set as given, null included.
     */
    @Override
    public void bindView(CardRecordItem data) {
        ((TextView) getRootView().findViewById(R.id.title)).setText(data.getTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getDes());
        ((TextView) getRootView().findViewById(R.id.time)).setText(data.getTime());
    }
}
