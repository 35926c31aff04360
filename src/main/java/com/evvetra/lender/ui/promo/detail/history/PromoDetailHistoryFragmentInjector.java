/*
 * Assigns the supplied analytics manager to the PromoDetailHistoryFragment's field, replacing any
 * earlier value without any check.
 */
package com.evvetra.lender.ui.promo.detail.history;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class PromoDetailHistoryFragmentInjector {

    public static void injectAnalyticManager(
        final PromoDetailHistoryFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
