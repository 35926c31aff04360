/*
 * Preview body that calls SurfaceKt.a with a modifier, a value read from MaterialTheme for the
 * current composer, and PreviewSingletons' text preview as its lambda argument. The text therefore
 * appears inside the surface.
 */
package coachmark.preview;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SurfacePreviewLambda implements Function2 {
    public static final SurfacePreviewLambda INSTANCE = new SurfacePreviewLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This uses the same skip rule as the other preview lambdas: only changed bits equal to 2
        // combined with a skipping composer bypass the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The text preview is fetched through PreviewSingletons on each run rather than being
            // held here.
            SurfaceKt.a(SizeKt.f(Modifier.a, 0.0f, 1, null), null, MaterialTheme.a.a(composer, MaterialTheme.b).c(), 0L, null, 0.0f, PreviewSingletons.INSTANCE.getTextPreview(), composer, 1572870, 58);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
