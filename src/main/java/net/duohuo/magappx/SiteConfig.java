package net.duohuo.magappx;

import android.content.Context;

import net.duohuo.magapp.R;

/** The site's settings, read from the app's resources when first asked for. */
public class SiteConfig {
    /** Ends in "/": the meet urls of API are built on it when API loads. */
    public String make_friends_domain;
    /** Ends in "/": the paid column urls of API are built on it when API loads. */
    public String pay_column_domain;

    public SiteConfig(Context context) {
        make_friends_domain = context.getString(R.string.make_friends_domain);
        pay_column_domain = context.getString(R.string.pay_column_domain);
    }
}
