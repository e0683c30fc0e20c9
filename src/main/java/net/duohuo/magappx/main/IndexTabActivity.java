/*
 * Puts one TabFragment into the tab_content container, passing it the circle id from resources,
 * and exposes it through getTab.
 */
package net.duohuo.magappx.main;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.MagTestFragment2;

/** The main screen: the home tab's page, the circle content list. */
public class IndexTabActivity extends MagBaseActivity {
    TabFragment tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        setTitle(R.string.tab_home);
        // After the activity is recreated, the FragmentManager has already restored the fragment,
        // so a new one is added only when none is found; otherwise two would be stacked.
        tab = (TabFragment) getFragmentManager().findFragmentById(R.id.tab_content);
        if (tab == null) {
            tab = new MagTestFragment2();
            Bundle args = new Bundle();
            // The circle id comes from a string resource and reaches the fragment as its
            // "circle_id" argument.
            args.putString("circle_id", getString(R.string.index_circle_id));
            tab.setArguments(args);
            getFragmentManager().beginTransaction().add(R.id.tab_content, tab).commit();
        }
    }

    public TabFragment getTab() {
        return tab;
    }
}
