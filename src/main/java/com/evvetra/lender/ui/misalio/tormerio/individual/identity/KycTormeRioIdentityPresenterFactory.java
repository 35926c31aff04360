/*
 * Builds a TormeRioIndividualIdentityViewModel from eighteen use cases. Among them are reading and
 * saving individual data, master-data lists such as country, religion, marital status, education,
 * citizenship, gender, income and fund sources, the profile, lender individual and company data,
 * data options and disable data. The constructor or create stores one raw Provider per use case.
 * Each get() asks all eighteen providers once, casts every result and passes them positionally to
 * newInstance, which calls the view model constructor in the same order. Because every link is
 * positional, adding or removing a dependency means editing the fields, constructor, create,
 * newInstance and get() together.
 */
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

/**
 * Factory and Provider appear as raw types, so the eighteen casts in get() are unchecked and these
 * warnings are silenced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycTormeRioIdentityPresenterFactory implements Factory {
  // The eighteen provider fields are declared in the order that the constructor, create,
  // newInstance and get() all use. They are final and set once, so a factory always resolves from
  // the same providers.
  private final Provider getMisaLioTormeRioIndividualDataUseCaseProvider;

  private final Provider saveKycTormeRioUseCaseProvider;

  private final Provider getCountryUseCaseProvider;

  private final Provider relationshipItemsUseCaseProvider;

  private final Provider getReligionUseCaseProvider;

  private final Provider getMaritalStatusUseCaseProvider;

  private final Provider getEducationUseCaseProvider;

  private final Provider citizenshipUseCaseProvider;

  private final Provider getSourceOfFundUseCaseProvider;

  private final Provider getMonthlyIncomeUseCaseProvider;

  private final Provider getFundPurposeUseCaseProvider;

  private final Provider genderUseCaseProvider;

  // userTormeRioUseCaseProvider and getProfileUseCaseProvider sit thirteenth and fourteenth. This
  // matches the UserTormeRioUseCase and GetProfileUseCase positions in newInstance.
  private final Provider userTormeRioUseCaseProvider;

  private final Provider getProfileUseCaseProvider;

  // The last four providers are the lender individual data, lender company data, data option and
  // disable-data use cases, taking positions fifteen through eighteen.
  private final Provider getMisaLioLenderIndividualDataUseCaseProvider;

  private final Provider getMisaLioLenderCompanyDataUseCaseProvider;

  private final Provider getMisaLioDataOptionUseCaseProvider;

  private final Provider getMisaLioTormeRioIndividualDisableDataUseCaseProvider;

  // Copies each argument into the field of the same name without null checks. A null provider
  // stays hidden until get() dereferences it and throws NullPointerException.
  public KycTormeRioIdentityPresenterFactory(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider saveKycTormeRioUseCaseProvider,
      Provider getCountryUseCaseProvider,
      Provider relationshipItemsUseCaseProvider,
      Provider getReligionUseCaseProvider,
      Provider getMaritalStatusUseCaseProvider,
      Provider getEducationUseCaseProvider, Provider citizenshipUseCaseProvider,
      Provider getSourceOfFundUseCaseProvider, Provider getMonthlyIncomeUseCaseProvider,
      Provider getFundPurposeUseCaseProvider, Provider genderUseCaseProvider,
      Provider userTormeRioUseCaseProvider, Provider getProfileUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioDataOptionUseCaseProvider,
      Provider getMisaLioTormeRioIndividualDisableDataUseCaseProvider) {
    this.getMisaLioTormeRioIndividualDataUseCaseProvider = getMisaLioTormeRioIndividualDataUseCaseProvider;
    this.saveKycTormeRioUseCaseProvider = saveKycTormeRioUseCaseProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.relationshipItemsUseCaseProvider = relationshipItemsUseCaseProvider;
    this.getReligionUseCaseProvider = getReligionUseCaseProvider;
    this.getMaritalStatusUseCaseProvider = getMaritalStatusUseCaseProvider;
    this.getEducationUseCaseProvider = getEducationUseCaseProvider;
    this.citizenshipUseCaseProvider = citizenshipUseCaseProvider;
    this.getSourceOfFundUseCaseProvider = getSourceOfFundUseCaseProvider;
    this.getMonthlyIncomeUseCaseProvider = getMonthlyIncomeUseCaseProvider;
    this.getFundPurposeUseCaseProvider = getFundPurposeUseCaseProvider;
    this.genderUseCaseProvider = genderUseCaseProvider;
    this.userTormeRioUseCaseProvider = userTormeRioUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getMisaLioLenderIndividualDataUseCaseProvider = getMisaLioLenderIndividualDataUseCaseProvider;
    this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;
    this.getMisaLioDataOptionUseCaseProvider = getMisaLioDataOptionUseCaseProvider;
    this.getMisaLioTormeRioIndividualDisableDataUseCaseProvider = getMisaLioTormeRioIndividualDisableDataUseCaseProvider;
  }

  // Forwards all eighteen providers to the constructor in the same order and returns a new factory
  // each time. Passing two same-typed Provider arguments in swapped order still compiles, and then
  // fails only at the casts in get().
  public static KycTormeRioIdentityPresenterFactory create(
      Provider getMisaLioTormeRioIndividualDataUseCaseProvider,
      Provider saveKycTormeRioUseCaseProvider,
      Provider getCountryUseCaseProvider,
      Provider relationshipItemsUseCaseProvider,
      Provider getReligionUseCaseProvider,
      Provider getMaritalStatusUseCaseProvider,
      Provider getEducationUseCaseProvider, Provider citizenshipUseCaseProvider,
      Provider getSourceOfFundUseCaseProvider, Provider getMonthlyIncomeUseCaseProvider,
      Provider getFundPurposeUseCaseProvider, Provider genderUseCaseProvider,
      Provider userTormeRioUseCaseProvider, Provider getProfileUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioDataOptionUseCaseProvider,
      Provider getMisaLioTormeRioIndividualDisableDataUseCaseProvider) {
    return new KycTormeRioIdentityPresenterFactory(getMisaLioTormeRioIndividualDataUseCaseProvider, saveKycTormeRioUseCaseProvider, getCountryUseCaseProvider, relationshipItemsUseCaseProvider, getReligionUseCaseProvider, getMaritalStatusUseCaseProvider, getEducationUseCaseProvider, citizenshipUseCaseProvider, getSourceOfFundUseCaseProvider, getMonthlyIncomeUseCaseProvider, getFundPurposeUseCaseProvider, genderUseCaseProvider, userTormeRioUseCaseProvider, getProfileUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider, getMisaLioLenderCompanyDataUseCaseProvider, getMisaLioDataOptionUseCaseProvider, getMisaLioTormeRioIndividualDisableDataUseCaseProvider);
  }

  // The second parameter is typed SaveKycTormeRioUseCase and is named
  // saveTormeRioIndividualPersonalDataUseCase. get() fills it from saveKycTormeRioUseCaseProvider.
  // The other parameters share their names with their providers, minus the Provider suffix.
  public static TormeRioIndividualIdentityViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase getMisaLioTormeRioIndividualDataUseCase,
      SaveKycTormeRioUseCase saveTormeRioIndividualPersonalDataUseCase,
      GetCountryUseCase getCountryUseCase, RelationshipItemsUseCase relationshipItemsUseCase,
      GetReligionUseCase getReligionUseCase,
      GetMaritalStatusUseCase getMaritalStatusUseCase,
      GetEducationUseCase getEducationUseCase, CitizenshipUseCase citizenshipUseCase,
      GetSourceOfFundUseCase getSourceOfFundUseCase, GetMonthlyIncomeUseCase getMonthlyIncomeUseCase,
      GetFundPurposeUseCase getFundPurposeUseCase, GenderUseCase genderUseCase,
      UserTormeRioUseCase userTormeRioUseCase, GetProfileUseCase getProfileUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetMisaLioDataOptionUseCase getMisaLioDataOptionUseCase,
      GetMisaLioTormeRioIndividualDisableDataUseCase getMisaLioTormeRioIndividualDisableDataUseCase) {
    // Hands all eighteen use cases to the view model constructor in parameter order. A new view
    // model is built on each call, and no argument is checked for null.
    return new TormeRioIndividualIdentityViewModel(getMisaLioTormeRioIndividualDataUseCase, saveTormeRioIndividualPersonalDataUseCase, getCountryUseCase, relationshipItemsUseCase, getReligionUseCase, getMaritalStatusUseCase, getEducationUseCase, citizenshipUseCase, getSourceOfFundUseCase, getMonthlyIncomeUseCase, getFundPurposeUseCase, genderUseCase, userTormeRioUseCase, getProfileUseCase, getMisaLioLenderIndividualDataUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioDataOptionUseCase, getMisaLioTormeRioIndividualDisableDataUseCase);
  }

  @Override
  public TormeRioIndividualIdentityViewModel get() {
    // Resolves each provider exactly once per call, left to right, and casts the result to the
    // matching parameter type. For example, the twelfth value comes from genderUseCaseProvider and
    // is cast to GenderUseCase, and the eighteenth comes from
    // getMisaLioTormeRioIndividualDisableDataUseCaseProvider. Any provider yielding another type
    // throws ClassCastException, and the view model is never built.
    return newInstance((GetMisaLioTormeRioIndividualDataUseCase) getMisaLioTormeRioIndividualDataUseCaseProvider.get(), (SaveKycTormeRioUseCase) saveKycTormeRioUseCaseProvider.get(), (GetCountryUseCase) getCountryUseCaseProvider.get(), (RelationshipItemsUseCase) relationshipItemsUseCaseProvider.get(), (GetReligionUseCase) getReligionUseCaseProvider.get(), (GetMaritalStatusUseCase) getMaritalStatusUseCaseProvider.get(), (GetEducationUseCase) getEducationUseCaseProvider.get(), (CitizenshipUseCase) citizenshipUseCaseProvider.get(), (GetSourceOfFundUseCase) getSourceOfFundUseCaseProvider.get(), (GetMonthlyIncomeUseCase) getMonthlyIncomeUseCaseProvider.get(), (GetFundPurposeUseCase) getFundPurposeUseCaseProvider.get(), (GenderUseCase) genderUseCaseProvider.get(), (UserTormeRioUseCase) userTormeRioUseCaseProvider.get(), (GetProfileUseCase) getProfileUseCaseProvider.get(), (GetMisaLioLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get(), (GetMisaLioLenderCompanyDataUseCase) getMisaLioLenderCompanyDataUseCaseProvider.get(), (GetMisaLioDataOptionUseCase) getMisaLioDataOptionUseCaseProvider.get(), (GetMisaLioTormeRioIndividualDisableDataUseCase) getMisaLioTormeRioIndividualDisableDataUseCaseProvider.get());
  }
}
