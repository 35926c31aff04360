package com.evvetra.lender.ui.misalio.tormerio.beneficialownertype;

import com.evvetra.analytic.domain.AnalyticManager;

/**
 * Sets fields on a TormeRioTypeFragment from outside the fragment, so those fields must
 * stay visible to this package.
 */
public abstract class TormeRioTypeFragmentInjector {
    /**
     * Overwrites any AnalyticManager the fragment already holds.
     */
    public static void injectAnalyticManager(TormeRioTypeFragment tormeRioTypeFragment, AnalyticManager analyticManager) {
        tormeRioTypeFragment.analyticManager = analyticManager;
    }
}
