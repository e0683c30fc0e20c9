package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The recorded length of a video in sections: filled up to the time recorded, a gap at each section's end. */
public class SectionProgressBar extends View {
    /**
     * End times of the sections, in the order they were added.
     */
    final List<Long> ends = new ArrayList<>();
    final Paint paint = new Paint();
    long max = 1, current;

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxTime(long ms) {
        // Kept at least 1 so the divisions in onDraw never divide by zero.
        max = Math.max(1, ms);
    }

    /** The time recorded so far, the section being recorded included. */
    public void setCurrent(long ms) {
        current = ms;
        invalidate();
    }

    public void addSection(long endMs) {
        ends.add(endMs);
        setCurrent(endMs);
    }

    /** Drops the last section; gives the time recorded before it. */
    public long removeLastSection() {
        if (!ends.isEmpty()) {
            ends.remove(ends.size() - 1);
        }
        // With no section left, the bar goes back to 0.
        setCurrent(ends.isEmpty() ? 0 : ends.get(ends.size() - 1));
        return current;
    }

    public int getSectionCount() {
        return ends.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#FF4A4A"));
        // Width times current is computed in long before dividing, so the fraction survives: width
        // 1080, current 3000, max 15000 gives 216.
        canvas.drawRect(0, 0, getWidth() * current / max, getHeight(), paint);
        paint.setColor(Color.WHITE);
        for (long end : ends) {
            // The 2-pixel white gap is drawn just left of the section's end.
            float x = getWidth() * end / max;
            canvas.drawRect(x - 2, 0, x, getHeight(), paint);
        }
    }
}
