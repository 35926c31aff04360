/*
 * Builds a ContactUsViewModel from a provider of ContactUsUseCase. get resolves the provider and
 * builds a new view model on every call. provideViewModel is the same construction step for
 * callers that already hold a use case.
 */
package app.contactus.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.contactus.usecase.ContactUsUseCase;

public final class VirtualAccountViewModelFactory implements Factory<ContactUsViewModel> {
  private final Provider<ContactUsUseCase> useCaseProvider;

  public VirtualAccountViewModelFactory(Provider<ContactUsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return provideViewModel(useCaseProvider.get());
  }

  public static VirtualAccountViewModelFactory create(
      Provider<ContactUsUseCase> useCaseProvider) {
    return new VirtualAccountViewModelFactory(useCaseProvider);
  }

  public static ContactUsViewModel provideViewModel(ContactUsUseCase useCase) {
    return new ContactUsViewModel(useCase);
  }
}
