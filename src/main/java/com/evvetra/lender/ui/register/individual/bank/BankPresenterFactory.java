/*
 * Supplies LenderBankViewModel from three providers: GetBankUseCase, SubmitBankAccountUseCase and
 * UserProfileUseCase. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. get() takes one value from each provider and hands them to newInstance, which
 * calls the view model constructor directly. newInstance can also be used on its own with
 * ready-made use cases, without any providers.
 */
package com.evvetra.lender.ui.register.individual.bank;

import app.factory.SubmitBankAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.usecase.master.GetBankUseCase;

public final class BankPresenterFactory implements Factory<LenderBankViewModel> {
  private final Provider<GetBankUseCase> getBankUseCaseProvider;

  private final Provider<SubmitBankAccountUseCase> submitBankAccountUseCaseProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public BankPresenterFactory(Provider<GetBankUseCase> getBankUseCaseProvider,
      Provider<SubmitBankAccountUseCase> submitBankAccountUseCaseProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    this.getBankUseCaseProvider = getBankUseCaseProvider;
    this.submitBankAccountUseCaseProvider = submitBankAccountUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  public static BankPresenterFactory create(Provider<GetBankUseCase> getBankUseCaseProvider,
      Provider<SubmitBankAccountUseCase> submitBankAccountUseCaseProvider, Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    return new BankPresenterFactory(getBankUseCaseProvider, submitBankAccountUseCaseProvider, userProfileUseCaseProvider);
  }

  /**
   * Argument order must match the LenderBankViewModel constructor. The parameter names itemUseCase
   * and bankInfoUseCase hold the GetBankUseCase and SubmitBankAccountUseCase values respectively,
   * as their types show.
   */
  public static LenderBankViewModel newInstance(GetBankUseCase itemUseCase,
      SubmitBankAccountUseCase bankInfoUseCase, UserProfileUseCase userProfileUseCase) {
    return new LenderBankViewModel(itemUseCase, bankInfoUseCase, userProfileUseCase);
  }

  @Override
  public LenderBankViewModel get() {
    // Each call builds a new view model because newInstance always uses new. Whether the use cases
    // are shared between view models depends on how the providers are bound.
    return newInstance(getBankUseCaseProvider.get(), submitBankAccountUseCaseProvider.get(), userProfileUseCaseProvider.get());
  }
}
