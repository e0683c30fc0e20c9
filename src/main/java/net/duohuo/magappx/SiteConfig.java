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
    /** "1" when the site has code words (the meet page's menu then offers one). */
    public String ksw_app_key;

    public SiteConfig(Context context) {
        make_friends_domain = context.getString(R.string.make_friends_domain);
        pay_column_domain = context.getString(R.string.pay_column_domain);
        countryCode = context.getString(R.string.country_code);
        mag_shop_coupon_url = context.getString(R.string.mag_shop_coupon_url);
        ksw_app_key = context.getString(R.string.ksw_app_key);
    }

    /** The JPEG quality (0-100) pictures are compressed to before an upload. */
    public int getPicCompressRatio() {
        return net.duohuo.core.ioc.Ioc.getApplicationContext().getResources().getInteger(R.integer.pic_compress_ratio);
    }
}
