package net.duohuo.magappx.common.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Backgrounds drawn in code. */
public class ShapeUtil {

    /** A filled rectangle with rounded corners (radius in px) as the view's background. */
    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable shape = new GradientDrawable();
        // The radius applies to all four corners in pixels, so callers convert dp first.
        shape.setCornerRadius(radius);
        shape.setColor(color);
        view.setBackground(shape);
    }
}
