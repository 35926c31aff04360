package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class BoStrings {

    public static int boInfoTitle = R.string.boInfoTitle;
    public static int fullNameLabel = R.string.fullNameLabel;
    public static int imagePlaceholder = R.string.imagePlaceholder;
    public static int otherRelationshipLabel = R.string.otherRelationshipLabel;
}
