package promores;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class PromoStrings {

    public static int partner_promo_title = R.string.partner_promo_title;
    public static int platform_promo_title = R.string.platform_promo_title;
}
