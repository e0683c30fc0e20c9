/*
 * A plain platform Fragment with no members; it adds no behaviour of its own.
 */
package net.duohuo.magappx.video.fragment;

import android.app.Fragment;

public class VideoDoubleColumnFragment extends Fragment {
}
