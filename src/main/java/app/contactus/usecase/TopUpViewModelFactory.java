package app.contactus.usecase;

import Dd.d_2;

import Ud.a_2;

import app.contract.AccountSettings;
import app.config.url.UrlSelector;
import contract.ConfigSource;
import app.storage.SessionStorage;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

/**
 * Builds a ContactUsUseCase from seven providers, each asked for a fresh value on every get().
 */
public final class TopUpViewModelFactory implements d_2<ContactUsUseCase> {
  private final a_2<SessionStorage> configProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<UrlSelector> paymentProvider;

  private final a_2<AccountSettings> walletProvider;

  private final a_2<AnalyticManager> analyticsManagerProvider;

  private final a_2<ConfigSource> settingsProvider;

  private final a_2<UseCase> useCaseProvider;

  public TopUpViewModelFactory(a_2<SessionStorage> configProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<UrlSelector> paymentProvider,
      a_2<AccountSettings> walletProvider, a_2<AnalyticManager> analyticsManagerProvider,
      a_2<ConfigSource> settingsProvider, a_2<UseCase> useCaseProvider) {
    this.configProvider = configProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentProvider = paymentProvider;
    this.walletProvider = walletProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.settingsProvider = settingsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Resolves every provider at call time, so each get() may yield new dependencies rather than
   * cached ones.
   */
  @Override
  public ContactUsUseCase get() {
    return provideTopUpViewModel(configProvider.get(), userRepositoryProvider.get(), paymentProvider.get(), walletProvider.get(), analyticsManagerProvider.get(), settingsProvider.get(), useCaseProvider.get());
  }

  public static TopUpViewModelFactory create(a_2<SessionStorage> configProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<UrlSelector> paymentProvider,
      a_2<AccountSettings> walletProvider,
      a_2<AnalyticManager> analyticsManagerProvider,
      a_2<ConfigSource> settingsProvider, a_2<UseCase> useCaseProvider) {
    return new TopUpViewModelFactory(configProvider, userRepositoryProvider, paymentProvider, walletProvider, analyticsManagerProvider, settingsProvider, useCaseProvider);
  }

  /**
   * Argument order must match the ContactUsUseCase constructor; several parameters share no type,
   * so a swap fails to compile, but the names here differ from the field names.
   */
  public static ContactUsUseCase provideTopUpViewModel(SessionStorage config,
      UserRepository userRepository, UrlSelector payment, AccountSettings wallet,
      AnalyticManager analyticsManager, ConfigSource settings, UseCase useCase) {
    return new ContactUsUseCase(config, userRepository, payment, wallet, analyticsManager, settings, useCase);
  }
}
