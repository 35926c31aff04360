/*
 * Interface whose e(...) turns a base modifier into a new Modifier. It uses a target object, a
 * ToolTipPlacement, an animation spec, a HighlightedViewConfig and a composable target element.
 * a() and c() both return TooltipConfig.
 */
package com.pelmerel.coachmark.scope;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.pelmerel.coachmark.model.HighlightedViewConfig;
import com.pelmerel.coachmark.model.ToolTipPlacement;
import com.pelmerel.coachmark.model.TooltipConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface a_2 {
    void b();
    TooltipConfig a();
    TooltipConfig c();
    Modifier e(
          Modifier baseModifier,
          Object targetView,
          ToolTipPlacement placement,
          FiniteAnimationSpec animationSpec,
          HighlightedViewConfig config,
          Function2<? super Composer, ? super Integer, Unit> targetElement
    );

    /**
     * Takes a vararg, so it can be called with no arguments, which yields an empty array.
     */
    void d(Object... objects);
}
