package icons;

import com.evvetra.crowdfund.R;

/**
 * Illustration drawable ids, in the style of the other resource-id holders.
 */
public abstract class Illustrations {

    /** The picture on the partner promo's redeem confirmation sheet. */
    public static int redeemConfirmation = R.drawable.redeemConfirmation;
}
