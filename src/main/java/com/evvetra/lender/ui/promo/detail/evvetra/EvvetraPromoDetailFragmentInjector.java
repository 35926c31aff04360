/*
 * Writes the given analytics manager directly into the EvvetraPromoDetailFragment's field,
 * overwriting whatever the field held before.
 */
package com.evvetra.lender.ui.promo.detail.evvetra;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class EvvetraPromoDetailFragmentInjector {

    public static void injectAnalyticManager(
        final EvvetraPromoDetailFragment fragment,
        final AnalyticManager analyticManager
    ) {
        fragment.analyticManager = analyticManager;
    }

}
