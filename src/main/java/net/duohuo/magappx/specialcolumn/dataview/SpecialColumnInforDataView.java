/*
 * Renders one column summary from a ColumnInforBean: cover, title, short description, price text
 * and button text come straight from the bean's getters. Tapping anywhere on the item opens the
 * link of the most recently bound bean through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.buy)
    TextView buyV;

    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));
    }

    @Override
    public void bindView(ColumnInforBean columnInforBean) {
        // R.color.image_def serves as the placeholder while the cover loads.
        picV.loadView(columnInforBean.getPicCover(),R.color.image_def);
        titleV.setText(columnInforBean.getTitle());
        desV.setText(columnInforBean.getSimpleDes());
        priceV.setText(columnInforBean.getPriceStr());
        // The buy label only shows text; it has no click handler of its own.
        buyV.setText(columnInforBean.getBtnStr());
    }

    /**
     * Bound to the outer layout, so the whole item is the tap target.
     */
    @OnClick(R.id.layout)
    public void toColumnHome() {
        UrlScheme.toUrl(getContext(),getData().getLink());
    }


}
