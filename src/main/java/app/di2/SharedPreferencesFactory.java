/*
 * Exposes the SharedPreferences returned by CoreModule.sharedPreferences() as a Factory with no
 * other inputs.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CoreModule component;

  public SharedPreferencesFactory(CoreModule component) {
    this.component = component;
  }

  public static SharedPreferencesFactory create(CoreModule component) {
    return new SharedPreferencesFactory(component);
  }

  public static SharedPreferences provideSharedPreferences(CoreModule component) {
    // A null from the module throws NullPointerException, so consumers get a non-null instance or
    // a failure at lookup.
    return Preconditions.checkNotNull(component.sharedPreferences());
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(component);
  }
}
