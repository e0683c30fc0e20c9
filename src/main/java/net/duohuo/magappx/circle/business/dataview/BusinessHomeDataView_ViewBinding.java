/*
 * Wires a BusinessHomeDataView to its layout. The constructor looks up about thirty views by id
 * and stores them in the target's fields, including a WebView, image views, text views and two
 * arrays of views. It also attaches debounced click listeners to eleven views, each of which calls
 * a method on the target. Several of those clickable views share the same target method, so one
 * method handles more than one view. unbind clears every field, detaches every listener and drops
 * the target, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomeDataView_ViewBinding<T extends BusinessHomeDataView> implements Unbinder {
    protected T target;

    /**
     * These eleven fields keep a reference to each view that was given a click listener, so that
     * unbind can detach exactly those listeners. Some of these views are also stored in target
     * fields, but the target's copies are nulled separately.
     */
    private View picView;
    private View shopCircleView;
    private View businessShopView;
    private View orderView;
    private View likeView;
    private View youhuiTextView;
    private View photoLayoutView;
    private View phoneLayoutView;
    private View addressLayoutView;
    private View guanzhuLayoutView;
    private View consultationView;

    @UiThread

    public BusinessHomeDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
        target.bottomWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'bottomWebView'", WebView.class);
        // The local variable view is reused for every clickable lookup below; each value is copied
        // into its own field before the next lookup overwrites it.
        View view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
        // findRequiredView followed by castView both stores the view as a typed field and keeps it
        // as a plain View for the listener. castView throws when the view found is not a
        // FrescoImageView.
        target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
        picView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPic();
            }
        });
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
        target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
        target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
        target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
        target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
        target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
        target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
        target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
        target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
        // shop_circle passes the clicked view p0 to onClick, as do photo_layout, phone_layout,
        // address_layout, guanzhu_layout and consultation below. onClick therefore receives six
        // different views and has to tell them apart by the view it is given.
        view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
        target.shopCircle = view;
        shopCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
        target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
        target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");

        // business_shop and order, bound further down, both call orderClick, so a tap on either
        // view takes the same path in the target.
        view = Utils.findRequiredView(source,R.id.business_shop,"field 'businessShopV' and method 'orderClick'");
        businessShopView = view;
        target.businessShopV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick();
            }
        });
        // The store-card views below are all required, so the layout must contain them even when
        // the card is not shown.
        target.shopImg = Utils.findRequiredViewAsType(source,R.id.shop_img,"field 'shopImg'",FrescoImageView.class);
        target.shopName = Utils.findRequiredViewAsType(source,R.id.shop_name,"field 'shopName'",TextView.class);
        target.scoreV = Utils.findRequiredViewAsType(source,R.id.score,"field 'scoreV'",TextView.class);
        target.startingPrice = Utils.findRequiredViewAsType(source,R.id.starting_price,"field 'startingPrice'",TextView.class);
        target.distributionPrice = Utils.findRequiredViewAsType(source,R.id.distribution_price,"field 'distributionPrice'",TextView.class);
        target.discountView = Utils.findRequiredView(source, R.id.discount, "field 'discountView'");
        target.shopView = Utils.findRequiredViewAsType(source,R.id.shop_view,"field 'shopView'", ViewGroup.class);
        target.errorView = Utils.findRequiredViewAsType(source,R.id.pic_error_view,"field 'errorView'", ViewGroup.class);

        view = Utils.findRequiredView(source,R.id.order,"method 'orderClick'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick();
            }
        });

        // like_view is routed to the target's lickClick method, whose name is used here as it
        // stands.
        view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
        likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lickClick();
            }
        });

        // The youhui_text view calls YouhuiClick, while youhui_layout and youhui_card above are
        // plain fields with no listener.
        view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
        youhuiTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.YouhuiClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
        photoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
        phoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
        addressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
        guanzhuLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
        consultationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The array order follows the ids score_img1 to score_img5, so index 0 is the first score
        // image and index 4 the fifth. Code that fills them in by position depends on this order.
        target.scoreImgs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source,R.id.score_img1,"field 'scoreImgs'",ImageView.class),
                Utils.findRequiredViewAsType(source,R.id.score_img2,"field 'scoreImgs'",ImageView.class),
                Utils.findRequiredViewAsType(source,R.id.score_img3,"field 'scoreImgs'",ImageView.class),
                Utils.findRequiredViewAsType(source,R.id.score_img4,"field 'scoreImgs'",ImageView.class),
                Utils.findRequiredViewAsType(source,R.id.score_img5,"field 'scoreImgs'",ImageView.class)
        );

        // labels holds three views in a fixed order: index 0 is coupon, 1 is promotion and 2 is
        // pay.
        target.labels = Utils.arrayOf(
                Utils.findRequiredViewAsType(source,R.id.coupon,"field 'labels'",TextView.class),
                Utils.findRequiredViewAsType(source,R.id.promotion,"field 'labels'",TextView.class),
                Utils.findRequiredViewAsType(source,R.id.pay,"field 'labels'",TextView.class)
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // If unbind has already run, it throws here before touching any field, so the null
        // listener fields below are never dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Every view field assigned in the constructor is nulled, including the two arrays, so the
        // target keeps no references to the old layout after unbinding.
        target.layoutV = null;
        target.bottomWebView = null;
        target.picV = null;
        target.storeName = null;
        target.leavPic = null;
        target.likePic = null;
        target.clickCount = null;
        target.shopTime = null;
        target.youhuiView = null;
        target.youhuiCardView = null;
        target.pivView = null;
        target.phoneTextView = null;
        target.titleText = null;
        target.contentV = null;
        target.shopCount = null;
        target.bottomView = null;
        target.shopCircle = null;
        target.attentionTextV = null;
        target.attentionImg = null;
        target.topicFlowLayoutV = null;
        target.bgView = null;
        target.scrollView = null;
        target.paddingView = null;
        target.businessShopV = null;
        target.shopImg = null;
        target.shopName = null;
        target.scoreV = null;
        target.startingPrice = null;
        target.distributionPrice = null;
        target.discountView = null;
        target.shopView = null;
        target.errorView = null;
        target.scoreImgs = null;
        target.labels = null;

        // The listeners are removed from the views stored in this binding's own fields, not from
        // the target's fields, which have already been nulled above.
        picView.setOnClickListener(null);
        picView = null;
        shopCircleView.setOnClickListener(null);
        shopCircleView = null;
        businessShopView.setOnClickListener(null);
        businessShopView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        youhuiTextView.setOnClickListener(null);
        youhuiTextView = null;
        photoLayoutView.setOnClickListener(null);
        photoLayoutView = null;
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        guanzhuLayoutView.setOnClickListener(null);
        guanzhuLayoutView = null;
        consultationView.setOnClickListener(null);
        consultationView = null;

        // Clearing the target last marks the binding as released; after this, any further unbind
        // call fails the null check at the start.
        this.target = null;
    }
}
