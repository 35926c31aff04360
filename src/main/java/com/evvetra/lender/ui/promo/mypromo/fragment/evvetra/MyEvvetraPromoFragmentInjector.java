/*
 * Writes the given analytics manager straight into the MyEvvetraPromoFragment's field, overwriting
 * any earlier value.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.evvetra;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class MyEvvetraPromoFragmentInjector {

    public static void injectAnalyticManager(
        final MyEvvetraPromoFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
