package app.di2;

import android.content.Context;

import com.evvetra.crowdfund.v3.app.database.UserDatabase;

/**
 * Factory for the user database; the context is read lazily from its provider on each get.
 */
public final class UserDatabaseProvider implements Dd.d_2<UserDatabase> {
  private final DatabaseModule module;

  private final Ud.a_2<Context> contextProvider;

  public UserDatabaseProvider(DatabaseModule module, Ud.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDatabase get() {
    // Each call asks the module again, so nothing here caches the database.
    return provideUserDatabase(module, contextProvider.get());
  }

  public static UserDatabaseProvider create(DatabaseModule module,
      Ud.a_2<Context> contextProvider) {
    return new UserDatabaseProvider(module, contextProvider);
  }

  public static UserDatabase provideUserDatabase(DatabaseModule instance, Context context) {
    // The module's result is passed through Dd.h_2.e before being returned.
    return Dd.h_2.e(instance.provideUserDatabase(context));
  }
}
