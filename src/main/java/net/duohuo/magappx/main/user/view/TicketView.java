/*
 * Fills a card_item row from a Ticket: the title, the des, and use_time in the time view.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/** A used card row: the card and when it was used. */
public class TicketView extends DataView<Ticket> {

    public TicketView(Context context) {
        super(context);
        // Shares CardView's card_item layout, which must hold a TextView with id time, because
        // this bindView writes to it.
        setView(LayoutInflater.from(context).inflate(R.layout.card_item, null));
    }

    @Override
    public void bindView(Ticket data) {
        ((TextView) getRootView().findViewById(R.id.title)).setText(data.getTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getDes());
        ((TextView) getRootView().findViewById(R.id.time)).setText(data.getUse_time());
    }
}
