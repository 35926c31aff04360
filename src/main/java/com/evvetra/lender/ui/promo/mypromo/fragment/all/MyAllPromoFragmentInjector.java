/*
 * Stores the supplied analytics manager directly in the MyAllPromoFragment's field, replacing any
 * value set before.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.all;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class MyAllPromoFragmentInjector {

    public static void injectAnalyticManager(
        final MyAllPromoFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
