package res;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class Colors {

    public static int milk_1 = R.color.milk_1;
    public static int red_ripe = R.color.red_ripe;
    public static int refreshColor = R.color.refreshColor;
}
