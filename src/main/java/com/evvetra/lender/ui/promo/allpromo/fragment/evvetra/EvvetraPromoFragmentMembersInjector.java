/*
 * Dagger members injector that assigns the analyticManager field on an already constructed
 * EvvetraPromoFragment.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.evvetra;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class EvvetraPromoFragmentMembersInjector {
    public static void injectAnalyticManager(EvvetraPromoFragment instance, AnalyticManager analyticManager) {
        instance.analyticManager = analyticManager;
    }
}
