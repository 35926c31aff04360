package app.resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class DrawableResources {

    public static int giftIconEnd = R.drawable.giftIconEnd;
    public static int giftIconStart = R.drawable.giftIconStart;
}
