/*
 * Connects an AllMerchantDataView to its inflated layout. The constructor looks up seven views by
 * id and stores them in the target's fields. It attaches a click listener to the merchant row that
 * calls merchantLayoutClick, and it resolves four color resources into the target's int fields.
 * unbind reverses this by clearing the view fields, detaching the listener and dropping the
 * target, so it may be called only once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView_ViewBinding<T extends AllMerchantDataView> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from the same view it was set on.
     */
    private View merchantLayoutView;
    @UiThread

    public AllMerchantDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view is not of the given
        // type, so a layout change fails here at bind time rather than later in bindView.
        target.businessHeadV = Utils.findRequiredViewAsType(source, R.id.businessHead, "field 'businessHeadV'", FrescoImageView.class);
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
        target.addressV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressV'", TextView.class);
        target.distanceV = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceV'", TextView.class);
        target.likeV = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeV'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.merchantLayout, "method 'merchantLayoutClick'");
        merchantLayoutView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap does not open the merchant page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.merchantLayoutClick();
            }
        });
        // The colors are resolved with the theme of the source view's context, so a color resource
        // that depends on a theme attribute takes that theme's value.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.pink = Utils.getColor(res, theme, R.color.pink);
        target.green = Utils.getColor(res, theme, R.color.green);
        target.cyan = Utils.getColor(res, theme, R.color.cyan);
        target.violet_stop_car = Utils.getColor(res, theme, R.color.violet_stop_car);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of dereferencing the already-cleared
        // merchantLayoutView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.businessHeadV = null;
        target.titleV = null;
        target.desV = null;
        target.topicFlowLayoutV = null;
        target.addressV = null;
        target.distanceV = null;
        target.likeV = null;

        // The listener's anonymous class holds the target, so detaching it lets the target be
        // collected even if the view outlives it.
        merchantLayoutView.setOnClickListener(null);
        merchantLayoutView = null;

        this.target = null;
    }
}
