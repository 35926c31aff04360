package app.di2;

import android.content.Context;

import com.evvetra.analytic.database.AnalyticDatabase;

/**
 * Factory for the analytic database; it reads the context only when get is called, not when
 * constructed.
 */
public final class AnalyticDatabaseProvider implements Dd.d_2<AnalyticDatabase> {
  private final DatabaseModule module;

  private final Ud.a_2<Context> contextProvider;

  public AnalyticDatabaseProvider(DatabaseModule module, Ud.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticDatabase get() {
    // Every call asks the module again, so nothing here caches the database.
    return provideAnalyticDatabase(module, contextProvider.get());
  }

  public static AnalyticDatabaseProvider create(DatabaseModule module,
      Ud.a_2<Context> contextProvider) {
    return new AnalyticDatabaseProvider(module, contextProvider);
  }

  public static AnalyticDatabase provideAnalyticDatabase(DatabaseModule instance,
      Context context) {
    // The module's result is passed through Dd.h_2.e before being returned.
    return Dd.h_2.e(instance.provideAnalyticDatabase(context));
  }
}
