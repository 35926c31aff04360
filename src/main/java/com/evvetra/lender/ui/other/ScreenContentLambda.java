/*
 * Function2 implementation that captures the arguments of the otherMenu composable and replays
 * them when invoked with a Composer. Compose can call it again to redraw the menu with the same
 * modifier, content, scroll state, four flags, callback and bit masks.
 */
package com.evvetra.lender.ui.other;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * All fields are set once in the constructor and never change, so every invocation renders
     * with identical inputs.
     */
    public final Modifier $modifier;
    public final Function2 content;
    public final ScrollState scrollState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function1 callback;
    /**
     * Captured bit masks passed through unchanged as otherMenu's changed and default arguments.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda(Modifier modifier, Function2 content, ScrollState scrollState, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function1 callback, int changedFlags,
            int defaultFlags) {
        this.$modifier = modifier;
        this.content = content;
        this.scrollState = scrollState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Forwards the captured arguments together with the composer.
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // invoke argument is not read; otherMenu receives the changedFlags captured at
        // construction instead.
        OtherMenuKtKt.otherMenu($modifier, content, scrollState, firstFlag, secondFlag, thirdFlag, fourthFlag,
                callback, (Composer) $composer, changedFlags, defaultFlags);
        // Returns Unit because Function2 must return an Object.
        return kotlin.Unit.INSTANCE;
    }
}
