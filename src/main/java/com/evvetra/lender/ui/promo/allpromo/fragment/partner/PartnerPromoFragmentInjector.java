/*
 * Stores the given analytics manager straight in the PartnerPromoFragment's package-visible field,
 * replacing any value already there.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.partner;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class PartnerPromoFragmentInjector {

    public static void injectAnalyticManager(
        final PartnerPromoFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
