package textres;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class TextStyleIds {

    public static int termStyle = R.style.termStyle;
}
