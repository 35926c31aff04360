package com.evvetra.lender.ui.misalio.tormerio.hasbeneficialowner;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.kyc.SaveMisaLioBoTypeUseCase;

import app.auth.GetProfileUseCase;

import app.factory5.GetMisaLioLenderCompanyDataUseCase;

import app.di5.GetMisaLioLenderIndividualDataUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HasTormeRioPresenterFactory implements Factory {
  // Supplies the GetProfileUseCase, the first constructor argument.
  private final Provider provider1;

  // Supplies the SaveMisaLioBoTypeUseCase, the second constructor argument.
  private final Provider provider2;

  // Supplies the GetMisaLioLenderCompanyDataUseCase, the third constructor argument.
  private final Provider provider3;

  // Supplies the GetMisaLioLenderIndividualDataUseCase, the fourth constructor argument.
  private final Provider provider4;

  public HasTormeRioPresenterFactory(Provider provider1,
      Provider provider2,
      Provider provider3,
      Provider provider4) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  // Same as the constructor; the arguments must arrive in the order listed by newInstance.
  public static HasTormeRioPresenterFactory create(
      Provider provider1, Provider provider2,
      Provider provider3,
      Provider provider4) {
    return new HasTormeRioPresenterFactory(provider1, provider2, provider3, provider4);
  }

  // Builds the view model directly from ready use cases, without any provider.
  public static HasTormeRioViewModel newInstance(GetProfileUseCase getProfileUseCase,
      SaveMisaLioBoTypeUseCase saveMisaLioBoTypeUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase) {
    return new HasTormeRioViewModel(getProfileUseCase, saveMisaLioBoTypeUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioLenderIndividualDataUseCase);
  }

  // Each call asks every provider again and returns a new view model. A provider wired to the
  // wrong slot fails here with a ClassCastException, not at construction.
  @Override
  public HasTormeRioViewModel get() {
    return newInstance((GetProfileUseCase) provider1.get(), (SaveMisaLioBoTypeUseCase) provider2.get(), (GetMisaLioLenderCompanyDataUseCase) provider3.get(), (GetMisaLioLenderIndividualDataUseCase) provider4.get());
  }
}
