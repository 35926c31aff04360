package commonresources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class CommonDrawables {

    public static int icSectionHidden = R.drawable.icSectionHidden;
    public static int icSectionShown = R.drawable.icSectionShown;
}
