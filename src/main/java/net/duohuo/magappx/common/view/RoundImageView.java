package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;

/** A head picture shown as a circle (loadView with circle). */
public class RoundImageView extends FrescoImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always passes the circle flag, so every picture loaded through this method is drawn round.
     */
    public void loadView(String url, int placeholder) {
        loadView(url, placeholder, true);
    }
}
