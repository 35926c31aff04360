/*
 * Dagger factory that builds ObserveCoachMarkShownUseCase from three providers: create only stores
 * them, and get pulls one value from each provider and passes them, in the same order, to
 * newInstance.
 */
package app.coachmark;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.CoachMarkRepository;

import contract.SchedulerProvider;

public final class PrimaryUseCaseFactory implements Factory<ObserveCoachMarkShownUseCase> {
  private final Provider<UseCase> usecaseProvider;

  private final Provider<CoachMarkRepository> repositoryProvider;

  private final Provider<SchedulerProvider> configProvider;

  public PrimaryUseCaseFactory(
      Provider<UseCase> usecaseProvider,
      Provider<CoachMarkRepository> repositoryProvider,
      Provider<SchedulerProvider> configProvider) {
    this.usecaseProvider = usecaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static PrimaryUseCaseFactory create(
      Provider<UseCase> usecaseProvider,
      Provider<CoachMarkRepository> repositoryProvider,
      Provider<SchedulerProvider> configProvider) {
    return new PrimaryUseCaseFactory(usecaseProvider, repositoryProvider, configProvider);
  }

  /**
   * Builds the use case from ready values without the providers; argument order must match the
   * constructor.
   */
  public static ObserveCoachMarkShownUseCase newInstance(
      UseCase usecase,
      CoachMarkRepository repository,
      SchedulerProvider configSource) {
    return new ObserveCoachMarkShownUseCase(usecase, repository, configSource);
  }

  @Override
  public ObserveCoachMarkShownUseCase get() {
    // Each call asks every provider again and returns a new use case, so no instance is cached
    // here.
    return newInstance(usecaseProvider.get(), repositoryProvider.get(), configProvider.get());
  }
}
