/*
 * Hosts a merchant home screen whose content and logic live in a BusinessHomeDataView. onCreate
 * builds it, makes its root view the screen's content and asks it to load the userId extra. The
 * click handlers here forward each tap to the data view's method of the same name. The only
 * screen-level addition is the title, which is set from the loaded name.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home (extra userId): the screen is a BusinessHomeDataView, which loads and shows
 * the home; the screen's handlers hand the taps on to it.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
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

    @Extra
    String userId;
    BusinessHomeDataView homeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An anonymous subclass adds one step to binding: after super.bindView fills the views,
        // the screen title becomes the merchant's name, so the title follows each bind.
        homeView = new BusinessHomeDataView(this) {
            @Override
            public void bindView(JSONObject data) {
                super.bindView(data);
                setTitle(data.getString("name"));
            }
        };
        setContentView(homeView.getRootView());
        // The request is asynchronous; until its success arrives the data view holds no data, and
        // its onClick ignores taps.
        homeView.load(userId);
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        homeView.clickPic();
    }

    /**
     * Same ids as the data view's onClick, which tells them apart by view id.
     */
    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View v) {
        homeView.onClick(v);
    }

    @OnClick(R.id.like_view)
    public void lickClick() {
        homeView.lickClick();
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        homeView.YouhuiClick();
    }
}
