package com.evvetra.lender.ui.misalio.tormerio.individual.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserTormeRioUseCase;

import app.usecase.master.GetFundPurposeUseCase;
import app.usecase.master.GetMonthlyIncomeUseCase;
import app.usecase.master.GetSourceOfFundUseCase;

import app.location.GetCountryUseCase;

import app.usecase.masterdata.RelationshipItemsUseCase;
import app.usecase.masterdata.GetReligionUseCase;
import app.usecase.masterdata.GetMaritalStatusUseCase;
import app.usecase.masterdata.GetEducationUseCase;
import app.usecase.masterdata.CitizenshipUseCase;
import app.usecase.masterdata.GenderUseCase;

import app.kyc.GetMisaLioDataOptionUseCase;

import app.auth.GetProfileUseCase;

import kyc.tormerio2.SaveKycTormeRioUseCase;
import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.GetMisaLioTormeRioIndividualDisableDataUseCase;

import app.di5.GetMisaLioLenderIndividualDataUseCase;

import app.factory5.GetMisaLioLenderCompanyDataUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioIdentityPresenterFactory implements Factory {
  // Slots in order: 1 individual data, 2 save personal data, 3 country, 4 relationship, 5 personal
  // options, 6 personal status, 7 personal list, 8 citizenship, 9 news, 10 banners, 11 projects,
  // 12 gender, 13 user beneficial owner, 14 profile, 15 lender individual data, 16 lender company
  // data, 17 data option, 18 disable data.
  private final Provider provider1;

  private final Provider provider2;

  private final Provider provider3;

  private final Provider provider4;

  private final Provider provider5;

  private final Provider provider6;

  private final Provider provider7;

  private final Provider provider8;

  private final Provider provider9;

  private final Provider provider10;

  private final Provider provider11;

  private final Provider provider12;

  private final Provider provider13;

  private final Provider provider14;

  private final Provider provider15;

  private final Provider provider16;

  private final Provider provider17;

  private final Provider provider18;

  // All eighteen providers are stored without checks. A null provider only shows up as a
  // NullPointerException when get() runs.
  public KycTormeRioIdentityPresenterFactory(
      Provider provider1,
      Provider provider2,
      Provider provider3,
      Provider provider4,
      Provider provider5,
      Provider provider6,
      Provider provider7, Provider provider8,
      Provider provider9, Provider provider10,
      Provider provider11, Provider provider12,
      Provider provider13, Provider provider14,
      Provider provider15,
      Provider provider16,
      Provider provider17,
      Provider provider18) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
    this.provider12 = provider12;
    this.provider13 = provider13;
    this.provider14 = provider14;
    this.provider15 = provider15;
    this.provider16 = provider16;
    this.provider17 = provider17;
    this.provider18 = provider18;
  }

  // Takes the same eighteen providers in the same order as the constructor.
  public static KycTormeRioIdentityPresenterFactory create(
      Provider provider1,
      Provider provider2,
      Provider provider3,
      Provider provider4,
      Provider provider5,
      Provider provider6,
      Provider provider7, Provider provider8,
      Provider provider9, Provider provider10,
      Provider provider11, Provider provider12,
      Provider provider13, Provider provider14,
      Provider provider15,
      Provider provider16,
      Provider provider17,
      Provider provider18) {
    return new KycTormeRioIdentityPresenterFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
  }

  // Several parameters share the same naming pattern, such as the lender individual and lender
  // company use cases at positions 15 and 16. Swapping them still compiles here, but the casts in
  // get() would then fail.
  public static TormeRioIndividualIdentityViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      SaveKycTormeRioUseCase saveTormeRioIndividualPersonalDataUseCase,
      GetCountryUseCase getCountryUseCase, RelationshipItemsUseCase relationshipItemsUseCase,
      GetReligionUseCase masterPersonalOptionsUseCase,
      GetMaritalStatusUseCase masterPersonalStatusUseCase,
      GetEducationUseCase masterPersonalListUseCase, CitizenshipUseCase citizenshipUseCase,
      GetSourceOfFundUseCase getNewsUseCase, GetMonthlyIncomeUseCase getBannersUseCase,
      GetFundPurposeUseCase getProjectsUseCase, GenderUseCase genderUseCase,
      UserTormeRioUseCase userTormeRioUseCase, GetProfileUseCase getProfileUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetMisaLioDataOptionUseCase getMisaLioDataOptionUseCase,
      GetMisaLioTormeRioIndividualDisableDataUseCase getMisaLioTormeRioIndividualDisableDataUseCase) {
    return new TormeRioIndividualIdentityViewModel(getMisaLioTormeRioIndividualDataUseCase, saveTormeRioIndividualPersonalDataUseCase, getCountryUseCase, relationshipItemsUseCase, masterPersonalOptionsUseCase, masterPersonalStatusUseCase, masterPersonalListUseCase, citizenshipUseCase, getNewsUseCase, getBannersUseCase, getProjectsUseCase, genderUseCase, userTormeRioUseCase, getProfileUseCase, getMisaLioLenderIndividualDataUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioDataOptionUseCase, getMisaLioTormeRioIndividualDisableDataUseCase);
  }

  // Every call builds a new view model and fetches all eighteen dependencies again. A provider in
  // the wrong slot throws a ClassCastException at the matching cast.
  @Override
  public TormeRioIndividualIdentityViewModel get() {
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) provider1.get(), (SaveKycTormeRioUseCase) provider2.get(), (GetCountryUseCase) provider3.get(), (RelationshipItemsUseCase) provider4.get(), (GetReligionUseCase) provider5.get(), (GetMaritalStatusUseCase) provider6.get(), (GetEducationUseCase) provider7.get(), (CitizenshipUseCase) provider8.get(), (GetSourceOfFundUseCase) provider9.get(), (GetMonthlyIncomeUseCase) provider10.get(), (GetFundPurposeUseCase) provider11.get(), (GenderUseCase) provider12.get(), (UserTormeRioUseCase) provider13.get(), (GetProfileUseCase) provider14.get(), (GetMisaLioLenderIndividualDataUseCase) provider15.get(), (GetMisaLioLenderCompanyDataUseCase) provider16.get(), (GetMisaLioDataOptionUseCase) provider17.get(), (GetMisaLioTormeRioIndividualDisableDataUseCase) provider18.get());
  }
}
