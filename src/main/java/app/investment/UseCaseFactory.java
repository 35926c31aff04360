package app.investment;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.InvestmentListRepository;

import contract.ConfigSource;

/**
 * Creates a new PortfolioListUseCase on each get(), taking every dependency from its provider at
 * that moment.
 */
public final class UseCaseFactory implements d_2<PortfolioListUseCase> {

  private final a_2<UseCase> useCaseProvider;

  private final a_2<InvestmentListRepository> repositoryProvider;

  private final a_2<ConfigSource> fileGatewayProvider;

  public UseCaseFactory(a_2<UseCase> useCaseProvider, a_2<InvestmentListRepository> repositoryProvider, a_2<ConfigSource> fileGatewayProvider){
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileGatewayProvider = fileGatewayProvider;
  }

  @Override
  public PortfolioListUseCase get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), fileGatewayProvider.get());
  }

  public static UseCaseFactory create(a_2<UseCase> useCaseProvider, a_2<InvestmentListRepository> repositoryProvider, a_2<ConfigSource> fileGatewayProvider){
    return new UseCaseFactory(useCaseProvider, repositoryProvider, fileGatewayProvider);
  }

  /**
   * Argument order follows the PortfolioListUseCase constructor: use case, repository, config
   * source.
   */
  public static PortfolioListUseCase newInstance(UseCase useCase, InvestmentListRepository repository, ConfigSource fileGateway){
    return new PortfolioListUseCase(useCase, repository, fileGateway);
  }


}
