package app.resources4;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class FontIds {

    public static int checkBoxFont = R.font.checkBoxFont;
}
