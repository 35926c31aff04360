package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class Drawables {

    public static int benefitIcon = R.drawable.benefitIcon;
    public static int countIcon = R.drawable.countIcon;
}
