/*
 * Inflates card_item once for each row view; on each bind it copies the card's title and des into
 * the title and des text views.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/** A VIP card row: its name and what it gives. */
public class CardView extends DataView<Card> {

    public CardView(Context context) {
        super(context);
        // Inflated with no parent, so the layout's root params are ignored.
        setView(LayoutInflater.from(context).inflate(R.layout.card_item, null));
    }

    @Override
    public void bindView(Card data) {
        ((TextView) getRootView().findViewById(R.id.title)).setText(data.getTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getDes());
    }
}
