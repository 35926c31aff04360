/*
 * Stateless singleton that turns density-independent pixels into pixels by scaling with densityDpi
 * over the 160 dpi baseline. The result is truncated toward zero.
 */
package com.evvetra.crowdfund.v2.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DpConverter {
    public static final DpConverter INSTANCE = new DpConverter();

    private DpConverter() {
    }

    public final int dpToPx(int dp, Context context) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Example: 10 dp at 480 dpi gives 10 * (480 / 160) = 30 px, and 3 dp at 240 dpi gives
            // 4.5, truncated to 4. A null context uses the system metrics below instead.
            return (int) ((float) dp * ((float) displayMetrics.densityDpi / 160));
        }

        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) ((float) dp * ((float) displayMetrics.densityDpi / 160));
    }
}
