/*
 * Draws a red ring whose arc follows a 0 to 100 progress value. setProgress stores the value and
 * asks for a redraw, and onDraw turns the value into degrees.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The ring round the record button: the part of the longest video recorded so far (0 to 100). */
public class CircleProgressBar extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.parseColor("#FF4A4A"));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the new sweep appears on the next frame.
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc starts at -90 degrees (twelve o'clock) and sweeps clockwise, so progress 25
        // gives 360 * 25 / 100 = 90 degrees, a quarter ring. The 4-pixel inset is half the 8-pixel
        // stroke, which keeps the stroke from being clipped at the view's edges.
        canvas.drawArc(new RectF(4, 4, getWidth() - 4, getHeight() - 4), -90, 360 * progress / 100f, false, paint);
    }
}
