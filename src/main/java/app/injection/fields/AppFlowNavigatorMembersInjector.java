/*
 * Sets an AppFlowNavigator's unregisterFirebaseTokenUseCase field to the given
 * RefreshAnalyticsUseCase by direct assignment from within the same package.
 */
package app.injection.fields;

import app.push.RefreshAnalyticsUseCase;

public abstract class AppFlowNavigatorMembersInjector {
    public static void injectProvider(AppFlowNavigator appFlowNavigator, RefreshAnalyticsUseCase refreshAnalyticsUseCase) {
        appFlowNavigator.unregisterFirebaseTokenUseCase = refreshAnalyticsUseCase;
    }
}
