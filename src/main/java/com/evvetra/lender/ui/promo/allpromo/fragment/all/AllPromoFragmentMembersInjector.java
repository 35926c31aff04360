/*
 * Dagger members injector that sets the analyticManager field on an existing AllPromoFragment.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.all;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class AllPromoFragmentMembersInjector {
    public static void injectAnalyticManager(AllPromoFragment instance, AnalyticManager analyticManager) {
        instance.analyticManager = analyticManager;
    }
}
