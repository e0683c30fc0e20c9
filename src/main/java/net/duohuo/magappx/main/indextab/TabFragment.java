package net.duohuo.magappx.main.indextab;

import android.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/** A page of the main screen's tabs. A tap on the current tab asks it to refresh. */
public abstract class TabFragment extends Fragment {

    public abstract MagRecycleAdapter getRecycleAdapter();

    /**
     * Called when the user taps the tab already shown.
     */
    public abstract void refresh();
}
