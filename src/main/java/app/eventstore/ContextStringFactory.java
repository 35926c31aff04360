/*
 * Dagger factory that supplies the app package name: get() pulls a Context from the provider and
 * passes it to StoreModule.packageName.
 */
package app.eventstore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A factory that provides a non-null String derived from a {@link Context}.
 */
public final class ContextStringFactory implements Factory<String> {

  private final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String providePackageName(Context context) {
    // A null result is not returned; instead it throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        StoreModule.packageName(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return providePackageName(contextProvider.get());
  }
}
