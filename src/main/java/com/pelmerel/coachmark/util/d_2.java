package com.pelmerel.coachmark.util;

import androidx.compose.animation.core.g_2;
import androidx.compose.animation.core.h_2;

import q0.i_2;

public final class d_2 {
    public static final d_2 INSTANCE = new d_2();
    /**
     * Computed once at class load; b() returns this cached value.
     */
    private static final float b = i_2.i(8);

    private d_2() {
    }

    public final g_2 a() {
        // Same call and arguments as util.c_2.a, so both yield matching specs.
        return h_2.m(500, 0, null, 6, null);
    }

    public final float b() {
        return b;
    }
}
