/*
 * Builds a ContactUsUseCase from seven providers handed in at construction, so callers get a new
 * use case wired to current dependency instances. create and the constructor only store the
 * providers; nothing is resolved until get runs. provideTopUpViewModel is the construction step on
 * its own, for callers that already hold the seven objects rather than providers.
 */
package app.contactus.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.contract.AccountSettings;
import app.config.url.UrlSelector;
import contract.SchedulerProvider;
import app.storage.SessionStorage;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

/**
 * The field names do not match the types they hold, so the constructor's parameter order is what
 * fixes which provider feeds which ContactUsUseCase argument.
 */
public final class TopUpViewModelFactory implements Factory<ContactUsUseCase> {
  private final Provider<SessionStorage> configProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UrlSelector> paymentProvider;

  private final Provider<AccountSettings> walletProvider;

  private final Provider<AnalyticManager> analyticsManagerProvider;

  private final Provider<SchedulerProvider> settingsProvider;

  private final Provider<UseCase> useCaseProvider;

  public TopUpViewModelFactory(Provider<SessionStorage> configProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UrlSelector> paymentProvider,
      Provider<AccountSettings> walletProvider, Provider<AnalyticManager> analyticsManagerProvider,
      Provider<SchedulerProvider> settingsProvider, Provider<UseCase> useCaseProvider) {
    this.configProvider = configProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentProvider = paymentProvider;
    this.walletProvider = walletProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.settingsProvider = settingsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContactUsUseCase get() {
    // Every provider is asked again on each call, and a new ContactUsUseCase is built each time,
    // so two get calls never share one instance through this factory.
    return provideTopUpViewModel(configProvider.get(), userRepositoryProvider.get(), paymentProvider.get(), walletProvider.get(), analyticsManagerProvider.get(), settingsProvider.get(), useCaseProvider.get());
  }

  public static TopUpViewModelFactory create(Provider<SessionStorage> configProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<UrlSelector> paymentProvider,
      Provider<AccountSettings> walletProvider,
      Provider<AnalyticManager> analyticsManagerProvider,
      Provider<SchedulerProvider> settingsProvider, Provider<UseCase> useCaseProvider) {
    // Builds a factory with no side effects; the providers are resolved later, by get.
    return new TopUpViewModelFactory(configProvider, userRepositoryProvider, paymentProvider, walletProvider, analyticsManagerProvider, settingsProvider, useCaseProvider);
  }

  public static ContactUsUseCase provideTopUpViewModel(SessionStorage config,
      UserRepository userRepository, UrlSelector payment, AccountSettings wallet,
      AnalyticManager analyticsManager, SchedulerProvider settings, UseCase useCase) {
    // The arguments pass straight through in the same order the ContactUsUseCase constructor takes
    // them.
    return new ContactUsUseCase(config, userRepository, payment, wallet, analyticsManager, settings, useCase);
  }
}
