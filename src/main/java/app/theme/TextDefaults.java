package app.theme;

import androidx.compose.material.L_2;
import androidx.compose.ui.text.B_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.w_2;

import q0.x_2;

/**
 * Default text style built once; the bitmask arguments mark which of the many fields were given
 * explicitly.
 */
public abstract class TextDefaults {
    private static final L_2 defaultTextStyle = new L_2(null, null, null, null, null, null, null, null, null, new B_2(0L, x_2.f(16), w_2.b.d(), null, null, h_2.b.a(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null), null, null, null, null, 15871, null);

    public static L_2 getDefaultTextStyle() {
        return defaultTextStyle;
    }
}
