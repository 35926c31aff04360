package app.resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceIdBlockA {

    public static int bannerBackground = R.string.bannerBackground;
    public static int c = R.color.c;
    public static int colorDefaultStatus = R.string.colorDefaultStatus;
    public static int colorPartnerStatus = R.string.colorPartnerStatus;
    public static int d = R.color.d;
}
