package sharedres;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class SharedStrings {

    public static int all_promo_title = R.string.all_promo_title;
    public static int npwpRouteKey = R.string.npwpRouteKey;
}
