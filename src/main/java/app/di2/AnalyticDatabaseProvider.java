/*
 * Supplies AnalyticDatabase to Dagger. get() takes a Context from the context provider and passes
 * it, with the stored DatabaseModule, to the static provideAnalyticDatabase, which calls the
 * module. Nothing is cached here, so each get() runs the module method again.
 */
package app.di2;

import android.content.Context;

import com.evvetra.analytic.database.AnalyticDatabase;

public final class AnalyticDatabaseProvider implements dagger.internal.Factory<AnalyticDatabase> {
  private final DatabaseModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AnalyticDatabaseProvider(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticDatabase get() {
    return provideAnalyticDatabase(module, contextProvider.get());
  }

  public static AnalyticDatabaseProvider create(DatabaseModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AnalyticDatabaseProvider(module, contextProvider);
  }

  /**
   * Public and static, so a caller that already has a Context can get the database without
   * building a factory.
   */
  public static AnalyticDatabase provideAnalyticDatabase(DatabaseModule instance,
      Context context) {
    // The module's result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticDatabase(context));
  }
}
