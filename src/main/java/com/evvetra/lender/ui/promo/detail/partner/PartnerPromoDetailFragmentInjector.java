/*
 * Puts the given analytics manager into the PartnerPromoDetailFragment's field directly,
 * overwriting any value it held before.
 */
package com.evvetra.lender.ui.promo.detail.partner;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class PartnerPromoDetailFragmentInjector {

    public static void injectAnalyticManager(
        final PartnerPromoDetailFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
