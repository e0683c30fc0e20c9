/*
 * Loads a merchant's home by user id and draws it into the business_home_view layout. load sends a
 * GET request and hands a successful answer to setData. bindView then fills every section from
 * that JSON object, emptying rebuilt rows first, and hides sections whose data is missing. Taps
 * are routed by view id to helpers that open other screens with the loaded user_id, name or shop
 * link, or dial the phone. Like and follow post requests after login, then change the held data
 * and call notifyChange.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's home (API.Business.businessHomePage): picture, name and badge, likes, opening time,
 * tags, phone (dials), address (the shops), shop circle with follow, photos, coupons, the takeout
 * shop, the introduction; like, follow (joins the shop circle) and consult (a private letter).
 */
public class BusinessHomeDataView extends DataView<JSONObject> {
    /** Likes the merchant, or takes the like back (user_id); answers is_like and click. */
    static final String businessLike = "https://app.example/mag/user/v1/Merchant/businessLike";

    @BindView(R.id.layout) ViewGroup layoutV;
    @BindView(R.id.webView) WebView bottomWebView;
    @BindView(R.id.pic) FrescoImageView picV;
    @BindView(R.id.store_name) TextView storeName;
    @BindView(R.id.leav) FrescoImageView leavPic;
    @BindView(R.id.like_pic) ImageView likePic;
    @BindView(R.id.click_count) TextView clickCount;
    @BindView(R.id.shop_time) TextView shopTime;
    @BindView(R.id.youhui_layout) LinearLayout youhuiView;
    @BindView(R.id.youhui_card) LinearLayout youhuiCardView;
    @BindView(R.id.pic_view) LinearLayout pivView;
    @BindView(R.id.phone) TextView phoneTextView;
    @BindView(R.id.title) TextView titleText;
    @BindView(R.id.content) TextView contentV;
    @BindView(R.id.shop_count) TextView shopCount;
    @BindView(R.id.bottom_view) View bottomView;
    @BindView(R.id.shop_circle) View shopCircle;
    @BindView(R.id.attention_text) TextView attentionTextV;
    @BindView(R.id.attention_img) ImageView attentionImg;
    @BindView(R.id.topic_flow_layout) FlowLayout topicFlowLayoutV;
    @BindView(R.id.bg_view) View bgView;
    @BindView(R.id.scrollView) View scrollView;
    @BindView(R.id.padding_view) View paddingView;
    @BindView(R.id.business_shop) View businessShopV;
    @BindView(R.id.shop_img) FrescoImageView shopImg;
    @BindView(R.id.shop_name) TextView shopName;
    @BindView(R.id.score) TextView scoreV;
    @BindView(R.id.starting_price) TextView startingPrice;
    @BindView(R.id.distribution_price) TextView distributionPrice;
    @BindView(R.id.discount) View discountView;
    @BindView(R.id.shop_view) ViewGroup shopView;
    @BindView(R.id.pic_error_view) ViewGroup errorView;
    /**
     * Five star icons; bindView shows as many of them as the shop's integer score.
     */
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5}) ImageView[] scoreImgs;
    /**
     * Order must match the keys array in bindView: coupon, promotion, pay.
     */
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay}) TextView[] labels;

    public BusinessHomeDataView(Context context) {
        super(context);
        // Inflated without a parent, so the caller places the root view itself, as the hosting
        // screen does with setContentView.
        setView(LayoutInflater.from(context).inflate(R.layout.business_home_view, null));
    }

    /** Loads the home of the merchant userId and shows it. */
    public void load(String userId) {
        // A failed answer only shows the server's message in a toast; the view keeps whatever it
        // showed before.
        Net.url(API.Business.businessHomePage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    setData(result.getData());
                } else {
                    Toast.makeText(context, result.msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        JSONArray pics = data.getJSONArray("pics");
        // noPic covers both a missing and an empty list. The main picture then falls back to the
        // image_def color, and the error view further down uses the same flag.
        boolean noPic = pics == null || pics.isEmpty();
        picV.loadView(noPic ? null : pics.getString(0), R.color.image_def);
        storeName.setText(data.getString("name"));
        FrescoResizeUtil.loadPic(leavPic, data.getString("group_icon"));
        likePic.setImageResource(data.getBooleanValue("is_like") ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        // The count is followed by the word for likes, so a click value of 12 shows 12喜欢.
        clickCount.setText(data.getIntValue("click") + "喜欢");
        shopTime.setText("营业时间 " + data.getString("shop_time"));
        phoneTextView.setText(data.getString("phone"));
        titleText.setText(data.getString("shop_address"));
        shopCount.setText(data.getString("shop_count"));
        contentV.setText(data.getString("des"));

        // Each rebuilt container is emptied first, so a later bind replaces, rather than adds to,
        // the tags, photos and coupons.
        topicFlowLayoutV.removeAllViews();
        JSONArray tags = data.getJSONArray("tags");
        // A missing tags array ends the loop at once; the photo and coupon loops use the same
        // guard.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, topicFlowLayoutV, false);
            tag.setText(tags.getJSONObject(i).getString("name"));
            topicFlowLayoutV.addView(tag);
        }
        pivView.removeAllViews();
        JSONArray photos = data.getJSONArray("photos");
        for (int i = 0; photos != null && i < photos.size(); i++) {
            FrescoImageView photo = new FrescoImageView(context);
            photo.loadView(photos.getString(i), R.color.image_def);
            // Each photo is an 80 dp square, converted to pixels for this device.
            int size = IUtil.dip2px(context, 80);
            pivView.addView(photo, new LinearLayout.LayoutParams(size, size));
        }
        youhuiCardView.removeAllViews();
        JSONArray coupons = data.getJSONArray("coupons");
        // The coupon section is hidden when the array is null or empty, and shown otherwise.
        youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            TextView coupon = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text, youhuiCardView, false);
            coupon.setText(coupons.getJSONObject(i).getString("title"));
            youhuiCardView.addView(coupon);
        }

        JSONObject shop = data.getJSONObject("shop");
        // Without a shop object the whole takeout block is hidden, and its fields keep whatever
        // they showed before.
        shopView.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop != null) {
            shopImg.loadView(shop.getString("pic"), R.color.image_def);
            shopName.setText(shop.getString("name"));
            scoreV.setText(shop.getString("score"));
            for (int i = 0; i < scoreImgs.length; i++) {
                // Star i shows when i is below the integer score: a score of 3 shows stars 0 to 2
                // and hides 3 and 4. A score of 0 or a missing score hides all five, and any score
                // above 5 shows all five.
                scoreImgs[i].setVisibility(i < shop.getIntValue("score") ? View.VISIBLE : View.GONE);
            }
            startingPrice.setText("起送 " + shop.getString("starting_price"));
            distributionPrice.setText("配送 " + shop.getString("distribution_price"));
            String[] keys = {"coupon", "promotion", "pay"};
            for (int i = 0; i < labels.length; i++) {
                // Each label appears only when its matching boolean in the shop object is true; a
                // missing key counts as false.
                labels[i].setVisibility(shop.getBooleanValue(keys[i]) ? View.VISIBLE : View.GONE);
            }
        }

        // The views below are in the full home only, not in its list form.
        if (errorView != null) {
            errorView.setVisibility(noPic ? View.VISIBLE : View.GONE);
        }
        if (bottomWebView != null) {
            bottomWebView.setVisibility(TextUtils.isEmpty(data.getString("content")) ? View.GONE : View.VISIBLE);
            bottomWebView.loadDataWithBaseURL(null, String.valueOf(data.getString("content")), "text/html", "utf-8", null);
        }
        if (shopCircle != null) {
            // The circle block depends on a shop_circle object. With it, the text reads 已关注 when
            // is_follow is true, and otherwise reads 关注 with the attention icon shown. Without it,
            // the text is blank.
            boolean hasCircle = data.getJSONObject("shop_circle") != null;
            shopCircle.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
            attentionTextV.setText(!hasCircle ? "" : data.getBooleanValue("is_follow") ? "已关注" : "关注");
            attentionImg.setVisibility(hasCircle && !data.getBooleanValue("is_follow") ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        photos();
    }

    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View v) {
        // Taps before load succeeds are ignored.
        if (getData() == null) {
            return;
        }
        if (v.getId() == R.id.shop_circle) {
            // The shop circle opens by shop_circle_id, not by the merchant's user_id.
            UrlSchemeProxy.businessCircle(context).circleId(getData().getString("shop_circle_id")).go();
        } else if (v.getId() == R.id.photo_layout) {
            photos();
        } else if (v.getId() == R.id.phone_layout) {
            call();
        } else if (v.getId() == R.id.address_layout) {
            address();
        } else if (v.getId() == R.id.guanzhu_layout) {
            follow();
        } else if (v.getId() == R.id.consultation) {
            // Consult opens a private-letter chat with the merchant's user_id and name.
            UrlSchemeProxy.letterChat(context).uid(getData().getString("user_id")).name(getData().getString("name")).go();
        }
    }

    void photos() {
        UrlSchemeProxy.photoActivity(context).userId(getData().getString("user_id")).title(getData().getString("name")).go();
    }

    void call() {
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself, so no
        // call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().getString("phone"))));
    }

    void address() {
        UrlSchemeProxy.storeActivity(context).userId(getData().getString("user_id")).go();
    }

    /** The takeout shop's page. */
    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        // Reads shop.link and hands it to UrlScheme.toUrl to open.
        UrlScheme.toUrl(context, getData().getJSONObject("shop").getString("link"));
    }

    @OnClick(R.id.like_view)
    public void lickClick() {
        // The context is cast to Activity, so this view must be built with an activity; the like
        // request is sent from the login callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net.url(businessLike).param("user_id", getData().getString("user_id")).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The server's answer is merged into the held data, so any fields it
                            // returns, such as is_like and click, replace the old values before
                            // the view is redrawn.
                            getData().putAll(result.getData());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(context).userId(getData().getString("user_id")).go();
    }

    /** Follows the merchant by joining its shop circle, or leaves it. */
    void follow() {
        // A merchant without a shop circle has nothing to follow, so the tap does nothing.
        if (getData().getJSONObject("shop_circle") == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The action is chosen from the current flag: when not following it sends
                // circleAttention, and when following it sends cancelAttention. follow is final so
                // that the callback can store it.
                final boolean follow = !getData().getBooleanValue("is_follow");
                Net.url(follow ? API.Show.circleAttention : API.Show.cancelAttention)
                        .param("circle_id", getData().getString("shop_circle_id")).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Only is_follow changes locally; nothing else from the answer is
                            // kept.
                            getData().put("is_follow", follow);
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
