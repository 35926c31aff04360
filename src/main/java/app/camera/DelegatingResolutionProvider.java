package app.camera;

import android.util.Size;

import androidx.camera.core.m_2;
import androidx.camera.core.v_2;

/**
 * Forwards images to the wrapped analyzer. The size comes from ResolutionHelper.
 */
public final class DelegatingResolutionProvider implements m_2.a_2 {

    public final m_2.a_2 delegate;

    public DelegatingResolutionProvider(m_2.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void b(v_2 imageProxy) {
        m_2.W(delegate, imageProxy);
    }

    @Override
    public Size a() {
        // Gets the size from ResolutionHelper.resolveSize, so it is currently always null.
        return ResolutionHelper.resolveSize(this);
    }
}
