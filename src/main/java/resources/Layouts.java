package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class Layouts {

    public static int card_promo_list = R.layout.card_promo_list;
    public static int chipsPager = R.layout.chipsPager;
    public static int chipsViewPager = R.layout.chipsViewPager;
    public static int customInputForm = R.layout.customInputForm;
    public static int editTextForm = R.layout.editTextForm;
    public static int progressSection = R.layout.progressSection;
    public static int shimmerContent = R.layout.shimmerContent;
    public static int shimmerFrame = R.layout.shimmerFrame;
}
