package materialids;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class MaterialViewIds {

    public static int bottomSheet = R.id.bottomSheet;
}
