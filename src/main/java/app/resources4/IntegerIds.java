package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers.
 */
public abstract class IntegerIds {

    /**
     * These integer ids must match the generated resource table. The fields are not final.
     */
    public static int integerSlot1 = 2131296256;

    public static int integerSlot2 = 2131296257;

    // Named fields, joined to the R that aapt2 generates.
    public static int fontDefault = R.font.fontDefault;
    public static int fontSelected = R.font.fontSelected;
    public static int highlightedFont = R.font.highlightedFont;
    public static int regularFont = R.font.regularFont;
}
