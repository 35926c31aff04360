package app.resources;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers, each named field joined to the R that aapt2 generates.
 */
public abstract class ResourceIdBlockA {

    public static int bannerBackground = R.color.bannerBackground;
    public static int c = R.color.c;
    public static int colorDefaultStatus = R.color.colorDefaultStatus;
    public static int colorPartnerStatus = R.color.colorPartnerStatus;
    public static int d = R.color.d;
}
