/*
 * Adds no fields or methods to android.app.Fragment.
 */
package net.duohuo.magappx.circle.forum;

import android.app.Fragment;

public class ForumListFragment extends Fragment {
}
