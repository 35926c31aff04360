/*
 * Static setters that write an AnalyticManager and a CrashlyticsLogger straight into fields of a
 * SplashScreenActivity, the logger going into its sessionStore field; nothing is checked, so null
 * is stored as given.
 */
package com.evvetra.crowdfund.view.splashscreen;

import com.evvetra.analytic.domain.AnalyticManager;

import app.platform.CrashlyticsLogger;

public abstract class SplashScreenMembersInjector {

    public static void injectAnalyticManager(SplashScreenActivity splashScreenActivity, AnalyticManager analyticManager) {
        splashScreenActivity.analyticManager = analyticManager;
    }

    public static void injectAppSession(SplashScreenActivity splashScreenActivity, CrashlyticsLogger crashlyticsLogger) {
        splashScreenActivity.sessionStore = crashlyticsLogger;
    }
}
