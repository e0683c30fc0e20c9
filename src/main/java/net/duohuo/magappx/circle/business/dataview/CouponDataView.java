package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.CouponItem;

/** A coupon row of the business circle's head: its title and what it gives. */
public class CouponDataView extends DataView<CouponItem> {

    public CouponDataView(Context context) {
        super(context);
        // The root is the TextView itself, which bindView and reset cast it to.
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    /**
     * Title alone when des is null or empty; otherwise title, two spaces, des, so A and B give "A
     * B".
     */
    @Override
    public void bindView(CouponItem data) {
        ((TextView) getRootView()).setText(TextUtils.isEmpty(data.getDes()) ? data.getTitle() : data.getTitle() + "  " + data.getDes());
    }

    /** Clears the row, before it is taken out. */
    public void reset() {
        ((TextView) getRootView()).setText("");
    }
}
