/*
 * Dagger factory that builds a GetLinkUseCase. create stores two providers, and every get call
 * asks each provider for its value and passes both to newGetLinkUseCase, which constructs a new
 * use case.
 */
package app.factory4;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.config.url.UrlSelector;

import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.link.GetLinkUseCase;

public final class GetLinkUseCaseFactory implements Factory {
   private final Provider serviceProvider;
   private final Provider repositoryProvider;

   public GetLinkUseCaseFactory(Provider serviceProvider, Provider repositoryProvider) {

      this.serviceProvider = serviceProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public GetLinkUseCase get() {
      // The raw providers are cast here, so a provider that supplies the wrong type throws
      // ClassCastException; the URL selector goes first.
      return newGetLinkUseCase((UrlSelector) this.serviceProvider.get(), (RemoteConfigRepository) this.repositoryProvider.get());
   }

   public static GetLinkUseCaseFactory create(Provider serviceProvider, Provider repositoryProvider) {
      return new GetLinkUseCaseFactory(serviceProvider, repositoryProvider);
   }

   public static GetLinkUseCase newGetLinkUseCase(UrlSelector service, RemoteConfigRepository repository) {
      return new GetLinkUseCase(service, repository);
   }
}
