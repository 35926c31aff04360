/*
 * Injects the analytics manager by assigning it straight to the activity's field, which stays
 * unset until this runs.
 */
package com.evvetra.crowdfund.v3.app.ui.webview;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class WebViewActivityInjector {
    public static void injectAnalytics(WebViewActivity webViewActivity, AnalyticManager analyticManager) {
        webViewActivity.analyticManager = analyticManager;
    }
}
