package kyc.form;

import app.provider.Provider;
import com.evvetra.core.domain.usecase.UseCase;

/**
 * Builds a KycFormUseCase from two providers.
 */
public final class UseCaseFactory implements app.di.Factory<KycFormUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<app.message.MessageProvider> gatewayProvider;

  public UseCaseFactory(Provider<UseCase> useCaseProvider,
      Provider<app.message.MessageProvider> gatewayProvider) {
    this.useCaseProvider = useCaseProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static UseCaseFactory create(Provider<UseCase> useCaseProvider,
      Provider<app.message.MessageProvider> gatewayProvider) {
    return new UseCaseFactory(useCaseProvider, gatewayProvider);
  }

  public static KycFormUseCase newInstance(UseCase useCase, app.message.MessageProvider gateway) {
    return new KycFormUseCase(useCase, gateway);
  }

  @Override
  public KycFormUseCase get() {
    return newInstance(useCaseProvider.get(), gatewayProvider.get());
  }
}
