package net.duohuo.magappx.common.util;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/** Loads small pictures (badges, icons) decoded at the size their view is laid out with. */
public class FrescoResizeUtil {

    /** Shows the picture of url at the view's size; without a url the view is hidden. */
    public static void loadPic(FrescoImageView view, String url) {
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        // The view must already have layout params, so it must be inflated or added to a parent.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The layout params are used as the decode size, so they must hold fixed pixel sizes.
        view.setWidthAndHeight(lp.width, lp.height);
        view.loadView(url, R.color.image_def);
    }
}
