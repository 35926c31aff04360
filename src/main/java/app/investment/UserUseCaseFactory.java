/*
 * Builds a new InvestCampaignUseCase on every get() from five Providers. The constructor, or
 * create, stores the Providers. get() pulls one value from each and hands them to newInstance,
 * which passes them by position to the use case constructor. The factory keeps no other state, so
 * repeated get() calls differ only in what the Providers return.
 */
package app.investment;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import app.contract.AccountSettings;
import contract.SchedulerProvider;

public final class UserUseCaseFactory implements Factory<InvestCampaignUseCase> {

  private final Provider<UseCase> useCaseProvider;
  private final Provider<AccountSettings> clockProvider;
  private final Provider<CampaignRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<SchedulerProvider> tokenProvider;

  /**
   * Parameter and field names differ: anonymousProvider is stored as clockProvider and
   * userTokenProvider as tokenProvider; the declared types, AccountSettings and SchedulerProvider, are
   * what matter.
   */
  public UserUseCaseFactory(Provider<UseCase> useCaseProvider,
                            Provider<AccountSettings> anonymousProvider,
                            Provider<CampaignRepository> repositoryProvider,
                            Provider<UserRepository> userRepositoryProvider,
                            Provider<SchedulerProvider> userTokenProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clockProvider = anonymousProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenProvider = userTokenProvider;
  }

  /**
   * Static equivalent of the constructor, taking the Providers in the same order.
   */
  public static UserUseCaseFactory create(Provider<UseCase> useCaseProvider,
                                          Provider<AccountSettings> anonymousProvider,
                                          Provider<CampaignRepository> repositoryProvider,
                                          Provider<UserRepository> userRepositoryProvider,
                                          Provider<SchedulerProvider> userTokenProvider){
    return new UserUseCaseFactory(useCaseProvider, anonymousProvider, repositoryProvider, userRepositoryProvider, userTokenProvider);
  }

  /**
   * Argument order is use case, AccountSettings, CampaignRepository, UserRepository, SchedulerProvider,
   * matching the constructor called below.
   */
  public static InvestCampaignUseCase newInstance(UseCase useCase,
                                                  AccountSettings anonymousSession,
                                                  CampaignRepository repository,
                                                  UserRepository repo,
                                                  SchedulerProvider userToken){
    return new InvestCampaignUseCase(useCase, anonymousSession, repository, repo, userToken);
  }


  @Override
  public InvestCampaignUseCase get() {
    // Each provider is read once per call, in constructor order. A provider that returns a new
    // object on each read gives every use case its own instance, while a provider that returns one
    // shared object gives every use case that same object.
    return newInstance(useCaseProvider.get(),
            clockProvider.get(),
            repositoryProvider.get(),
            userRepositoryProvider.get(),
            tokenProvider.get());
  }
}
