package net.duohuo.magappx.common.util;

import java.util.Locale;

/** Play times as the players show them. */
public class TimerUtils {

    /** Seconds as mm:ss (65 gives 01:05), or h:mm:ss from an hour on. */
    public static String getTime(int seconds) {
        // 3725 gives 1:02:05, since minutes wrap at 60 once hours are shown.
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
