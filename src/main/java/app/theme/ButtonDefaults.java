/*
 * Shares one Compose Shapes built at class load, with small and medium shapes rounded at 4 dp and
 * large at 0 dp.
 */
package app.theme;

import androidx.compose.material.Shapes;

import androidx.compose.ui.unit.DpKt;

public abstract class ButtonDefaults {
    private static final Shapes defaultButtonColors = new Shapes(DpShapes.roundedCornerShape(DpKt.getDp(4)), DpShapes.roundedCornerShape(DpKt.getDp(4)), DpShapes.roundedCornerShape(DpKt.getDp(0)));

    public static Shapes getDefaultButtonColors() {
        return defaultButtonColors;
    }
}
