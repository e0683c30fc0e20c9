package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.magapp.R;

/**
 * The merchant's home in its list form, shown in the merchant's user home: the home without the
 * introduction page, the shop circle, follow and consult (the user home has its own).
 */
public class BusinessHomePageListDataView extends BusinessHomeDataView {

    /**
     * Built on the full layout, with the parts the user home covers hidden.
     */
    public BusinessHomePageListDataView(Context context) {
        super(context);
        getRootView().findViewById(R.id.webView).setVisibility(View.GONE);
        getRootView().findViewById(R.id.shop_circle).setVisibility(View.GONE);
        getRootView().findViewById(R.id.bottom_view).setVisibility(View.GONE);
    }

    /**
     * Own handlers for photos, phone and address only; the shop circle, follow and consult have
     * none here.
     */
    @OnClick(R.id.photo_layout)
    public void photoClick() {
        photos();
    }

    @OnClick(R.id.phone_layout)
    public void callClick() {
        call();
    }

    @OnClick(R.id.address_layout)
    public void addressClick() {
        address();
    }
}
