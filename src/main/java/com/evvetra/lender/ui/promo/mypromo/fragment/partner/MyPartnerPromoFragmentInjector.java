/*
 * Assigns the supplied analytics manager to the MyPartnerPromoFragment's field, replacing whatever
 * value it held before.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.partner;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class MyPartnerPromoFragmentInjector {

    public static void injectAnalyticManager(
        final MyPartnerPromoFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
