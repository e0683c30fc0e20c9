package net.duohuo.magappx.chat.util;

import android.os.SystemClock;

/** Guards a button against a second tap that comes too soon after the first. */
public class OnClickUtil {
    /**
     * In milliseconds.
     */
    static final long GAP = 500;
    /**
     * Starting at -GAP lets the first tap pass: at uptime 0, 0 - (-500) = 500, which is not below
     * 500.
     */
    static long last = -GAP;

    /** True when the last tap that passed was less than half a second ago. */
    public static boolean isFastDoubleClick() {
        // Uptime does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        if (now - last < GAP) {
            return true;
        }
        // Only a tap that passes moves the mark, so taps at 0, 300 and 600 ms pass, block, pass.
        // The mark is shared by every caller.
        last = now;
        return false;
    }
}
