/*
 * Builds content only for a merchant's home; for any other openBusinessHome value, null included,
 * no content view is set.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.magappx.circle.business.dataview.BusinessHomePageListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class UserHomeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A merchant's user home (openBusinessHome "1") opens on the merchant's home.
        if ("1".equals(getIntent().getStringExtra("openBusinessHome"))) {
            BusinessHomePageListDataView home = new BusinessHomePageListDataView(this);
            setContentView(home.getRootView());
            // The userId extra is passed on as it is, null when absent.
            home.load(getIntent().getStringExtra("userId"));
        }
    }
}
