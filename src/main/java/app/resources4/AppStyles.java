package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Style resource identifiers for the dialogs and sheets, each named field joined to the R that
 * aapt2 generates.
 */
public abstract class AppStyles {

    public static int BiometricBottomSheetTheme = R.style.BiometricBottomSheetTheme;
    public static int biometric_dialog_theme = R.style.biometric_dialog_theme;
    public static int bottomSheetAnimation = R.style.bottomSheetAnimation;
}
