/*
 * A plain android.app.Fragment subclass with no members; it adds no behavior.
 */
package net.duohuo.magappx.chat.fragment;

import android.app.Fragment;

public class MessageFromIconFragment extends Fragment {
}
