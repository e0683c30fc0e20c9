/*
 * Declares a Fragment with no members, so it keeps only the platform defaults.
 */
package net.duohuo.magappx.main.user.fragment;

import android.app.Fragment;

public class UserPhotoAlbumFragment extends Fragment {
}
