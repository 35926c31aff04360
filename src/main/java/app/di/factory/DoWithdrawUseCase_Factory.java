/*
 * Builds DoWithdrawUseCase instances for Dagger from six providers: a UseCase, a WalletRepository,
 * a WithdrawIdempotencyKeyRepository, a UserRepository, an AnalyticManager and a
 * SchedulerProvider. The constructor stores the providers. get() pulls one value from each, in
 * that fixed order, and hands them to newInstance, which calls the use-case constructor directly.
 * create() is the static way to obtain a factory, and newInstance can be called on its own when
 * the dependencies are already in hand.
 */
package app.di.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.WalletRepository;
import com.evvetra.lender.domain.repository.WithdrawIdempotencyKeyRepository;

import contract.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoWithdrawUseCase_Factory implements Factory<DoWithdrawUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<WalletRepository> repositoryProvider;

  // Supplies the WithdrawIdempotencyKeyRepository that becomes the third constructor argument of
  // DoWithdrawUseCase.
  private final Provider<WithdrawIdempotencyKeyRepository> userRepositoryProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<AnalyticManager> analyticsProvider;

  private final Provider<SchedulerProvider> managerProvider;

  public DoWithdrawUseCase_Factory(Provider<UseCase> useCaseProvider,
      Provider<WalletRepository> repositoryProvider,
      Provider<WithdrawIdempotencyKeyRepository> userRepositoryProvider,
      Provider<UserRepository> userProvider, Provider<AnalyticManager> analyticsProvider,
      Provider<SchedulerProvider> managerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DoWithdrawUseCase get() {
    // Each get() asks every provider again, so whether dependencies are shared or recreated
    // depends on how those providers are scoped. The argument order here must match the
    // newInstance parameter order.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), userRepositoryProvider.get(), userProvider.get(), analyticsProvider.get(), managerProvider.get());
  }

  public static DoWithdrawUseCase_Factory create(Provider<UseCase> useCaseProvider,
      Provider<WalletRepository> repositoryProvider,
      Provider<WithdrawIdempotencyKeyRepository> userRepositoryProvider,
      Provider<UserRepository> userProvider, Provider<AnalyticManager> analyticsProvider,
      Provider<SchedulerProvider> managerProvider) {
    return new DoWithdrawUseCase_Factory(useCaseProvider, repositoryProvider, userRepositoryProvider, userProvider, analyticsProvider, managerProvider);
  }

  public static DoWithdrawUseCase newInstance(UseCase useCase, WalletRepository repository,
      WithdrawIdempotencyKeyRepository userRepository, UserRepository user,
      AnalyticManager analytics, SchedulerProvider manager) {
    return new DoWithdrawUseCase(useCase, repository, userRepository, user, analytics, manager);
  }
}
