/*
 * Supplies CheckIdentityUseCase instances for dependency injection by taking one value from each
 * of five providers and passing them to the use case constructor. The constructor and create only
 * store the providers, and nothing is resolved until get() is called. Each get() call asks every
 * provider again and builds a new use case, so this class caches no instance.
 */
package portfolio.factory;


import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

import app.config.RemoteConfigSource;

public final class GuestFragmentFactory implements dagger.internal.Factory {
  private final Provider useCaseProvider;

  private final Provider serviceProvider;

  private final Provider userRepositoryProvider;

  private final Provider settingsProvider;

  private final Provider dispatcherProvider;

  public GuestFragmentFactory(Provider useCaseProvider,
      Provider serviceProvider, Provider userRepositoryProvider,
      Provider settingsProvider,
      Provider dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.serviceProvider = serviceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static GuestFragmentFactory create(Provider useCaseProvider,
      Provider serviceProvider, Provider userRepositoryProvider,
      Provider settingsProvider,
      Provider dispatcherProvider) {
    return new GuestFragmentFactory(useCaseProvider, serviceProvider, userRepositoryProvider, settingsProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold the five values can build the use case without providers;
   * it adds nothing beyond the constructor call.
   */
  public static CheckIdentityUseCase provideGuest(UseCase useCase, SchedulerProvider service,
      UserRepository userRepository, MessageProvider settings,
      RemoteConfigSource dispatcher) {
    return new CheckIdentityUseCase(useCase, service, userRepository, settings, dispatcher);
  }

  @Override
  public CheckIdentityUseCase get() {
    // The providers are untyped, so each value is cast to its parameter type. A binding of the
    // wrong type fails here with a ClassCastException, and the argument order must match
    // provideGuest's parameters.
    return provideGuest((UseCase) useCaseProvider.get(), (SchedulerProvider) serviceProvider.get(), (UserRepository) userRepositoryProvider.get(), (MessageProvider) settingsProvider.get(), (RemoteConfigSource) dispatcherProvider.get());
  }
}
