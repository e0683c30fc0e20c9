/*
 * An empty android.app.Fragment subclass that declares no members.
 */
package net.duohuo.magappx.circle.forum;

import android.app.Fragment;

public class ForumColumnFragment extends Fragment {
}
