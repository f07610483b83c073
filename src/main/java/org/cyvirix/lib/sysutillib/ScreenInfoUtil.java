/*
 * Reads widths, heights and density from the context's DisplayMetrics and converts between pixels
 * and dp.
 */
package org.cyvirix.lib.sysutillib;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp, from the display metrics of the context's resources.
 */
public class ScreenInfoUtil {

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast truncates: 1080 pixels at density 3.0 gives 360 dp, and at 2.625 gives 411.
        return (int) (dm.widthPixels / dm.density);
    }

    public static int screenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.heightPixels / dm.density);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
