/*
 * Wraps CoreModule.coroutineScope() in a Factory, with the module as its only input, so the scope
 * can be handed to anything that takes a Provider.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the kotlinx.coroutines.CoroutineScope binding from CoreModule.coroutineScope, despite the class
 * name.
 */
public final class CoroutineScopeFactory implements Factory<kotlinx.coroutines.CoroutineScope> {
  private final CoreModule component;

  public CoroutineScopeFactory(CoreModule component) {
    this.component = component;
  }

  public static CoroutineScopeFactory create(CoreModule component) {
    return new CoroutineScopeFactory(component);
  }

  public static kotlinx.coroutines.CoroutineScope provideCoroutineScope(CoreModule component) {
    return Preconditions.checkNotNull(component.coroutineScope());
  }

  @Override
  public kotlinx.coroutines.CoroutineScope get() {
    // The module is asked on every call; this class keeps no scope of its own, and null throws
    // NullPointerException.
    return provideCoroutineScope(component);
  }
}
