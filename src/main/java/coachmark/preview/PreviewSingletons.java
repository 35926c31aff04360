/*
 * Keeps one composable lambda instance per preview, each wrapping a singleton lambda class under a
 * fixed integer key, so the preview classes reuse these objects. The pieces nest: the overlay
 * preview themes the surface preview, the surface preview hosts the text preview, and the text
 * preview shows "Android".
 */
package coachmark.preview;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PreviewSingletons {
    public static final PreviewSingletons INSTANCE = new PreviewSingletons();
    /**
     * The fields are set in declaration order when the class loads. The surface lambda reads
     * textPreview only when it is invoked, so by then the later field is already assigned.
     */
    public static Function2 surfacePreview = ComposableLambdaKt.composableLambdaInstance(225880683, false, SurfacePreviewLambda.INSTANCE);
    public static Function2 textPreview = ComposableLambdaKt.composableLambdaInstance(285481895, false, TextPreviewLambda.INSTANCE);
    public static Function2 overlayPreview = ComposableLambdaKt.composableLambdaInstance(-1369258045, false, OverlayPreviewLambda.INSTANCE);
    public static Function2 textPreview2 = ComposableLambdaKt.composableLambdaInstance(-2109176703, false, TextPreview2Lambda.INSTANCE);

    public final Function2 getTextPreview() {
        return textPreview;
    }

    public final Function2 getSurfacePreview() {
        return surfacePreview;
    }

    public final Function2 getOverlayPreview() {
        return overlayPreview;
    }
}
