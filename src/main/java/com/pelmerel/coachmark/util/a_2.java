package com.pelmerel.coachmark.util;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.x0_2;

import q0.i_2;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /**
     * This must stay a long literal: 4288980203 is above the int maximum of 2147483647.
     */
    public final long a() {
        return x0_2.d(4288980203L);
    }

    public final float b() {
        return i_2.i(8);
    }

    public final B_2 c() {
        // Two values here (8, then 6), where util.b_2 passes a single 8.
        return PaddingKt.b(i_2.i(8), i_2.i(6));
    }

    public final float d() {
        return i_2.i(2);
    }

    public static final class a_3 {
        public static final a_3 INSTANCE = new a_3();

        private a_3() {
        }

        public final float a() {
            // A plain float, not passed through i_2.i like the other sizes here.
            return 0.5f;
        }

        public final float b() {
            return i_2.i(12);
        }

        public final float c() {
            return i_2.i(16);
        }
    }
}
