package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class StringResources {

    public static int authenticationSucceededMessage = R.string.authenticationSucceededMessage;
    public static int cardDescription = R.string.cardDescription;
    public static int fingerprintDialogNegativeButton = R.string.fingerprintDialogNegativeButton;
    public static int fingerprintDialogPositiveButton = R.string.fingerprintDialogPositiveButton;
    public static int fingerprintDialogSubtitle = R.string.fingerprintDialogSubtitle;
    public static int fingerprintDialogTitle = R.string.fingerprintDialogTitle;
    public static int guideline_confirm = R.string.guideline_confirm;
    public static int guideline_content = R.string.guideline_content;
    public static int progressLabel = R.string.progressLabel;
    public static int topUpInfo = R.string.topUpInfo;
}
