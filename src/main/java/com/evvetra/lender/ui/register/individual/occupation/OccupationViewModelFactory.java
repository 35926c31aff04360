/*
 * Supplies OccupationViewModel with the lookup, submission and location use cases its constructor
 * requires, keeping one provider per use case. The providers are set once in the constructor and
 * never changed afterward, so one factory instance can serve repeated requests. Data flows one
 * way: create or the constructor stores the providers, get() pulls one value from each, and
 * newInstance passes them straight to the view model constructor.
 */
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
 * Builds OccupationViewModel from nine providers: business field, education, source of fund,
 * monthly income, fund purpose, occupation submit, user profile, province and city.
 */
public final class OccupationViewModelFactory implements Factory<OccupationViewModel> {
  /**
   * Each field is final and assigned only in the constructor, so the provider set cannot change
   * after construction.
   */
  private final Provider<UserBusinessFieldUseCase> userBusinessFieldUseCaseProvider;

  private final Provider<GetEducationUseCase> getEducationUseCaseProvider;

  private final Provider<GetSourceOfFundUseCase> getSourceOfFundUseCaseProvider;

  private final Provider<GetMonthlyIncomeUseCase> getMonthlyIncomeUseCaseProvider;

  private final Provider<GetFundPurposeUseCase> getFundPurposeUseCaseProvider;

  private final Provider<OccupationSubmitUseCase> occupationSubmitUseCaseProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  /**
   * The province and city providers come last. In newInstance the GetProvinceUseCase precedes the
   * GetCityUseCase, and because the two have different types, swapping them fails to compile.
   */
  private final Provider<GetProvinceUseCase> getProvinceUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  /**
   * Field order is the contract: the nine providers map one to one onto the
   * newInstance parameters.
   */
  public OccupationViewModelFactory(Provider<UserBusinessFieldUseCase> userBusinessFieldUseCaseProvider,
      Provider<GetEducationUseCase> getEducationUseCaseProvider,
      Provider<GetSourceOfFundUseCase> getSourceOfFundUseCaseProvider, Provider<GetMonthlyIncomeUseCase> getMonthlyIncomeUseCaseProvider,
      Provider<GetFundPurposeUseCase> getFundPurposeUseCaseProvider,
      Provider<OccupationSubmitUseCase> occupationSubmitUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<GetProvinceUseCase> getProvinceUseCaseProvider, Provider<GetCityUseCase> getCityUseCaseProvider) {
    this.userBusinessFieldUseCaseProvider = userBusinessFieldUseCaseProvider;
    this.getEducationUseCaseProvider = getEducationUseCaseProvider;
    this.getSourceOfFundUseCaseProvider = getSourceOfFundUseCaseProvider;
    this.getMonthlyIncomeUseCaseProvider = getMonthlyIncomeUseCaseProvider;
    this.getFundPurposeUseCaseProvider = getFundPurposeUseCaseProvider;
    this.occupationSubmitUseCaseProvider = occupationSubmitUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.getProvinceUseCaseProvider = getProvinceUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
  }

  /**
   * Static method equivalent to calling the constructor; code that wires this factory by hand can
   * use either.
   */
  public static OccupationViewModelFactory create(
      Provider<UserBusinessFieldUseCase> userBusinessFieldUseCaseProvider,
      Provider<GetEducationUseCase> getEducationUseCaseProvider,
      Provider<GetSourceOfFundUseCase> getSourceOfFundUseCaseProvider, Provider<GetMonthlyIncomeUseCase> getMonthlyIncomeUseCaseProvider,
      Provider<GetFundPurposeUseCase> getFundPurposeUseCaseProvider,
      Provider<OccupationSubmitUseCase> occupationSubmitUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<GetProvinceUseCase> getProvinceUseCaseProvider, Provider<GetCityUseCase> getCityUseCaseProvider) {
    return new OccupationViewModelFactory(userBusinessFieldUseCaseProvider, getEducationUseCaseProvider, getSourceOfFundUseCaseProvider, getMonthlyIncomeUseCaseProvider, getFundPurposeUseCaseProvider, occupationSubmitUseCaseProvider, userProfileUseCaseProvider, getProvinceUseCaseProvider, getCityUseCaseProvider);
  }

  /**
   * This is the only place that names the OccupationViewModel constructor. If that constructor
   * gains or loses a use case, this method, get() and both provider parameter lists must change
   * together, or the class stops compiling.
   */
  public static OccupationViewModel newInstance(UserBusinessFieldUseCase userBusinessFieldUseCase,
      GetEducationUseCase getEducationUseCase, GetSourceOfFundUseCase getSourceOfFundUseCase,
      GetMonthlyIncomeUseCase getMonthlyIncomeUseCase, GetFundPurposeUseCase getFundPurposeUseCase,
      OccupationSubmitUseCase occupationSubmitUseCase, UserProfileUseCase userProfileUseCase,
      GetProvinceUseCase getProvinceUseCase, GetCityUseCase getCityUseCase) {
    return new OccupationViewModel(userBusinessFieldUseCase, getEducationUseCase, getSourceOfFundUseCase, getMonthlyIncomeUseCase, getFundPurposeUseCase, occupationSubmitUseCase, userProfileUseCase, getProvinceUseCase, getCityUseCase);
  }

  @Override
  public OccupationViewModel get() {
    // The provider get() calls run left to right, as Java evaluates method arguments in that
    // order. If a provider throws, the build stops before later providers are touched and no view
    // model is returned.
    return newInstance(userBusinessFieldUseCaseProvider.get(), getEducationUseCaseProvider.get(), getSourceOfFundUseCaseProvider.get(), getMonthlyIncomeUseCaseProvider.get(), getFundPurposeUseCaseProvider.get(), occupationSubmitUseCaseProvider.get(), userProfileUseCaseProvider.get(), getProvinceUseCaseProvider.get(), getCityUseCaseProvider.get());
  }
}
