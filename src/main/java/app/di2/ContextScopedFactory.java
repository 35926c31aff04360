/*
 * Creates the MessageProvider from CoreModule.messageProvider, feeding it a Context pulled from
 * contextProvider at the moment get() runs rather than at construction.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import message.MessageProvider;
import javax.inject.Provider;

public final class ContextScopedFactory implements Factory<MessageProvider> {
  private final CoreModule component;

  private final Provider<Context> contextProvider;

  /**
   * Only references are stored; neither the module nor the provider is called until get() or
   * provideContextScoped runs.
   */
  public ContextScopedFactory(CoreModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static ContextScopedFactory create(CoreModule component, Provider<Context> contextProvider) {
    return new ContextScopedFactory(component, contextProvider);
  }

  public static MessageProvider provideContextScoped(CoreModule component, Context context) {
    return Preconditions.checkNotNull(component.messageProvider(context));
  }

  @Override
  public MessageProvider get() {
    return provideContextScoped(component, contextProvider.get());
  }
}
