/*
 * Supplies GetTransferTypeUseCase instances to Dagger, built from a UseCase, a WalletRepository, a
 * UserRepository and a SchedulerProvider. get() draws one value from each stored provider and
 * passes them, in that order, to newInstance, which calls the GetTransferTypeUseCase constructor.
 * create() wraps the four providers in a new factory.
 */
package app.di.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.WalletRepository;

import contract.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUserWalletUseCase_Factory implements Factory<GetTransferTypeUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<WalletRepository> repositoryProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<SchedulerProvider> managerProvider;

  public GetUserWalletUseCase_Factory(Provider<UseCase> useCaseProvider,
      Provider<WalletRepository> repositoryProvider, Provider<UserRepository> userProvider,
      Provider<SchedulerProvider> managerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public GetTransferTypeUseCase get() {
    // The factory's declared product is GetTransferTypeUseCase, so changing the target class means
    // updating the Factory type argument, get() and newInstance together.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), userProvider.get(), managerProvider.get());
  }

  public static GetUserWalletUseCase_Factory create(Provider<UseCase> useCaseProvider,
      Provider<WalletRepository> repositoryProvider, Provider<UserRepository> userProvider,
      Provider<SchedulerProvider> managerProvider) {
    return new GetUserWalletUseCase_Factory(useCaseProvider, repositoryProvider, userProvider, managerProvider);
  }

  public static GetTransferTypeUseCase newInstance(UseCase useCase, WalletRepository repository,
      UserRepository user, SchedulerProvider manager) {
    return new GetTransferTypeUseCase(useCase, repository, user, manager);
  }
}
