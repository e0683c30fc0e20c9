package net.duohuo.magappx.main.user.tool;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/** The wallet's ticket picker (select mode): the card picker over the user's coupons. */
public class SelectTicketActivity extends SelectCardActivity {

    /**
     * Only the title, endpoint and row types change. A pick still fires send_card_success.
     */
    @Override
    DataPageAdapter adapter() {
        setTitle("选择优惠券");
        return new DataPageAdapter(this, API.User.couponPage, Ticket.class, TicketView.class);
    }
}
