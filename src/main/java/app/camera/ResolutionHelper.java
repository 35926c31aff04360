/*
 * A static helper; resolveSize ignores its analyzer argument and returns null.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;

public abstract class ResolutionHelper {

    public static Size resolveSize(ImageAnalysis.Analyzer analyzer) {
        return null;
    }
}
