/*
 * A Dagger factory that builds a FetchAppUseCase from three injected providers. The constructor or
 * create stores the providers. Each get() call takes one value from each provider and casts them
 * to BaseUseCaseImpl, AppStatisticRepository and SchedulerProvider. newInstance then constructs a
 * new use case from them, so every get() yields a fresh use case.
 */
package app.usecase;

import dagger.internal.Factory;


import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository;

import app.usecase.BaseUseCaseImpl;

import contract.SchedulerProvider;

public final class CampaignDashboardFactory implements Factory {
   /**
    * The providers are raw, so a provider that yields a value of another type makes the cast in
    * get() throw ClassCastException.
    */
   private final javax.inject.Provider apiProvider;
   private final javax.inject.Provider repositoryProvider;
   private final javax.inject.Provider dataProvider;

   public CampaignDashboardFactory(javax.inject.Provider apiProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider dataProvider) {
      this.apiProvider = apiProvider;
      this.repositoryProvider = repositoryProvider;
      this.dataProvider = dataProvider;
   }

   public static CampaignDashboardFactory create(javax.inject.Provider apiProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider dataProvider) {
      return new CampaignDashboardFactory(apiProvider, repositoryProvider, dataProvider);
   }

   /**
    * Builds the use case directly from already resolved dependencies, without going through the
    * providers.
    */
   public static FetchAppUseCase newInstance(BaseUseCaseImpl api, AppStatisticRepository repository, SchedulerProvider data) {
      return new FetchAppUseCase(api, repository, data);
   }

   @Override
   public FetchAppUseCase get() {
      return newInstance((BaseUseCaseImpl)this.apiProvider.get(), (AppStatisticRepository)this.repositoryProvider.get(), (SchedulerProvider)this.dataProvider.get());
   }
}
