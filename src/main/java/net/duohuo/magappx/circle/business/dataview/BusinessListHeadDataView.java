/*
 * Renders the header of a circle's business list: cover, icon, join button, description, an icon
 * grid, a merchant section and a coupon list. The constructor inflates the header layout and
 * builds two child data views on its sub-views, one for the icon grid and one for the
 * multi-merchant scroller. bindView fills everything from a BusinessListHeadItem, picking a
 * single-merchant card or the scroller by list size, and hides merchant or coupon sections that
 * have no entries. The click handlers read the item back through getData; the join button posts to
 * one of two endpoints chosen by the current joined state and, on success, flips the local flag
 * and redraws itself.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {


    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.join)
    TextView joinV;

    @BindView(R.id.head_tag)
    FrescoImageView headTagV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;

    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;
    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;

    @BindView(R.id.merchant_address)
    TextView merchantAddressV;

    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;

    /**
     * white and grey_light are filled by the binding from color resources and serve as the join
     * button's text colors in setJoin.
     */
    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.grey_light)
    int grey_light;
    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;
    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;
    @BindView(R.id.coupon_line)
    View couponLineV;
    @BindView(R.id.merchant_line)
    View merchantLineV;

    /**
     * One CouponDataView per coupon row added to couponBoxV, where index i shows coupon i;
     * bindCoupon grows or shrinks this list to match the coupon count.
     */
    private List<CouponDataView> typeDataViews = new ArrayList<>();
    GridIconDataView gridIconDataView;
    MerchantRecommendDataView merchantRecommendDataView;
    /**
     * Both child data views are built on sub-views of this one inflated tree, so they render in
     * place inside the header rather than as separate views.
     */
    public BusinessListHeadDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.business_list_head_view, null);

        setView(view);
        this.gridIconDataView = new GridIconDataView(context, view.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context
            ,  view.findViewById(R.id.pic_scroll_item));
    }

    @Override
    public void bindView(BusinessListHeadItem data) {
        // Null data returns early and leaves every view as it was last bound.
        if (data == null) {
            return;
        }
        coverImgV.loadView(data.getCoverPic(),R.color.grey_bg);
        headV.loadView(data.getIcon(),R.color.grey_bg);
        setJoin(data);
        merchantTitleV.setText(data.getName());
        FrescoResizeUtil.loadPic(headTagV, data.getGroupIcon());
        desV.setText(data.getSimpleDes());
        // A null or empty description hides the line entirely instead of leaving a blank gap.
        desV.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);

        // The grid is filled only when the display flag equals 1; the navigator bean's row count,
        // per-row count and items are copied into an IconNavigatorScrollItem, the model
        // GridIconDataView accepts.
        if(data.getNaviicons() != null && data.getNaviicons().getDisplay() == 1) {
            IconNavigatorScrollItem iconItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean naviiconsBean = data.getNaviicons();
            iconItem.setLineItemCount(naviiconsBean.getLineItemCount());
            iconItem.setLine(naviiconsBean.getLine());
            iconItem.setItems(naviiconsBean.getItems());
            gridIconDataView.setData(iconItem);
        } else {
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }

        // Three cases by merchant count: zero hides the section and its divider; exactly one fills
        // the static card; two or more, for example three merchants, hides the card and gives the
        // whole list to the recommend scroller with its title row.
        if(data.getBusiness() == null || data.getBusiness().size() == 0) {
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        } else {
            merchantLineV.setVisibility(View.VISIBLE);
            if(data.getBusiness().size() == 1) {
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean business =  data.getBusiness().get(0);

                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(business.card_pic,R.color.image_def);
                merchantNameV.setText(business.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV,business.group_icon);
                merchantDesV.setText(business.des);
                merchantPhoneV.setText(business.phone);
                merchantHeadV.loadView(business.getHead(),R.color.image_def);
                // Example: distance "1.2km" and address "Main St" give "1.2km | Main St"; an empty
                // or null distance shows only the address.
                merchantAddressV.setText(TextUtils.isEmpty(business.distance) ? business.shop_address : business.distance + " | " + business.shop_address);
            } else {
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                merchantRecommendDataView.setData(data.getBusiness());
            }
        }

        // The coupon title row and divider are shown only when there is at least one coupon.
        if(data.getCouponItems() == null || data.getCouponItems().size() == 0) {
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
        } else {
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            bindCoupon(data.getCouponItems());
        }

    }

    /**
     * All three traits of the join button come from isjoined, so calling this after flipping the
     * flag fully redraws it: joined uses the grey-bordered style with grey text, otherwise the
     * link background with white text.
     */
    private void setJoin(BusinessListHeadItem d) {
        joinV.setText(d.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(d.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(d.isjoined()?grey_light:white);
    }

    /**
     * Reconciles the row pool with the list: rows 0 to n-1 are reused or created and rebound, then
     * rows past n are removed. Example: 5 existing rows and 2 coupons rebind rows 0 and 1, then
     * remove rows 4, 3 and 2 in that order.
     */
    private void bindCoupon(List<CouponItem> couponItems) {
        for (int i = 0; i < couponItems.size(); i++) {
            CouponItem couponItem = couponItems.get(i);
            CouponDataView typeDataView;
            if (typeDataViews.size() > i) {
                typeDataView = typeDataViews.get(i);
            } else {
                typeDataView = new CouponDataView(context);
                typeDataViews.add(typeDataView);
                // New rows stretch to the box width and take their own content height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(typeDataView.getRootView(), params);
            }
            typeDataView.setData(couponItem);
        }
        // Counting down from the last index keeps the lower indices still to be visited valid
        // while entries are removed.
        for (int i = typeDataViews.size() - 1; i > couponItems.size() - 1; i--) {
            CouponDataView typeDataView = typeDataViews.get(i);
            typeDataViews.remove(typeDataView);
            // The row is reset before its root view is detached from couponBoxV.
            typeDataView.reset();
            couponBoxV.removeView(typeDataView.getRootView());
        }
    }


    /**
     * The endpoint is chosen inside the login callback, so it reflects isjoined at the moment
     * onLogin runs.
     */
    @OnClick(R.id.join)
    public void addClick() {
        UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                    String url = getData().isjoined() ? "https://circle-app.example/mag/circle/v1/show/circleCancleAttention" : "https://circle-app.example/mag/circle/v1/show/circleAttention";
                    Net request = Net.url(url);
                    request.param("circle_id",getData().getCircleId());
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // Only a successful result changes anything: other listeners get the
                            // circle_join_change event, the local joined flag is inverted and
                            // setJoin redraws the button; a failure leaves the button as it was.
                            if (result.success()) {
                                Ioc.get(EventBus.class).fireEvent("circle_join_change");
                                getData().setIsjoined(!getData().isjoined());
                                setJoin(getData());
                            }
                        }
                    });
            }
        });

    }

    /**
     * Opens the home page of the first merchant; this layout is made visible only when the list
     * holds exactly one merchant, so index 0 is that merchant.
     */
    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }



    /**
     * Opens the full coupon list for the current circle, passing the item's circleId field.
     */
    @OnClick(R.id.all_coupon)
    public void allCouponClick() {
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }


    /**
     * Opens the full merchant list for the current circle, passing the same circleId field as
     * allCouponClick.
     */
    @OnClick(R.id.all_merchant)
    public void allMerchantClick() {
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }

}
