package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.Shapes;

import androidx.compose.ui.unit.Dp;

/**
 * Default button colours built once and shared by every caller of the getter.
 */
public abstract class ButtonDefaults {
    private static final Shapes defaultButtonColors = new Shapes(RoundedCornerShapeKt.c(Dp.i(4)), RoundedCornerShapeKt.c(Dp.i(4)), RoundedCornerShapeKt.c(Dp.i(0)));

    public static Shapes getDefaultButtonColors() {
        return defaultButtonColors;
    }
}
