/*
 * A platform Fragment type that adds no members.
 */
package net.duohuo.magappx.circle.show;

import android.app.Fragment;

public class ShowTopicContentFragment extends Fragment {
}
