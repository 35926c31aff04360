package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class AppStrings {

    public static int bankAccountSubheading = R.string.bankAccountSubheading;
    public static int bankSheetTitle = R.string.bankSheetTitle;
    public static int cameraConfirmationMessage = R.string.cameraConfirmationMessage;
    public static int cameraConfirmationTitle = R.string.cameraConfirmationTitle;
    public static int chooseBankHint = R.string.chooseBankHint;
    public static int chooseBankTitle = R.string.chooseBankTitle;
    public static int confirmationPrimaryAction = R.string.confirmationPrimaryAction;
    public static int confirmationSecondaryAction = R.string.confirmationSecondaryAction;
    public static int noChangeDataCancel = R.string.noChangeDataCancel;
    public static int noChangeDataConfirm = R.string.noChangeDataConfirm;
    public static int noChangeDataMessage = R.string.noChangeDataMessage;
    public static int noChangeDataTitle = R.string.noChangeDataTitle;
    public static int npwpCameraTitle = R.string.npwpCameraTitle;
    public static int npwpOwnershipTitle = R.string.npwpOwnershipTitle;
}
