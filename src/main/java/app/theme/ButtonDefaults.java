package app.theme;

import P.h_2;

import androidx.compose.material.E_2;

import q0.i_2;

/**
 * Default button colours built once and shared by every caller of the getter.
 */
public abstract class ButtonDefaults {
    private static final E_2 defaultButtonColors = new E_2(h_2.c(i_2.i(4)), h_2.c(i_2.i(4)), h_2.c(i_2.i(0)));

    public static E_2 getDefaultButtonColors() {
        return defaultButtonColors;
    }
}
