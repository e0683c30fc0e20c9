/*
 * Fills the R.id.merchant_box container inside the given view with one R.layout.item_text TextView
 * per BusinessBean, showing its name. A tap opens that merchant's user home through UrlSchemeProxy
 * with its userId.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

import java.util.List;

/** The merchant scroller of the business circle's head: one card a merchant; a tap opens its home. */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {

    public MerchantRecommendDataView(Context context, View scroller) {
        super(context);
        setView(scroller);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> data) {
        ViewGroup box = (ViewGroup) getRootView().findViewById(R.id.merchant_box);
        // Cleared first, so each bind replaces the cards; an empty list leaves the box empty.
        box.removeAllViews();
        for (final BusinessListHeadItem.BusinessBean business : data) {
            TextView card = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text, box, false);
            card.setText(business.getName());
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(business.getUserId()).go();
                }
            });
            // Wrap-content both ways, so each card is sized by its own text.
            box.addView(card, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
