/*
 * Maps design pixels to device pixels by the ratio of the system display width to 750.
 */
package app.modules.core.mine.util;

import android.content.res.Resources;

/**
 * Scales sizes from a 750 px wide design to the screen.
 */
public final class ScreenAdapter {
    public static final int DESIGN_WIDTH = 750;

    private ScreenAdapter() {
    }

    public static int scale(int designPx) {
        // For example, on a 1080 px wide screen, 100 design px gives round(100 × 1080 / 750) =
        // 144.
        return Math.round(designPx * (float) screenWidth() / DESIGN_WIDTH);
    }

    public static int screenWidth() {
        // Uses system-wide display metrics, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
