/*
 * Singleton of defaults: a 500 ms tween with no delay and FastOutSlowIn easing, a DimOverlayEffect
 * built with its defaulting constructor, and GoNext as the click event.
 */
package com.pelmerel.coachmark.util;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import com.pelmerel.coachmark.model.OverlayClickEvent;
import com.pelmerel.coachmark.overlay.DimOverlayEffect;

public final class c_2 {
    public static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public final FiniteAnimationSpec a() {
        return AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
    }

    /**
     * Returns a new DimOverlayEffect on every call, so no two callers share an effect instance.
     */
    public final com.pelmerel.coachmark.overlay.a_2 b() {
        return new DimOverlayEffect(0L, null, 0.0f, 7, null);
    }

    public final OverlayClickEvent c() {
        return OverlayClickEvent.GoNext;
    }
}
