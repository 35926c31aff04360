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
     * inject profileStore
     *
     * @param instance application to inject into
     * @param profileStore      injected profileStore
     */
    public static void setSessionTracker(MyApplication instance, CrashlyticsLogger profileStore) {
        // The method name and the field it sets differ: this sets profileStore from a
        // CrashlyticsLogger.
        instance.profileStore = profileStore;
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
     * inject authProvider
     *
     * @param instance application to inject into
     * @param injectedGetGoogleClientIdHelper injected authProvider
     */
    public static void setRemoteConfigService(MyApplication instance, GetGoogleClientIdUseCase injectedGetGoogleClientIdHelper) {
        // Despite the method name, this sets the authProvider field from a
        // GetGoogleClientIdUseCase.
        instance.authProvider = injectedGetGoogleClientIdHelper;
    }

    public static void setNavigator(MyApplication instance, PageNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Despite the method name, this sets the cacheManager field from a RefreshAnalyticsUseCase.
     */
    public static void setSessionManager(MyApplication instance, RefreshAnalyticsUseCase cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
