/*
 * Exposes CoreModule.stringResolver() as the StringResolver binding, the same type
 * AppComponent.getStringResolver returns.
 */
package app.di2;

import app.contract.StringResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<StringResolver> {
  private final CoreModule component;

  public DataSourceFactory(CoreModule component) {
    this.component = component;
  }

  public static DataSourceFactory create(CoreModule component) {
    return new DataSourceFactory(component);
  }

  public static StringResolver provideDataSource(CoreModule component) {
    // Rejects a null resolver with NullPointerException instead of passing it on.
    return Preconditions.checkNotNull(component.stringResolver());
  }

  @Override
  public StringResolver get() {
    return provideDataSource(component);
  }
}
