/*
 * Exposes the CrashlyticsLogger from CoreModule as a Factory, reading it through
 * crashlyticsLogger() with no other inputs.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.platform.CrashlyticsLogger;

public final class ComponentDependencyFactory implements Factory<CrashlyticsLogger> {
  private final CoreModule component;

  public ComponentDependencyFactory(CoreModule component) {
    this.component = component;
  }

  public static ComponentDependencyFactory create(CoreModule component) {
    return new ComponentDependencyFactory(component);
  }

  public static CrashlyticsLogger provideComponentDependency(CoreModule component) {
    return Preconditions.checkNotNull(component.crashlyticsLogger());
  }

  @Override
  public CrashlyticsLogger get() {
    // Its output type fits the trackerProvider slot of CoreUseCaseFactory, since a Factory is a
    // Provider.
    return provideComponentDependency(component);
  }
}
