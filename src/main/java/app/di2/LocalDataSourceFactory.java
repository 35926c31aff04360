/*
 * Supplies AccountSettings from CoreModule.accountSettings(); CoreUseCaseFactory takes this type
 * through its dataSourceProvider.
 */
package app.di2;

import app.contract.AccountSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDataSourceFactory implements Factory<AccountSettings> {
  private final CoreModule component;

  public LocalDataSourceFactory(CoreModule component) {
    this.component = component;
  }

  public static LocalDataSourceFactory create(CoreModule component) {
    return new LocalDataSourceFactory(component);
  }

  public static AccountSettings provideLocalDataSource(CoreModule component) {
    return Preconditions.checkNotNull(component.accountSettings());
  }

  @Override
  public AccountSettings get() {
    // Asks the module on each call with no cached copy; null throws NullPointerException.
    return provideLocalDataSource(component);
  }
}
