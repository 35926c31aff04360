/*
 * Assembles the UseCase by passing AccountSettings, RemoteConfigSource and CrashlyticsLogger to
 * CoreModule.coreUseCase. LocalDataSourceFactory and ComponentDependencyFactory in this package
 * produce the first and third of these types, so they fit dataSourceProvider and trackerProvider.
 */
package app.di2;

import app.config.RemoteConfigSource;
import app.contract.AccountSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.platform.CrashlyticsLogger;
import javax.inject.Provider;
import com.evvetra.core.domain.usecase.UseCase;

public final class CoreUseCaseFactory implements Factory<UseCase> {
  private final CoreModule component;

  /**
   * Field names do not follow the types: dataSourceProvider yields AccountSettings,
   * repositoryProvider yields RemoteConfigSource and trackerProvider yields CrashlyticsLogger.
   */
  private final Provider<AccountSettings> dataSourceProvider;

  private final Provider<RemoteConfigSource> repositoryProvider;

  private final Provider<CrashlyticsLogger> trackerProvider;

  public CoreUseCaseFactory(CoreModule component,
      Provider<AccountSettings> dataSourceProvider,
      Provider<RemoteConfigSource> repositoryProvider,
      Provider<CrashlyticsLogger> trackerProvider) {
    this.component = component;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CoreUseCaseFactory create(CoreModule component,
      Provider<AccountSettings> dataSourceProvider,
      Provider<RemoteConfigSource> repositoryProvider,
      Provider<CrashlyticsLogger> trackerProvider) {
    return new CoreUseCaseFactory(component, dataSourceProvider, repositoryProvider, trackerProvider);
  }

  public static UseCase provideCoreUseCase(CoreModule component,
      AccountSettings coreDataSource, RemoteConfigSource remoteConfigSource,
      CrashlyticsLogger crashlyticsLogger) {
    return Preconditions.checkNotNull(component.coreUseCase(coreDataSource, remoteConfigSource, crashlyticsLogger));
  }

  @Override
  public UseCase get() {
    // Java evaluates the arguments left to right, so the three providers are queried in account
    // settings, remote config, logger order before coreUseCase is called; a null result throws
    // NullPointerException.
    return provideCoreUseCase(component, dataSourceProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }
}
