/*
 * Builds a view model from three providers, fulfilling Dagger's Factory contract. get takes one
 * value from each provider in the order GetBankUseCase, SubmitBankAccountUseCase,
 * UserPreferenceUseCase. newInstance passes them to the view model constructor in that same order.
 */
package com.evvetra.lender.ui.register.company.bank;

import app.factory.SubmitBankAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;

import app.usecase.master.GetBankUseCase;

/**
 * Produces BankSelectionViewModel, although the class is named for company bank.
 * bankUseCaseProvider supplies GetBankUseCase.
 */
public final class CompanyBankViewModelFactory implements Factory<BankSelectionViewModel> {
  private final Provider<GetBankUseCase> bankUseCaseProvider;

  /**
   * Supplies SubmitBankAccountUseCase, the second constructor argument.
   */
  private final Provider<SubmitBankAccountUseCase> companyUseCaseProvider;

  /**
   * Supplies UserPreferenceUseCase, the third constructor argument.
   */
  private final Provider<UserPreferenceUseCase> userUseCaseProvider;

  public CompanyBankViewModelFactory(Provider<GetBankUseCase> bankUseCaseProvider,
      Provider<SubmitBankAccountUseCase> companyUseCaseProvider,
      Provider<UserPreferenceUseCase> userUseCaseProvider) {
    this.bankUseCaseProvider = bankUseCaseProvider;
    this.companyUseCaseProvider = companyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public BankSelectionViewModel get() {
    // Each call re-queries all three providers. Whether use cases are shared between view models
    // depends on their bindings.
    return newInstance(bankUseCaseProvider.get(), companyUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static CompanyBankViewModelFactory create(Provider<GetBankUseCase> bankUseCaseProvider,
      Provider<SubmitBankAccountUseCase> companyUseCaseProvider,
      Provider<UserPreferenceUseCase> userUseCaseProvider) {
    return new CompanyBankViewModelFactory(bankUseCaseProvider, companyUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Callers already holding the three use cases can call this directly, bypassing the providers.
   */
  public static BankSelectionViewModel newInstance(GetBankUseCase bankUseCase,
      SubmitBankAccountUseCase companyUseCase, UserPreferenceUseCase userUseCase) {
    return new BankSelectionViewModel(bankUseCase, companyUseCase, userUseCase);
  }
}
