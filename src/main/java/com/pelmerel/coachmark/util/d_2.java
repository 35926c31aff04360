/*
 * Singleton holding a 500 ms FastOutSlowIn tween and an 8 dp value. Unlike the other util
 * singletons, it computes the Dp once into a static field.
 */
package com.pelmerel.coachmark.util;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.compose.ui.unit.DpKt;

public final class d_2 {
    public static final d_2 INSTANCE = new d_2();
    /**
     * Computed at class load, so b() returns the same stored value each time.
     */
    private static final float b = DpKt.getDp(8);

    private d_2() {
    }

    public final FiniteAnimationSpec a() {
        return AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
    }

    public final float b() {
        return b;
    }
}
