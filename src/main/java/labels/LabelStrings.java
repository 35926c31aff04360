package labels;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class LabelStrings {

    public static int educationTitle = R.string.educationTitle;
    public static int monthlyGrossIncomeTitle = R.string.monthlyGrossIncomeTitle;
    public static int sourceOfFundTitle = R.string.sourceOfFundTitle;
    public static int tipsDescription = R.string.tipsDescription;
}
