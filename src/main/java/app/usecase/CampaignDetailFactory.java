package app.usecase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.crowdfund.v3.app.domain.repository.AppStatisticRepository;

import common.BaseUseCaseImpl;

import contract.ConfigSource;

/**
 * Provider-style factory that gives a new RefreshAppUseCase on each get call, built from the api,
 * repository and config values that the three providers return at that moment.
 */
public final class CampaignDetailFactory implements d_2 {
   private final a_2 apiProvider;
   private final a_2 repositoryProvider;
   private final a_2 dataProvider;

   public CampaignDetailFactory(a_2 apiProvider, a_2 repositoryProvider, a_2 dataProvider) {
      this.apiProvider = apiProvider;
      this.repositoryProvider = repositoryProvider;
      this.dataProvider = dataProvider;
   }

   public static CampaignDetailFactory create(a_2 apiProvider, a_2 repositoryProvider, a_2 dataProvider) {
      return new CampaignDetailFactory(apiProvider, repositoryProvider, dataProvider);
   }

   public static RefreshAppUseCase newInstance(BaseUseCaseImpl api, AppStatisticRepository repository, ConfigSource data) {
      return new RefreshAppUseCase(api, repository, data);
   }

   @Override
   public RefreshAppUseCase get() {
      // The casts fail at runtime if a provider gives the wrong type.
      return newInstance((BaseUseCaseImpl)this.apiProvider.get(), (AppStatisticRepository)this.repositoryProvider.get(), (ConfigSource)this.dataProvider.get());
   }
}
