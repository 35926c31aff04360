/*
 * Supplies MasterDatabase to Dagger. get() resolves a Context and passes it, with the stored
 * DatabaseModule, to the static provideMasterDatabase, which calls the module. Nothing is cached
 * here, so each get() runs the module method again.
 */
package app.di2;

import android.content.Context;

import com.evvetra.crowdfund.v3.app.database.MasterDatabase;

public final class MasterDatabaseProvider implements dagger.internal.Factory<MasterDatabase> {
  private final DatabaseModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public MasterDatabaseProvider(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterDatabase get() {
    return provideMasterDatabase(module, contextProvider.get());
  }

  public static MasterDatabaseProvider create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new MasterDatabaseProvider(module, contextProvider);
  }

  /**
   * Public and static, so a caller holding a Context can use it without creating a factory
   * instance.
   */
  public static MasterDatabase provideMasterDatabase(DatabaseModule instance, Context context) {
    // The module's result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMasterDatabase(context));
  }
}
