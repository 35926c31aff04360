/*
 * Preview body that shows "Android" through PreviewText.show. PreviewSingletons wraps it as
 * textPreview, which the surface preview uses as its inner lambda.
 */
package coachmark.preview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TextPreviewLambda implements Function2 {
    public static final TextPreviewLambda INSTANCE = new TextPreviewLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            PreviewText.show("Android", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
