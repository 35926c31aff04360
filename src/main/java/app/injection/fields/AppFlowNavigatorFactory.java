/*
 * Creates an AppFlowNavigator with its no-argument constructor, then sets its
 * RefreshAnalyticsUseCase through AppFlowNavigatorMembersInjector before returning it. Every get()
 * call builds a new navigator.
 */
package app.injection.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.push.RefreshAnalyticsUseCase;

public final class AppFlowNavigatorFactory implements Factory {
    private final Provider provider;

    public AppFlowNavigatorFactory(Provider provider) {
        this.provider = provider;
    }

    public static AppFlowNavigatorFactory create(Provider provider) {
        return new AppFlowNavigatorFactory(provider);
    }

    public static AppFlowNavigator newInstance() {
        return new AppFlowNavigator();
    }

    @Override
    public AppFlowNavigator get() {
        // Injection happens after construction, so the injected field is still null while the
        // constructor runs.
        AppFlowNavigator instance = newInstance();
        AppFlowNavigatorMembersInjector.injectProvider(instance, (RefreshAnalyticsUseCase) provider.get());
        return instance;
    }
}
