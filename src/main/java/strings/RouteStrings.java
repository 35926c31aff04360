package strings;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class RouteStrings {

    public static int corporateBankNext = R.string.corporateBankNext;
    public static int routeBase = R.string.routeBase;
}
