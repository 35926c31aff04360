/*
 * Reads the Context straight from CoreModule.context() and rejects null, giving the Context-taking
 * factories in this package a source for their contextProvider.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final CoreModule component;

  public ContextFactory(CoreModule component) {
    this.component = component;
  }

  public static ContextFactory create(CoreModule component) {
    return new ContextFactory(component);
  }

  public static Context provideContext(CoreModule component) {
    return Preconditions.checkNotNull(component.context());
  }

  @Override
  public Context get() {
    // Each call reads the module again; nothing is stored.
    return provideContext(component);
  }
}
