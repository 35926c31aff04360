package app.resources4;

import provider.factory.GetGoogleClientIdUseCase;
import app.platform.CrashlyticsLogger;
import app.push.RefreshAnalyticsUseCase;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricAuthenticator;
import com.evvetra.navigation.PageNavigator;

/**
 * Injects dependencies into {@link MyApplication}.
 */
public abstract class MyApplicationInjector {

    /**
     * inject analyticsManager
     *
     * @param instance application to inject into
     * @param analyticsManager injected analyticsManager
     */
    public static void setAnalyticManager(MyApplication instance, AnalyticManager analyticsManager) {
        // Each setter writes the field directly, without a null check, and replaces any earlier
        // value.
        instance.analyticManager = analyticsManager;
    }

    /**
     * inject crashlyticsLogger
     *
     * @param instance application to inject into
     * @param crashlyticsLogger      injected crashlyticsLogger
     */
    public static void setCrashlyticsLogger(MyApplication instance, CrashlyticsLogger crashlyticsLogger) {
        instance.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * inject biometricAuthentication
     *
     * @param instance application to inject into
     * @param biometricAuthentication injected biometricAuthentication
     */
    public static void setBiometricAuthenticator(MyApplication instance, BiometricAuthenticator biometricAuthentication) {
        instance.biometricAuthenticator = biometricAuthentication;
    }

    /**
     * inject googleClientIdUseCase
     *
     * @param instance application to inject into
     * @param googleClientIdUseCase injected googleClientIdUseCase
     */
    public static void setGoogleClientIdUseCase(MyApplication instance, GetGoogleClientIdUseCase googleClientIdUseCase) {
        instance.googleClientIdUseCase = googleClientIdUseCase;
    }

    public static void setNavigator(MyApplication instance, PageNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setRefreshAnalyticsUseCase(MyApplication instance, RefreshAnalyticsUseCase refreshAnalyticsUseCase) {
        instance.refreshAnalyticsUseCase = refreshAnalyticsUseCase;
    }
}
