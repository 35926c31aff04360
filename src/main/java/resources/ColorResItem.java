package resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ColorResItem {

    public static int headerBackground = R.color.header_background;
    public static int headerTitleText = R.color.headerTitleText;
}
