package commonresources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class CommonStrings {

    public static int all_promos = R.string.all_promos;
    public static int bankAccountTitle = R.string.bankAccountTitle;
    public static int emailLabel = R.string.emailLabel;
    public static int genderSheetTitle = R.string.genderSheetTitle;
    public static int imageLabel = R.string.imageLabel;
    public static int lenderCompanyTitle = R.string.lenderCompanyTitle;
    public static int lenderIndividualTitle = R.string.lenderIndividualTitle;
    public static int phoneNumberLabel = R.string.phoneNumberLabel;
    public static int relationshipLabel = R.string.relationshipLabel;
    public static int selectAll = R.string.selectAll;
    public static int submitButtonLabel = R.string.submitButtonLabel;
    public static int tipsTitle = R.string.tipsTitle;
}
