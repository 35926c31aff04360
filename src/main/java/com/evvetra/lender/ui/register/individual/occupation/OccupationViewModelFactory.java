package com.evvetra.lender.ui.register.individual.occupation;

import app.factory.OccupationSubmitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserBusinessFieldUseCase;
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

import app.usecase.master.GetMonthlyIncomeUseCase;
import app.usecase.master.GetSourceOfFundUseCase;
import app.usecase.master.GetFundPurposeUseCase;

import app.location.GetCityUseCase;
import app.location.GetProvinceUseCase;

import app.usecase.masterdata.GetEducationUseCase;

/**
 * Builds OccupationViewModel from nine providers: business field, personal master list, news,
 * banners, projects, occupation submit, user profile, province and city.
 */
public final class OccupationViewModelFactory implements Factory<OccupationViewModel> {
  private final Provider<UserBusinessFieldUseCase> firstProvider;

  private final Provider<GetEducationUseCase> secondProvider;

  private final Provider<GetSourceOfFundUseCase> thirdProvider;

  private final Provider<GetMonthlyIncomeUseCase> fourthProvider;

  private final Provider<GetFundPurposeUseCase> fifthProvider;

  private final Provider<OccupationSubmitUseCase> sixthProvider;

  private final Provider<UserProfileUseCase> seventhProvider;

  private final Provider<GetProvinceUseCase> eighthProvider;

  private final Provider<GetCityUseCase> ninthProvider;

  /**
   * Field order is the contract: firstProvider through ninthProvider map one to one onto the
   * newInstance parameters.
   */
  public OccupationViewModelFactory(Provider<UserBusinessFieldUseCase> firstProvider,
      Provider<GetEducationUseCase> secondProvider,
      Provider<GetSourceOfFundUseCase> thirdProvider, Provider<GetMonthlyIncomeUseCase> fourthProvider,
      Provider<GetFundPurposeUseCase> fifthProvider,
      Provider<OccupationSubmitUseCase> sixthProvider,
      Provider<UserProfileUseCase> seventhProvider,
      Provider<GetProvinceUseCase> eighthProvider, Provider<GetCityUseCase> ninthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
  }

  /**
   * Static entry point that mirrors the constructor exactly; callers pass the same nine providers
   * in the same order.
   */
  public static OccupationViewModelFactory create(
      Provider<UserBusinessFieldUseCase> firstProvider,
      Provider<GetEducationUseCase> secondProvider,
      Provider<GetSourceOfFundUseCase> thirdProvider, Provider<GetMonthlyIncomeUseCase> fourthProvider,
      Provider<GetFundPurposeUseCase> fifthProvider,
      Provider<OccupationSubmitUseCase> sixthProvider,
      Provider<UserProfileUseCase> seventhProvider,
      Provider<GetProvinceUseCase> eighthProvider, Provider<GetCityUseCase> ninthProvider) {
    return new OccupationViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider);
  }

  /**
   * Arguments pass straight through in declaration order; since every parameter has a distinct
   * type, a misordered call fails to compile instead of silently swapping dependencies.
   */
  public static OccupationViewModel newInstance(UserBusinessFieldUseCase userBusinessFieldUseCase,
      GetEducationUseCase masterPersonalListUseCase, GetSourceOfFundUseCase getNewsUseCase,
      GetMonthlyIncomeUseCase getBannersUseCase, GetFundPurposeUseCase getProjectsUseCase,
      OccupationSubmitUseCase occupationSubmitUseCase, UserProfileUseCase userProfileUseCase,
      GetProvinceUseCase getProvinceUseCase, GetCityUseCase getCityUseCase) {
    return new OccupationViewModel(userBusinessFieldUseCase, masterPersonalListUseCase, getNewsUseCase, getBannersUseCase, getProjectsUseCase, occupationSubmitUseCase, userProfileUseCase, getProvinceUseCase, getCityUseCase);
  }

  @Override
  public OccupationViewModel get() {
    // Every call resolves all nine providers, even those the view model may only use later, so
    // each get() triggers nine lookups.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get());
  }
}
