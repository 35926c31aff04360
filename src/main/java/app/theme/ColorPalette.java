/*
 * Holds four Compose colors, each converted once from a packed ARGB value with ColorKt.Color. The
 * getters expose the primary, disabled and surface colors in the long form that Compose passes
 * around.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    private static final long primaryColor = ColorKt.Color(4290479868L);
    private static final long secondaryColor = ColorKt.Color(4284612846L);
    private static final long disabledColor = ColorKt.Color(4281794739L);
    private static final long surfaceColor = ColorKt.Color(4278442693L);

    public static long getPrimaryColor() {
        return primaryColor;
    }

    public static long getDisabledColor() {
        return disabledColor;
    }

    public static long getSurfaceColor() {
        return surfaceColor;
    }
}
