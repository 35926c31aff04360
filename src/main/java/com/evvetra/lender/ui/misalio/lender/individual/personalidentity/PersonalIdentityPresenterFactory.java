/*
 * Builds PersonalIdentityViewModel instances from thirteen raw providers: a save use case, the
 * lender individual data and disable-data use cases, a data option use case, and lookups for
 * country, marital status, education, source of fund, monthly income, religion, fund purpose,
 * citizenship and gender. The constructor or create() stores the providers unchanged. Each get()
 * call draws one value from every provider in field order, casts it to its use case type and hands
 * all thirteen to newInstance(), which forwards them to the view model constructor. The casts in
 * get(), not the field names, show what each provider must supply.
 */
package com.evvetra.lender.ui.misalio.lender.individual.personalidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di5.GetMisaLioLenderIndividualDataUseCase;
import app.di5.GetMisaLioLenderIndividualDisableDataUseCase;
import app.di5.SaveMisaLioLenderIndividualIdentityPersonalDataUseCase;
import app.kyc.GetMisaLioDataOptionUseCase;
import app.usecase.master.GetMonthlyIncomeUseCase;
import app.usecase.master.GetSourceOfFundUseCase;
import app.usecase.master.GetFundPurposeUseCase;
import app.usecase.masterdata.CitizenshipUseCase;
import app.usecase.masterdata.GenderUseCase;
import app.usecase.masterdata.GetEducationUseCase;
import app.usecase.masterdata.GetReligionUseCase;
import app.usecase.masterdata.GetMaritalStatusUseCase;

import app.location.GetCountryUseCase;

public final class PersonalIdentityPresenterFactory implements Factory {
  /**
   * Must yield a SaveMisaLioLenderIndividualIdentityPersonalDataUseCase. get() casts it to that
   * type and passes it as the first argument.
   */
  private final Provider getPersonalIdentitiesUseCaseProvider;

  private final Provider getMisaLioLenderIndividualDataUseCaseProvider;

  private final Provider getCountryUseCaseProvider;

  /**
   * Must yield a GetMaritalStatusUseCase, the type get() casts it to.
   */
  private final Provider masterPersonalStatusUseCaseProvider;

  /**
   * Must yield a GetEducationUseCase, the type get() casts it to.
   */
  private final Provider masterPersonalListUseCaseProvider;

  /**
   * Must yield a GetSourceOfFundUseCase, the type get() casts it to.
   */
  private final Provider getNewsUseCaseProvider;

  /**
   * Must yield a GetMonthlyIncomeUseCase, the type get() casts it to.
   */
  private final Provider getBannersUseCaseProvider;

  /**
   * Must yield a GetReligionUseCase, the type get() casts it to.
   */
  private final Provider masterPersonalOptionUseCaseProvider;

  /**
   * Must yield a GetFundPurposeUseCase, the type get() casts it to.
   */
  private final Provider getProjectsUseCaseProvider;

  private final Provider citizenshipUseCaseProvider;

  private final Provider getMisaLioDataOptionUseCaseProvider;

  private final Provider getMisaLioLenderIndividualDisableDataUseCaseProvider;

  private final Provider getGenderUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a provider of the wrong type goes
   * unnoticed until get().
   */
  public PersonalIdentityPresenterFactory(
      Provider getPersonalIdentitiesUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getCountryUseCaseProvider,
      Provider masterPersonalStatusUseCaseProvider,
      Provider masterPersonalListUseCaseProvider,
      Provider getNewsUseCaseProvider,
      Provider getBannersUseCaseProvider,
      Provider masterPersonalOptionUseCaseProvider,
      Provider getProjectsUseCaseProvider,
      Provider citizenshipUseCaseProvider,
      Provider getMisaLioDataOptionUseCaseProvider,
      Provider getMisaLioLenderIndividualDisableDataUseCaseProvider,
      Provider getGenderUseCaseProvider) {
    this.getPersonalIdentitiesUseCaseProvider = getPersonalIdentitiesUseCaseProvider;
    this.getMisaLioLenderIndividualDataUseCaseProvider = getMisaLioLenderIndividualDataUseCaseProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.masterPersonalStatusUseCaseProvider = masterPersonalStatusUseCaseProvider;
    this.masterPersonalListUseCaseProvider = masterPersonalListUseCaseProvider;
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.masterPersonalOptionUseCaseProvider = masterPersonalOptionUseCaseProvider;
    this.getProjectsUseCaseProvider = getProjectsUseCaseProvider;
    this.citizenshipUseCaseProvider = citizenshipUseCaseProvider;
    this.getMisaLioDataOptionUseCaseProvider = getMisaLioDataOptionUseCaseProvider;
    this.getMisaLioLenderIndividualDisableDataUseCaseProvider = getMisaLioLenderIndividualDisableDataUseCaseProvider;
    this.getGenderUseCaseProvider = getGenderUseCaseProvider;
  }

