package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Default text style built once (body1 of 16sp), and a few of the app's styles for callers that
 * read them outside a theme.
 */
public abstract class TextDefaults {
    public static final Typography defaultTextStyle = TextDefaultStyles.defaultTypography();

    public static final TextStyle headline2 = TextDefaultStyles.appTextStyle(20, true, 22);

    public static final TextStyle body1_size12 = TextDefaultStyles.appTextStyle(12, false, 14);

    public static final TextStyle body3_size13 = TextDefaultStyles.appTextStyle(13, false, 15);

    public static Typography getDefaultTextStyle() {
        return defaultTextStyle;
    }

    public static TextStyle getBody1Size14() {
        return TextDefaultStyles.appTextStyle(14, false, 16);
    }

    public static TextStyle getBody1Size10() {
        return TextDefaultStyles.appTextStyle(10, false, 12);
    }
}
