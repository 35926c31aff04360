package com.evvetra.navigation;

import com.evvetra.crowdfund.R;

/**
 * Resource identifiers of the navigation error texts, each named field joined to the R that aapt2 generates.
 */
public abstract class LenderHomeViewModel {

    public static int errorClassNotFound = R.string.errorClassNotFound;
    public static int errorWebViewOpen = R.string.errorWebViewOpen;
    public static int errorRouterOpen = R.string.errorRouterOpen;
}
