package navgraph;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class NavigationIds {

    public static int actionToOtp = R.id.actionToOtp;
}
