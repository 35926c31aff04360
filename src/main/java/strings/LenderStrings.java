package strings;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class LenderStrings {

    public static int coachmarkButton = R.string.coachmarkButton;
    public static int coachmarkDescription = R.string.coachmarkDescription;
    public static int coachmarkTitle = R.string.coachmarkTitle;
    public static int companyRegisteredMessage = R.string.companyRegisteredMessage;
    public static int currentStep = R.string.currentStep;
    public static int individualRegisteredMessage = R.string.individualRegisteredMessage;
    public static int investNow = R.string.investNow;
    public static int lanviraSuccessDescription = R.string.lanviraSuccessDescription;
    public static int lanviraSuccessTitle = R.string.lanviraSuccessTitle;
    public static int noLanviraSuccessDescription = R.string.noLanviraSuccessDescription;
    public static int noLanviraSuccessTitle = R.string.noLanviraSuccessTitle;
    public static int tormeRioIdentityRoute = R.string.tormeRioIdentityRoute;
}
