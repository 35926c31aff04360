/*
 * Dagger-style factory that builds a new PortfolioListUseCase on each get(). The three stored
 * Providers are each queried once per call. Their values go to newInstance in the order UseCase,
 * InvestmentListRepository, SchedulerProvider. create is a static equivalent of the constructor,
 * and newInstance builds the use case straight from values already in hand.
 */
package app.investment;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.InvestmentListRepository;

import contract.SchedulerProvider;

public final class UseCaseFactory implements Factory<PortfolioListUseCase> {

  private final Provider<UseCase> useCaseProvider;

  private final Provider<InvestmentListRepository> repositoryProvider;

  private final Provider<SchedulerProvider> fileGatewayProvider;

  public UseCaseFactory(Provider<UseCase> useCaseProvider, Provider<InvestmentListRepository> repositoryProvider, Provider<SchedulerProvider> fileGatewayProvider){
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileGatewayProvider = fileGatewayProvider;
  }

  @Override
  public PortfolioListUseCase get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), fileGatewayProvider.get());
  }

  public static UseCaseFactory create(Provider<UseCase> useCaseProvider, Provider<InvestmentListRepository> repositoryProvider, Provider<SchedulerProvider> fileGatewayProvider){
    return new UseCaseFactory(useCaseProvider, repositoryProvider, fileGatewayProvider);
  }

  public static PortfolioListUseCase newInstance(UseCase useCase, InvestmentListRepository repository, SchedulerProvider fileGateway){
    return new PortfolioListUseCase(useCase, repository, fileGateway);
  }


}
