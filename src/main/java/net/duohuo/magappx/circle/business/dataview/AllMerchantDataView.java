/*
 * Binds one merchant entry to a list row: a rounded head image, a name, an optional description, a
 * row of colored tag chips, an address, a like count and an optional distance. bindView rebuilds
 * every child of the row from the given bean, so the same view can be bound again to another bean.
 * Clicking the row reads the bound bean back through getData() and opens the merchant's home page,
 * but only when the bean carries an openBusinessHome value. The bound views and the four color
 * fields are filled in by AllMerchantDataView_ViewBinding.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;

    /**
     * Border drawables paired by position with tagTextColors; bindView only ever reads index 0,
     * the pink border with pink text, as the fallback for a tag that has no color.
     */
    int [] tagBorders = {R.drawable.btn_round_pink_border,R.drawable.bg_round_green_border, R.drawable.btn_round_cyan_border, R.drawable.btn_round_purple_border};
    int [] tagTextColors ;

    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));
        // The array copies the int values that the four color fields hold right now, so those
        // fields must already be set when this line runs. The binding class assigns them, and a
        // later change to a field does not reach the array.
        tagTextColors = new int []{pink, green, cyan, violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean bean) {
        businessHeadV.loadView(bean.getHead(), R.color.image_def);
        // The head image is given a corner radius of 5 dp, converted to pixels for the current
        // screen density.
        businessHeadV.asCircle(IUtil.dip2px(context,5));

        titleV.setText(bean.getName());

        // A null or empty description hides the line with GONE, so it takes no space, rather than
        // showing an empty TextView.
        if(!TextUtils.isEmpty(bean.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(bean.getDes());
        } else {
            desV.setVisibility(View.GONE);
        }

        // The chips are cleared first so that binding this view again to another bean does not add
        // new chips after the old ones.
        topicFlowLayoutV.removeAllViews();
        if (bean.getTags() != null && bean.getTags().size() > 0) {

            for (int i = 0; i < bean.getTags().size(); i++) {
                // A new chip is inflated for each tag, so a bean with 3 tags gives 3 TextViews in
                // the flow layout, in list order.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);

                AllMerchantBean.Tags tags = bean.getTags().get(i);
                textView.setText(tags.getName());

                // This assumes the R.layout.text_merchant root has a GradientDrawable background.
                // Any other background type throws ClassCastException here. mutate() gives this chip
                // its own copy, so its stroke does not spread to the other chips.
                GradientDrawable rectBg = (GradientDrawable) textView.getBackground().mutate();
                if ((!TextUtils.isEmpty(tags.getColor()))) {
                    // The stroke is 2 pixels wide and uses the same color as the text; for example
                    // "#FF0000" gives a red border and red text. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    rectBg.setStroke(2, Color.parseColor(tags.getColor()));
                    textView.setTextColor(Color.parseColor(tags.getColor()));
                } else {
                    // This replaces the mutated GradientDrawable with the pink border resource, so
                    // the stroke set-up above does not apply to a chip whose tag has no color.
                    textView.setBackgroundResource(tagBorders[0]);
                    textView.setTextColor(tagTextColors[0]);
                }

                topicFlowLayoutV.addView(textView);
            }
        }

        addressV.setText(bean.getShopAddress());
        // The count is joined directly to the suffix with no space, so a click count of 12 shows
        // "12喜欢".
        likeV.setText(bean.getClick() + "喜欢");
        distanceV.setText(bean.getDistance());

        // The distance text is set first and then hidden when null or empty, so a row with no
        // distance shows no blank gap.
        distanceV.setVisibility((!TextUtils.isEmpty(bean.getDistance()))?View.VISIBLE:View.GONE);

    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        // With no openBusinessHome value the click does nothing; otherwise the user id and that
        // value are passed to the user-home URL scheme.
        if (getData().getOpenBusinessHome() == null) return;
        UrlSchemeProxy.userHome(context)
                .userId(getData().getUserId())
                .openBusinessHome(getData().getOpenBusinessHome())
                .go();
    }
}
