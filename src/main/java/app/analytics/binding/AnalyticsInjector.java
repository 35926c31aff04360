/*
 * Assigns the given AnalyticManager to a LanviraIntroFragment by writing its analyticManager field
 * directly; nothing is checked or returned.
 */
package app.analytics.binding;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.v2.ui.facility.cashloan.lanvira.LanviraIntroFragment;

public abstract class AnalyticsInjector {

    public static void injectAnalyticManager(LanviraIntroFragment target, AnalyticManager analyticManager) {
        target.analyticManager = analyticManager;
    }
}
