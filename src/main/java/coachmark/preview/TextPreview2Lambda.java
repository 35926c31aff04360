/*
 * Preview body that shows the fixed text "Android" through PreviewText.show. It behaves the same
 * as TextPreviewLambda, and PreviewSingletons wraps it as textPreview2.
 */
package coachmark.preview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TextPreview2Lambda implements Function2 {
    public static final TextPreview2Lambda INSTANCE = new TextPreview2Lambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When (changed & 3) is 2 and the composer is skipping, nothing is emitted and the group
        // is skipped instead.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            PreviewText.show("Android", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
