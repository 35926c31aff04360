package com.evvetra.lender.ui.register.individual.bank;

import app.factory.SubmitBankAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.usecase.master.GetBankUseCase;

/**
 * Builds a LenderBankViewModel from three providers; each get() call yields a new view model built
 * from fresh provider lookups.
 */
public final class BankPresenterFactory implements Factory<LenderBankViewModel> {
  private final Provider<GetBankUseCase> firstProvider;

  private final Provider<SubmitBankAccountUseCase> secondProvider;

  private final Provider<UserProfileUseCase> thirdProvider;

  public BankPresenterFactory(Provider<GetBankUseCase> firstProvider,
      Provider<SubmitBankAccountUseCase> secondProvider, Provider<UserProfileUseCase> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static BankPresenterFactory create(Provider<GetBankUseCase> firstProvider,
      Provider<SubmitBankAccountUseCase> secondProvider, Provider<UserProfileUseCase> thirdProvider) {
    return new BankPresenterFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The argument order here must match the LenderBankViewModel constructor, since all three use
   * cases are passed positionally.
   */
  public static LenderBankViewModel newInstance(GetBankUseCase itemUseCase,
      SubmitBankAccountUseCase bankInfoUseCase, UserProfileUseCase userProfileUseCase) {
    return new LenderBankViewModel(itemUseCase, bankInfoUseCase, userProfileUseCase);
  }

  @Override
  public LenderBankViewModel get() {
    // Providers are resolved in field order on every call, never cached in this factory.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
