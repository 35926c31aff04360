package app.injection.fields;

import Dd.d_2;

import Ud.a_2;

import app.push.RefreshAnalyticsUseCase;

/**
 * Creates an AppFlowNavigator and injects its use case field afterwards; a new instance comes back
 * on every call.
 */
public final class AppFlowNavigatorFactory implements d_2 {
    private final a_2 provider;

    public AppFlowNavigatorFactory(a_2 provider) {
        this.provider = provider;
    }

    public static AppFlowNavigatorFactory create(a_2 provider) {
        return new AppFlowNavigatorFactory(provider);
    }

    public static AppFlowNavigator newInstance() {
        return new AppFlowNavigator();
    }

    @Override
    public AppFlowNavigator get() {
        AppFlowNavigator instance = newInstance();
        // Injection follows construction, so the field is unset while the constructor runs.
        AppFlowNavigatorMembersInjector.injectProvider(instance, (RefreshAnalyticsUseCase) provider.get());
        return instance;
    }
}
