/*
 * Produces an EventLogger by giving CoreModule.eventLogger the Context taken from contextProvider;
 * ContextFactory in this package yields exactly that Context type and so can serve as the
 * provider.
 */
package app.di2;

import android.content.Context;

import app.analytics.EventLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<EventLogger> {
  private final CoreModule component;

  private final Provider<Context> contextProvider;

  public ContextBoundFactory(CoreModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static ContextBoundFactory create(CoreModule component, Provider<Context> contextProvider) {
    return new ContextBoundFactory(component, contextProvider);
  }

  public static EventLogger provideContextBound(CoreModule component, Context context) {
    return Preconditions.checkNotNull(component.eventLogger(context));
  }

  @Override
  public EventLogger get() {
    // The Context is resolved first, then passed in; a null EventLogger from the module throws
    // NullPointerException.
    return provideContextBound(component, contextProvider.get());
  }
}
