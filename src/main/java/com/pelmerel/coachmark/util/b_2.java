package com.pelmerel.coachmark.util;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.PaddingKt;

import q0.i_2;

public final class b_2 {
    public static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public final B_2 a() {
        // A single value, 8, unlike util.a_2.c, which passes two.
        return PaddingKt.a(i_2.i(8));
    }
}
