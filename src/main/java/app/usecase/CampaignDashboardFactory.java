package app.usecase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository;

import common.BaseUseCaseImpl;

import contract.ConfigSource;

/**
 * Provider-style factory that gives a new FetchAppUseCase on each get call, built from the api,
 * repository and config values that the three providers return at that moment.
 */
public final class CampaignDashboardFactory implements d_2 {
   private final a_2 apiProvider;
   private final a_2 repositoryProvider;
   private final a_2 dataProvider;

   public CampaignDashboardFactory(a_2 apiProvider, a_2 repositoryProvider, a_2 dataProvider) {
      this.apiProvider = apiProvider;
      this.repositoryProvider = repositoryProvider;
      this.dataProvider = dataProvider;
   }

   public static CampaignDashboardFactory create(a_2 apiProvider, a_2 repositoryProvider, a_2 dataProvider) {
      return new CampaignDashboardFactory(apiProvider, repositoryProvider, dataProvider);
   }

   public static FetchAppUseCase newInstance(BaseUseCaseImpl api, AppStatisticRepository repository, ConfigSource data) {
      return new FetchAppUseCase(api, repository, data);
   }

   @Override
   public FetchAppUseCase get() {
      // The casts fail at runtime if a provider gives the wrong type.
      return newInstance((BaseUseCaseImpl)this.apiProvider.get(), (AppStatisticRepository)this.repositoryProvider.get(), (ConfigSource)this.dataProvider.get());
   }
}
