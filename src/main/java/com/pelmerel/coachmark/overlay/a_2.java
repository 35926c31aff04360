/*
 * Interface that DimOverlayEffect implements, as c_2.b() shows. b() returns a FiniteAnimationSpec,
 * and a(...) receives a scope, a modifier, two bounds values, a content lambda, and the composer
 * with its change flags.
 */
package com.pelmerel.coachmark.overlay;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface a_2 {
    FiniteAnimationSpec b();

    void a(com.pelmerel.coachmark.scope.a_2 scope,
          Modifier modifier,
          com.pelmerel.coachmark.model.a_2 animatedHighlightBounds,
          com.pelmerel.coachmark.model.a_2 animatedTooltipBounds,
          Function2<? super Composer, ? super Integer, Unit> content,
          Composer composer,
          int changed);
}
