/*
 * Builds a Database from three providers. Each get() reads a context, a name and a version and
 * hands them to newInstance, so every call creates a separate Database.
 */
package app.eventstore;

import android.content.Context;

import app.inject.InstanceFactory;
import javax.inject.Provider;

/**
 * A factory to initialize {@link Database}.
 */
public final class DatabaseFactory implements InstanceFactory<Database> {

  private final Provider<Context> contextProvider;
  private final Provider<String> nameProvider;
  private final Provider<Integer> versionProvider;

  public DatabaseFactory(
      Provider<Context> contextProvider,
      Provider<String> nameProvider,
      Provider<Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  public static DatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<String> nameProvider,
      Provider<Integer> versionProvider) {
    return new DatabaseFactory(contextProvider, nameProvider, versionProvider);
  }

  public static Database newInstance(Context context, String name, int version) {
    return new Database(context, name, version);
  }

  @Override
  public Database get() {
    // The Integer version is unboxed to int here, so a provider that returns null throws a
    // NullPointerException before any Database is made.
    return newInstance(contextProvider.get(), nameProvider.get(), versionProvider.get());
  }
}
