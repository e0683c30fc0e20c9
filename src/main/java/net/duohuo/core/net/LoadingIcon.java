/*
 * Shows an ImageView spinning while some work runs and hides it afterwards; isLoading reports the
 * flag the two calls set.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/** A spinning icon shown while a request of a button runs. */
public class LoadingIcon {
    final ImageView icon;
    boolean loading;

    public LoadingIcon(ImageView icon) {
        this.icon = icon;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        loading = true;
        // One full turn about the icon's center every 800 ms at a steady speed, repeating until
        // stopLoading clears it.
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        icon.setVisibility(View.VISIBLE);
        icon.startAnimation(spin);
    }

    public void stopLoading() {
        loading = false;
        icon.clearAnimation();
        // GONE rather than INVISIBLE, so the icon takes no space once it stops.
        icon.setVisibility(View.GONE);
    }
}
