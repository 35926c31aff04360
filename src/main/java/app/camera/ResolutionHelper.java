package app.camera;

import android.util.Size;

import androidx.camera.core.m_2;

public abstract class ResolutionHelper {

    /**
     * Always returns null, whatever analyzer is passed in. Callers must accept a null Size.
     */
    public static Size resolveSize(m_2.a_2 analyzer) {
        return null;
    }
}
