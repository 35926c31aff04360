package app.contactus.viewmodel;

import Dd.d_2;

import Ud.a_2;

import app.contactus.usecase.ContactUsUseCase;

/**
 * Makes a new ContactUsViewModel on every get(), each with a freshly requested use case.
 */
public final class VirtualAccountViewModelFactory implements d_2<ContactUsViewModel> {
  private final a_2<ContactUsUseCase> useCaseProvider;

  public VirtualAccountViewModelFactory(a_2<ContactUsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return provideViewModel(useCaseProvider.get());
  }

  public static VirtualAccountViewModelFactory create(
      a_2<ContactUsUseCase> useCaseProvider) {
    return new VirtualAccountViewModelFactory(useCaseProvider);
  }

  public static ContactUsViewModel provideViewModel(ContactUsUseCase useCase) {
    return new ContactUsViewModel(useCase);
  }
}
