package app.investment;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import app.contract.AccountSettings;
import contract.ConfigSource;

/**
 * Creates a new InvestCampaignUseCase on every get(), reading all five providers each time.
 */
public final class UserUseCaseFactory implements d_2<InvestCampaignUseCase> {

  private final a_2<UseCase> useCaseProvider;
  private final a_2<AccountSettings> clockProvider;
  private final a_2<CampaignRepository> repositoryProvider;
  private final a_2<UserRepository> userRepositoryProvider;
  private final a_2<ConfigSource> tokenProvider;

  /**
   * Parameter and field names differ: anonymousProvider is stored as clockProvider and
   * userTokenProvider as tokenProvider; the declared types, AccountSettings and ConfigSource, are
   * what matter.
   */
  public UserUseCaseFactory(a_2<UseCase> useCaseProvider,
                            a_2<AccountSettings> anonymousProvider,
                            a_2<CampaignRepository> repositoryProvider,
                            a_2<UserRepository> userRepositoryProvider,
                            a_2<ConfigSource> userTokenProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clockProvider = anonymousProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenProvider = userTokenProvider;
  }

  public static UserUseCaseFactory create(a_2<UseCase> useCaseProvider,
                                          a_2<AccountSettings> anonymousProvider,
                                          a_2<CampaignRepository> repositoryProvider,
                                          a_2<UserRepository> userRepositoryProvider,
                                          a_2<ConfigSource> userTokenProvider){
    return new UserUseCaseFactory(useCaseProvider, anonymousProvider, repositoryProvider, userRepositoryProvider, userTokenProvider);
  }

  /**
   * Argument order is use case, AccountSettings, CampaignRepository, UserRepository, ConfigSource,
   * matching the constructor called below.
   */
  public static InvestCampaignUseCase newInstance(UseCase useCase,
                                                  AccountSettings anonymousSession,
                                                  CampaignRepository repository,
                                                  UserRepository repo,
                                                  ConfigSource userToken){
    return new InvestCampaignUseCase(useCase, anonymousSession, repository, repo, userToken);
  }


  @Override
  public InvestCampaignUseCase get() {
    // Providers are read in the same order as the newInstance parameters.
    return newInstance(useCaseProvider.get(),
            clockProvider.get(),
            repositoryProvider.get(),
            userRepositoryProvider.get(),
            tokenProvider.get());
  }
}
