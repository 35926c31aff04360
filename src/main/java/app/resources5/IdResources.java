package app.resources5;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class IdResources {

    public static int bottomSheet = R.id.bottomSheet;
}
