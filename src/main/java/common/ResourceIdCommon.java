package common;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceIdCommon {

    public static int debiturListSubheader = R.string.debiturListSubheader;
}