  /**
   * Arguments must follow constructor order. All thirteen are raw Provider, so a swapped pair
   * compiles and fails only when get() casts it, as a ClassCastException.
   */
  public static PersonalIdentityPresenterFactory create(
      Provider getPersonalIdentitiesUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider,
      Provider getCountryUseCaseProvider,
      Provider masterPersonalStatusUseCaseProvider,
      Provider masterPersonalListUseCaseProvider,
      Provider getNewsUseCaseProvider,
      Provider getBannersUseCaseProvider,
      Provider masterPersonalOptionUseCaseProvider,
      Provider getProjectsUseCaseProvider,
      Provider citizenshipUseCaseProvider,
      Provider getMisaLioDataOptionUseCaseProvider,
      Provider getMisaLioLenderIndividualDisableDataUseCaseProvider,
      Provider getGenderUseCaseProvider) {
    return new PersonalIdentityPresenterFactory(getPersonalIdentitiesUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider, getCountryUseCaseProvider, masterPersonalStatusUseCaseProvider, masterPersonalListUseCaseProvider, getNewsUseCaseProvider, getBannersUseCaseProvider, masterPersonalOptionUseCaseProvider, getProjectsUseCaseProvider, citizenshipUseCaseProvider, getMisaLioDataOptionUseCaseProvider, getMisaLioLenderIndividualDisableDataUseCaseProvider, getGenderUseCaseProvider);
  }

  /**
   * Forwards its arguments to the PersonalIdentityViewModel constructor in the same order, without
   * checks. The parameter names follow the provider fields, so getNewsUseCase is the
   * GetSourceOfFundUseCase, getBannersUseCase the GetMonthlyIncomeUseCase and getProjectsUseCase
   * the GetFundPurposeUseCase.
   */
  public static PersonalIdentityViewModel newInstance(
      SaveMisaLioLenderIndividualIdentityPersonalDataUseCase getPersonalIdentitiesUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase,
      GetCountryUseCase getCountryUseCase,
      GetMaritalStatusUseCase masterPersonalStatusUseCase,
      GetEducationUseCase masterPersonalListUseCase, GetSourceOfFundUseCase getNewsUseCase,
      GetMonthlyIncomeUseCase getBannersUseCase,
      GetReligionUseCase masterPersonalOptionUseCase,
      GetFundPurposeUseCase getProjectsUseCase, CitizenshipUseCase citizenshipUseCase,
      GetMisaLioDataOptionUseCase getMisaLioDataOptionUseCase,
      GetMisaLioLenderIndividualDisableDataUseCase getMisaLioLenderIndividualDisableDataUseCase,
      GenderUseCase getGenderUseCase) {
    return new PersonalIdentityViewModel(getPersonalIdentitiesUseCase, getMisaLioLenderIndividualDataUseCase, getCountryUseCase, masterPersonalStatusUseCase, masterPersonalListUseCase, getNewsUseCase, getBannersUseCase, masterPersonalOptionUseCase, getProjectsUseCase, citizenshipUseCase, getMisaLioDataOptionUseCase, getMisaLioLenderIndividualDisableDataUseCase, getGenderUseCase);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order. If,
   * say, the fourth cast fails, the last nine providers are never called and no view model is
   * built.
   */
  @Override
  public PersonalIdentityViewModel get() {
    return newInstance(
        (SaveMisaLioLenderIndividualIdentityPersonalDataUseCase) getPersonalIdentitiesUseCaseProvider.get(),
        (GetMisaLioLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get(),
        (GetCountryUseCase) getCountryUseCaseProvider.get(),
        (GetMaritalStatusUseCase) masterPersonalStatusUseCaseProvider.get(),
        (GetEducationUseCase) masterPersonalListUseCaseProvider.get(),
        (GetSourceOfFundUseCase) getNewsUseCaseProvider.get(),
        (GetMonthlyIncomeUseCase) getBannersUseCaseProvider.get(),
        (GetReligionUseCase) masterPersonalOptionUseCaseProvider.get(),
        (GetFundPurposeUseCase) getProjectsUseCaseProvider.get(),
        (CitizenshipUseCase) citizenshipUseCaseProvider.get(),
        (GetMisaLioDataOptionUseCase) getMisaLioDataOptionUseCaseProvider.get(),
        (GetMisaLioLenderIndividualDisableDataUseCase) getMisaLioLenderIndividualDisableDataUseCaseProvider.get(),
        (GenderUseCase) getGenderUseCaseProvider.get());
  }
}
