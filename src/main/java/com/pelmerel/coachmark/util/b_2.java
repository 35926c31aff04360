/*
 * Singleton whose a() returns a PaddingValues built by DpPadding.paddingValues from one 8 dp
 * value, rebuilt on each call.
 */
package com.pelmerel.coachmark.util;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.unit.DpKt;

public final class b_2 {
    public static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public final PaddingValues a() {
        return DpPadding.paddingValues(DpKt.getDp(8));
    }
}
