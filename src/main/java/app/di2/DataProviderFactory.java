/*
 * Supplies the ActionCallback from CoreModule.actionCallback(); the module is its only input.
 */
package app.di2;

import app.contract.ActionCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProviderFactory implements Factory<ActionCallback> {
  private final CoreModule component;

  public DataProviderFactory(CoreModule component) {
    this.component = component;
  }

  public static DataProviderFactory create(CoreModule component) {
    return new DataProviderFactory(component);
  }

  public static ActionCallback provideDataProvider(CoreModule component) {
    // Static so callers holding the module can skip the factory; a null callback throws
    // NullPointerException.
    return Preconditions.checkNotNull(component.actionCallback());
  }

  @Override
  public ActionCallback get() {
    return provideDataProvider(component);
  }
}
