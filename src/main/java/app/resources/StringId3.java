package app.resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers of the portfolio status labels (the status filter of the investment list),
 * each named field joined to the R that aapt2 generates.
 */
public abstract class StringId3 {

    public static int current = R.string.current;
    public static int special_mention = R.string.special_mention;
    public static int sub_standard = R.string.sub_standard;
    public static int doubtful = R.string.doubtful;
    public static int delinquent = R.string.delinquent;
}
