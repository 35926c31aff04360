package attr;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ElevationAttrs {

    public static int backgroundColorAttr = R.attr.backgroundColorAttr;
    public static int enabledAttr = R.attr.enabledAttr;
    public static int overlayColorAttr = R.attr.overlayColorAttr;
    public static int surfaceColorAttr = R.attr.surfaceColorAttr;
}
