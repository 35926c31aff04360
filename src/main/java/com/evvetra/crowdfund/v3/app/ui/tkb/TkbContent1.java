/*
 * Composable body with no UI of its own: invoke unboxes the composer and change flags and passes
 * them to renderContent.
 */
package com.evvetra.crowdfund.v3.app.ui.tkb;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TkbContent1 implements Function2 {
    public static final TkbContent1 instance = new TkbContent1();

    TkbContent1() {
    }

    public final void renderContent(Composer composer, int i) {
        // Skips the group only when i & 3 equals 2 and the composer is skipping; for example, i =
        // 6 gives 2.
        if ((i & 3) != 2 || !composer.getSkipping()) {
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
