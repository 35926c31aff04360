package com.evvetra.lender.ui.misalio.option;

import Dd.d_2;

import Ud.a_2;

import menu.KycOptionMenuBuilder;

import viewmodel.ViewModelFactory;

import auth.GetProfileUseCase;
import individualdata.GetKycUpdateLenderIndividualDataUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import app.kyc.GetMisaLioDataOptionUseCase;
import app.kyc.LenderSubmitMisaLioUseCase;
import app.kyc.SaveMisaLioDataOptionUseCase;

/**
 * Builds a MisaLioOptionViewModel from eight providers, including the menu builder and the view
 * model factory as well as the use cases.
 */
public final class OptionUpdateDataPresenterFactory implements d_2 {
  private final a_2 saveMisaLioDataOptionUseCaseProvider;

  private final a_2 getMisaLioDataOptionUseCaseProvider;

  private final a_2 kycMenuBuilderProvider;

  private final a_2 factoryProvider;

  private final a_2 getProfileUseCaseProvider;

  private final a_2 submitMisaLioDataUseCaseProvider;

  private final a_2 getMisaLioLenderCompanyDataUseCaseProvider;

  private final a_2 getMisaLioLenderIndividualDataUseCaseProvider;

  /**
   * Providers are only stored here; each get() resolves them again.
   */
  public OptionUpdateDataPresenterFactory(
      a_2 saveMisaLioDataOptionUseCaseProvider,
      a_2 getMisaLioDataOptionUseCaseProvider,
      a_2 kycMenuBuilderProvider,
      a_2 factoryProvider,
      a_2 getProfileUseCaseProvider,
      a_2 submitMisaLioDataUseCaseProvider,
      a_2 getMisaLioLenderCompanyDataUseCaseProvider,
      a_2 getMisaLioLenderIndividualDataUseCaseProvider) {
    this.saveMisaLioDataOptionUseCaseProvider = saveMisaLioDataOptionUseCaseProvider;
    this.getMisaLioDataOptionUseCaseProvider = getMisaLioDataOptionUseCaseProvider;
    this.kycMenuBuilderProvider = kycMenuBuilderProvider;
    this.factoryProvider = factoryProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.submitMisaLioDataUseCaseProvider = submitMisaLioDataUseCaseProvider;
    this.getMisaLioLenderCompanyDataUseCaseProvider = getMisaLioLenderCompanyDataUseCaseProvider;
    this.getMisaLioLenderIndividualDataUseCaseProvider = getMisaLioLenderIndividualDataUseCaseProvider;
  }

  /**
   * The argument order must match the constructor. All parameters share the type a_2, so the
   * compiler cannot catch a swap.
   */
  public static OptionUpdateDataPresenterFactory create(
      a_2 saveMisaLioDataOptionUseCaseProvider,
      a_2 getMisaLioDataOptionUseCaseProvider,
      a_2 kycMenuBuilderProvider,
      a_2 factoryProvider,
      a_2 getProfileUseCaseProvider,
      a_2 submitMisaLioDataUseCaseProvider,
      a_2 getMisaLioLenderCompanyDataUseCaseProvider,
      a_2 getMisaLioLenderIndividualDataUseCaseProvider) {
    return new OptionUpdateDataPresenterFactory(saveMisaLioDataOptionUseCaseProvider, getMisaLioDataOptionUseCaseProvider, kycMenuBuilderProvider, factoryProvider, getProfileUseCaseProvider, submitMisaLioDataUseCaseProvider, getMisaLioLenderCompanyDataUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider);
  }

  /**
   * The company data use case comes before the individual data use case, matching the
   * MisaLioOptionViewModel constructor.
   */
  public static MisaLioOptionViewModel newInstance(
      SaveMisaLioDataOptionUseCase saveMisaLioDataOptionUseCase,
      GetMisaLioDataOptionUseCase getMisaLioDataOptionUseCase,
      KycOptionMenuBuilder kycMenuBuilder, ViewModelFactory factory,
      GetProfileUseCase getProfileUseCase,
      LenderSubmitMisaLioUseCase submitMisaLioDataUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetKycUpdateLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase) {
    return new MisaLioOptionViewModel(saveMisaLioDataOptionUseCase, getMisaLioDataOptionUseCase, kycMenuBuilder, factory, getProfileUseCase, submitMisaLioDataUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioLenderIndividualDataUseCase);
  }

  /**
   * The field submitMisaLioDataUseCaseProvider must yield a LenderSubmitMisaLioUseCase,
   * otherwise the cast throws a ClassCastException.
   */
  @Override
  public MisaLioOptionViewModel get() {
    return newInstance(
        (SaveMisaLioDataOptionUseCase) saveMisaLioDataOptionUseCaseProvider.get(),
        (GetMisaLioDataOptionUseCase) getMisaLioDataOptionUseCaseProvider.get(),
        (KycOptionMenuBuilder) kycMenuBuilderProvider.get(),
        (ViewModelFactory) factoryProvider.get(),
        (GetProfileUseCase) getProfileUseCaseProvider.get(),
        (LenderSubmitMisaLioUseCase) submitMisaLioDataUseCaseProvider.get(),
        (GetMisaLioLenderCompanyDataUseCase) getMisaLioLenderCompanyDataUseCaseProvider.get(),
        (GetKycUpdateLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get());
  }
}
