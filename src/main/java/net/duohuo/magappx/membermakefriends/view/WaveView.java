package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The radar wave behind my head while the card stack loads (shown only then). */
public class WaveView extends View {

    /**
     * Adds only the layout constructor to View. The meet page only hides it.
     */
    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
