package lenderresources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class LenderStringIds {

    public static int kycCorporateIdentityRouteKey = R.string.kycCorporateIdentityRouteKey;
}
