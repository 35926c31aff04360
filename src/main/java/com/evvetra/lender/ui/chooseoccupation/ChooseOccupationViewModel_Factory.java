package com.evvetra.lender.ui.chooseoccupation;

import Dd.d_2;

import Ud.a_2;

import bank.GetBankUseCase;

/**
 * Builds a ChooseOccupationViewModel that depends only on a bank lookup use case, resolved on each
 * get.
 */
public final class ChooseOccupationViewModel_Factory implements d_2<ChooseOccupationViewModel> {
  private final a_2<GetBankUseCase> getBankUseCaseProvider;

  public ChooseOccupationViewModel_Factory(a_2<GetBankUseCase> getBankUseCaseProvider) {
    this.getBankUseCaseProvider = getBankUseCaseProvider;
  }

  @Override
  public ChooseOccupationViewModel get() {
    return newInstance(getBankUseCaseProvider.get());
  }

  public static ChooseOccupationViewModel_Factory create(
      a_2<GetBankUseCase> getBankUseCaseProvider) {
    return new ChooseOccupationViewModel_Factory(getBankUseCaseProvider);
  }

  /**
   * Static path taking the use case directly.
   */
  public static ChooseOccupationViewModel newInstance(GetBankUseCase getBankUseCase) {
    return new ChooseOccupationViewModel(getBankUseCase);
  }
}
