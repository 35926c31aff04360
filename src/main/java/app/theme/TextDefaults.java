package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Default text style built once; the bitmask arguments mark which of the many fields were given
 * explicitly.
 */
public abstract class TextDefaults {
    public static final Typography defaultTextStyle = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, TextUnitKt.f(16), FontWeight.b.d(), null, null, FontFamily.b.a(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null), null, null, null, null, 15871, null);

    public static Typography getDefaultTextStyle() {
        return defaultTextStyle;
    }
}
