package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;

/** How list pictures are shown. */
public class PicSetUitl {

    /** Rounds the picture's corners (4dp). */
    public static void picWithRadius(FrescoImageView view) {
        // The 4dp radius is converted to pixels for the screen's density.
        view.asCircle(IUtil.dip2px(view.getContext(), 4));
    }
}
