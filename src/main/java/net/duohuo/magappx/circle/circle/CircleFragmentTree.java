/*
 * An empty Fragment subclass that adds no members to android.app.Fragment.
 */
package net.duohuo.magappx.circle.circle;

import android.app.Fragment;

public class CircleFragmentTree extends Fragment {
}
