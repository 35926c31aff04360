/*
 * Writes the given RefreshAnalyticsUseCase into a Target's refreshAnalyticsUseCase field by direct
 * assignment.
 */
package app.injection.fields;

import app.push.RefreshAnalyticsUseCase;

public abstract class TargetMembersInjector {
    public static void injectProvider(Target target, RefreshAnalyticsUseCase refreshAnalyticsUseCase) {
        target.refreshAnalyticsUseCase = refreshAnalyticsUseCase;
    }
}
