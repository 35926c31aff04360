package sharedresources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class SharedStringIds {

    public static int investAmountLabel = R.string.investAmountLabel;
}
