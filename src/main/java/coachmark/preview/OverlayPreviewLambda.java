/*
 * Renders AppTheme.ThemeContent with PreviewSingletons' surface preview as its inner lambda, which
 * in turn holds the text preview.
 */
package coachmark.preview;

import androidx.compose.runtime.Composer;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OverlayPreviewLambda implements Function2 {
    public static final OverlayPreviewLambda INSTANCE = new OverlayPreviewLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping.
        // For example, changed = 2 with skipping jumps to the group end, while changed = 0 always
        // renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            AppTheme.ThemeContent(false, PreviewSingletons.INSTANCE.getSurfacePreview(), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
