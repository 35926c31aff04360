/*
 * Produces the UriFileSource by passing a Context from the provider to CoreModule.uriFileSource,
 * the same Context-in, object-out shape as the EventLogger and MessageProvider factories beside
 * it.
 */
package app.di2;

import android.content.Context;

import app.contract.UriFileSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextDataFactory implements Factory<UriFileSource> {
  private final CoreModule component;

  private final Provider<Context> contextProvider;

  public ContextDataFactory(CoreModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static ContextDataFactory create(CoreModule component, Provider<Context> contextProvider) {
    return new ContextDataFactory(component, contextProvider);
  }

  public static UriFileSource provideContextData(CoreModule component, Context context) {
    // Static entry point for callers that already hold a Context; a null UriFileSource throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(component.uriFileSource(context));
  }

  @Override
  public UriFileSource get() {
    return provideContextData(component, contextProvider.get());
  }
}
