/*
 * Assigns the given analytics manager to the PromoHistoryFragment's field, overwriting any value
 * it already held.
 */
package com.evvetra.lender.ui.promo.history;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class PromoHistoryFragmentInjector {

    public static void injectAnalyticManager(
        final PromoHistoryFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
