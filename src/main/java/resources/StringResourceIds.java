package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class StringResourceIds {

    public static int promoNameFormat = R.string.promoNameFormat;
    public static int promoTypeCashback = R.string.promoTypeCashback;
    public static int promoTypeDefault = R.string.promoTypeDefault;
    public static int statusMessagePrefix = R.string.statusMessagePrefix;
}
