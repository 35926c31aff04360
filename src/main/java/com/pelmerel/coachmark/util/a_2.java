/*
 * Singleton of fixed styling values: a Color built from a constant long, two Dp sizes and a
 * PaddingValues. The nested a_3 singleton adds a plain 0.5 and two more Dp sizes. Every getter
 * rebuilds its value on each call instead of caching it.
 */
package com.pelmerel.coachmark.util;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.unit.DpKt;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public final long a() {
        return ColorKt.Color(4288980203L);
    }

    public final float b() {
        return DpKt.getDp(8);
    }

    public final PaddingValues c() {
        // Passes 8 dp and then 6 dp to DpPadding.paddingValues, so this is a two-value padding
        // rather than an even one.
        return DpPadding.paddingValues(DpKt.getDp(8), DpKt.getDp(6));
    }

    public final float d() {
        return DpKt.getDp(2);
    }

    /**
     * A separate nested singleton, reached through a_2.a_3.INSTANCE, with its own private
     * constructor.
     */
    public static final class a_3 {
        public static final a_3 INSTANCE = new a_3();

        private a_3() {
        }

        public final float a() {
            // A plain float, not passed through Dp.i like the other sizes here.
            return 0.5f;
        }

        public final float b() {
            return DpKt.getDp(12);
        }

        public final float c() {
            return DpKt.getDp(16);
        }
    }
}
