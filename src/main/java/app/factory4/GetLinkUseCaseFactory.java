package app.factory4;

import Dd.d_2;
import Ud.a_2;

import app.config.url.UrlSelector;

import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.link.GetLinkUseCase;

/**
 * Builds GetLinkUseCase from two providers, resolving both on every get() call.
 */
public final class GetLinkUseCaseFactory implements d_2 {
   private final a_2 serviceProvider;
   private final a_2 repositoryProvider;

   public GetLinkUseCaseFactory(a_2 serviceProvider, a_2 repositoryProvider) {

      this.serviceProvider = serviceProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public GetLinkUseCase get() {
      // The casts fail at runtime if either provider yields a different type than expected.
      return newGetLinkUseCase((UrlSelector) this.serviceProvider.get(), (RemoteConfigRepository) this.repositoryProvider.get());
   }

   public static GetLinkUseCaseFactory create(a_2 serviceProvider, a_2 repositoryProvider) {
      return new GetLinkUseCaseFactory(serviceProvider, repositoryProvider);
   }

   /**
    * Static constructor path that lets callers skip the providers entirely.
    */
   public static GetLinkUseCase newGetLinkUseCase(UrlSelector service, RemoteConfigRepository repository) {
      return new GetLinkUseCase(service, repository);
   }
}
