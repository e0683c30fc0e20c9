package net.duohuo.magappx;

import android.content.Context;

import net.duohuo.magapp.R;

/** The site's settings, read from the app's resources when first asked for. */
public class SiteConfig {
    /** Ends in "/": the meet urls of API are built on it when API loads. */
    public String make_friends_domain;
    /** Ends in "/": the paid column urls of API are built on it when API loads. */
    public String pay_column_domain;
    /** The countries a phone number may be of: a JSON array of {country, code}. */
    public String countryCode;
    /** The shop's coupon page; empty when the site has no shop. */
    public String mag_shop_coupon_url;
    /** The circle a video recorded from the video home is posted to: {"id", "name"}; empty: no record tool. */
    public String jump_to_circle;
    /** "1" when the senior short video's preview offers music. */
    public String globalCirlceSeniorShootVoice;
    /** "1" when visitors who are not signed in may open the full-screen viewer. */
    public String user_is_open_big_pic;
    /** 1: phones of every country may sign in, so the country row shows even with one country. */
    public int global_coding_open_status;
    /** 1: a new user goes on to fill in more of the profile (UserMoreInfoActivity) after registering. */
    public int isOpenMoreData;
    /** Registering with an invite code: offered ("1"/"0"), required ("1"/"0"), and the tip shown. */
    public String open_invite_register;
    public String register_invite_code_required;
    public String global_invite_register_tip;
    /** "1" when the site has code words (the meet page's menu then offers one). */
    public String ksw_app_key;

    /**
     * Every value is read once, here. A missing resource throws Resources.NotFoundException at
     * this point.
     */
    public SiteConfig(Context context) {
        make_friends_domain = context.getString(R.string.make_friends_domain);
        pay_column_domain = context.getString(R.string.pay_column_domain);
        countryCode = context.getString(R.string.country_code);
        mag_shop_coupon_url = context.getString(R.string.mag_shop_coupon_url);
        jump_to_circle = context.getString(R.string.jump_to_circle);
        globalCirlceSeniorShootVoice = context.getString(R.string.global_cirlce_senior_shoot_voice);
        user_is_open_big_pic = context.getString(R.string.user_is_open_big_pic);
        // These two come from integer resources, unlike the strings around them.
        global_coding_open_status = context.getResources().getInteger(R.integer.global_coding_open_status);
        isOpenMoreData = context.getResources().getInteger(R.integer.is_open_more_data);
        open_invite_register = context.getString(R.string.open_invite_register);
        register_invite_code_required = context.getString(R.string.register_invite_code_required);
        global_invite_register_tip = context.getString(R.string.global_invite_register_tip);
        ksw_app_key = context.getString(R.string.ksw_app_key);
    }

    /** The JPEG quality (0-100) pictures are compressed to before an upload. */
    public int getPicCompressRatio() {
        // Read from the application context on each call, so it works without the context given to
        // the constructor.
        return net.duohuo.core.ioc.Ioc.getApplicationContext().getResources().getInteger(R.integer.pic_compress_ratio);
    }
}
