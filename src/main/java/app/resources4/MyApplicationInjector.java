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
     * @param obfuscatedObject application to inject into
     * @param analyticsManager injected analyticsManager
     */
    public static void setAnalyticManager(MyApplication obfuscatedObject, AnalyticManager analyticsManager) {
        // Each setter writes the field directly, without a null check, and replaces any earlier
        // value.
        obfuscatedObject.analyticManager = analyticsManager;
    }

    /**
     * inject profileStore
     *
     * @param obfuscatedObject application to inject into
     * @param profileStore      injected profileStore
     */
    public static void setSessionTracker(MyApplication obfuscatedObject, CrashlyticsLogger profileStore) {
        // The method name and the field it sets differ: this sets profileStore from a
        // CrashlyticsLogger.
        obfuscatedObject.profileStore = profileStore;
    }

    /**
     * inject biometricAuthentication
     *
     * @param obfuscatedObject application to inject into
     * @param biometricAuthentication injected biometricAuthentication
     */
    public static void setBiometricAuthenticator(MyApplication obfuscatedObject, BiometricAuthenticator biometricAuthentication) {
        obfuscatedObject.biometricAuthenticator = biometricAuthentication;
    }

    /**
     * inject authProvider
     *
     * @param obfuscatedObject application to inject into
     * @param injectedGetGoogleClientIdHelper injected authProvider
     */
    public static void setRemoteConfigService(MyApplication obfuscatedObject, GetGoogleClientIdUseCase injectedGetGoogleClientIdHelper) {
        // Despite the method name, this sets the authProvider field from a
        // GetGoogleClientIdUseCase.
        obfuscatedObject.authProvider = injectedGetGoogleClientIdHelper;
    }

    public static void setNavigator(MyApplication obfuscatedObject, PageNavigator navigator) {
        obfuscatedObject.navigator = navigator;
    }

    /**
     * Despite the method name, this sets the cacheManager field from a RefreshAnalyticsUseCase.
     */
    public static void setSessionManager(MyApplication obfuscatedObject, RefreshAnalyticsUseCase cacheManager) {
        obfuscatedObject.cacheManager = cacheManager;
    }
}
