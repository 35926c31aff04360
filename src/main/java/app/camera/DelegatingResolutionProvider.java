/*
 * Wraps another image analyzer: every frame given to analyze goes straight to the delegate, but
 * the default target resolution comes from ResolutionHelper.resolveSize instead of the delegate.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class DelegatingResolutionProvider implements ImageAnalysis.Analyzer {

    public final ImageAnalysis.Analyzer delegate;

    public DelegatingResolutionProvider(ImageAnalysis.Analyzer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        delegate.analyze(imageProxy);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return ResolutionHelper.resolveSize(this);
    }
}
