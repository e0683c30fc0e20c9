/*
 * An empty fragment class that declares no members of its own.
 */
package net.duohuo.magappx.info;

import android.app.Fragment;

public class ChanelListFragment extends Fragment {
}
