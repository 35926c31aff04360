/*
 * Creates GetWalletUseCase objects for Dagger from UseCase, WalletRepository and SchedulerProvider
 * providers. create() builds the factory. get() resolves each provider once per call and forwards
 * the values to newInstance, which invokes the GetWalletUseCase constructor with them in the same
 * order.
 */
package app.di.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.WalletRepository;

import contract.SchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetWalletUseCase_Factory implements Factory<GetWalletUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<WalletRepository> repositoryProvider;

  private final Provider<SchedulerProvider> managerProvider;

  public GetWalletUseCase_Factory(Provider<UseCase> useCaseProvider,
      Provider<WalletRepository> repositoryProvider, Provider<SchedulerProvider> managerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public GetWalletUseCase get() {
    // Nothing is cached here: every get() yields a new GetWalletUseCase, and any reuse of
    // dependencies is left to the providers' own scoping.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static GetWalletUseCase_Factory create(Provider<UseCase> useCaseProvider,
      Provider<WalletRepository> repositoryProvider, Provider<SchedulerProvider> managerProvider) {
    return new GetWalletUseCase_Factory(useCaseProvider, repositoryProvider, managerProvider);
  }

  public static GetWalletUseCase newInstance(UseCase useCase, WalletRepository repository,
      SchedulerProvider manager) {
    return new GetWalletUseCase(useCase, repository, manager);
  }
}
