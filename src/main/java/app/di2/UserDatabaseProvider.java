/*
 * Supplies UserDatabase to Dagger. get() pulls a Context from the context provider and passes it,
 * with the stored DatabaseModule, to the static provideUserDatabase, which calls the module.
 * Nothing is cached, so each get() runs the module method again.
 */
package app.di2;

import android.content.Context;

import com.evvetra.crowdfund.v3.app.database.UserDatabase;

public final class UserDatabaseProvider implements dagger.internal.Factory<UserDatabase> {
  private final DatabaseModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public UserDatabaseProvider(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDatabase get() {
    // The Context is resolved at this point, only when a database is requested.
    return provideUserDatabase(module, contextProvider.get());
  }

  public static UserDatabaseProvider create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new UserDatabaseProvider(module, contextProvider);
  }

  public static UserDatabase provideUserDatabase(DatabaseModule instance, Context context) {
    // The module's result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserDatabase(context));
  }
}
