/*
 * Dagger factory for KycFormUseCase. Each get() reads a UseCase and a message.MessageProvider from
 * its two providers and passes them to newInstance, which builds a fresh KycFormUseCase.
 */
package kyc.form;

import javax.inject.Provider;
import com.evvetra.core.domain.usecase.UseCase;

public final class UseCaseFactory implements dagger.internal.Factory<KycFormUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<message.MessageProvider> gatewayProvider;

  public UseCaseFactory(Provider<UseCase> useCaseProvider,
      Provider<message.MessageProvider> gatewayProvider) {
    this.useCaseProvider = useCaseProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static UseCaseFactory create(Provider<UseCase> useCaseProvider,
      Provider<message.MessageProvider> gatewayProvider) {
    return new UseCaseFactory(useCaseProvider, gatewayProvider);
  }

  public static KycFormUseCase newInstance(UseCase useCase, message.MessageProvider gateway) {
    return new KycFormUseCase(useCase, gateway);
  }

  @Override
  public KycFormUseCase get() {
    // Both providers are queried on every call, so nothing is cached between calls.
    return newInstance(useCaseProvider.get(), gatewayProvider.get());
  }
}
