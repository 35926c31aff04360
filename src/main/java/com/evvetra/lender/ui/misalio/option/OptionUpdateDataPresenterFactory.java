/*
 * Supplies MisaLioOptionViewModel instances. The constructor or create() only stores the eight raw
 * providers. Each get() call draws one value from every provider in field order and casts it, and
 * newInstance() forwards the results unchanged to the view model constructor. Nothing checks a
 * provider's type before get(), so a mismatch surfaces there as a ClassCastException.
 */
package com.evvetra.lender.ui.misalio.option;

import dagger.internal.Factory;

import javax.inject.Provider;

import menu.KycOptionMenuBuilder;

import router.LenderCompanyRouter;

import app.auth.GetProfileUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import app.kyc.GetMisaLioDataOptionUseCase;
import app.kyc.LenderSubmitMisaLioUseCase;
import app.kyc.SaveMisaLioDataOptionUseCase;

/**
 * Builds a MisaLioOptionViewModel from eight providers, including the menu builder and the view
 * model factory as well as the use cases.
 */
public final class OptionUpdateDataPresenterFactory implements Factory {
  private final Provider saveMisaLioDataOptionUseCaseProvider;

  private final Provider getMisaLioDataOptionUseCaseProvider;

  /**
   * Must yield a KycOptionMenuBuilder, which is the third argument in create(), newInstance() and
   * the view model constructor.
   */
  private final Provider kycMenuBuilderProvider;

  /**
   * Must yield a LenderCompanyRouter, the type get() casts it to before passing it as the factory
   * argument.
   */
  private final Provider factoryProvider;

  private final Provider getProfileUseCaseProvider;

  /**
   * get() casts this provider's value to a different type from the SubmitMisaLioDataUseCase that
   * the verify-email factory casts its provider of the same name to.
   */
  private final Provider submitMisaLioDataUseCaseProvider;

  private final Provider getMisaLioLenderCompanyDataUseCaseProvider;

  private final Provider getMisaLioLenderIndividualDataUseCaseProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public OptionUpdateDataPresenterFactory(
      Provider saveMisaLioDataOptionUseCaseProvider,
      Provider getMisaLioDataOptionUseCaseProvider,
      Provider kycMenuBuilderProvider,
      Provider factoryProvider,
      Provider getProfileUseCaseProvider,
      Provider submitMisaLioDataUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider) {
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
   * The argument order must match the constructor. All parameters share the type Provider, so the
   * compiler cannot catch a swap.
   */
  public static OptionUpdateDataPresenterFactory create(
      Provider saveMisaLioDataOptionUseCaseProvider,
      Provider getMisaLioDataOptionUseCaseProvider,
      Provider kycMenuBuilderProvider,
      Provider factoryProvider,
      Provider getProfileUseCaseProvider,
      Provider submitMisaLioDataUseCaseProvider,
      Provider getMisaLioLenderCompanyDataUseCaseProvider,
      Provider getMisaLioLenderIndividualDataUseCaseProvider) {
    // Passes the providers through unchanged and returns a new factory on each call.
    return new OptionUpdateDataPresenterFactory(saveMisaLioDataOptionUseCaseProvider, getMisaLioDataOptionUseCaseProvider, kycMenuBuilderProvider, factoryProvider, getProfileUseCaseProvider, submitMisaLioDataUseCaseProvider, getMisaLioLenderCompanyDataUseCaseProvider, getMisaLioLenderIndividualDataUseCaseProvider);
  }

  /**
   * The company data use case comes before the individual data use case, matching the
   * MisaLioOptionViewModel constructor.
   */
  public static MisaLioOptionViewModel newInstance(
      SaveMisaLioDataOptionUseCase saveMisaLioDataOptionUseCase,
      GetMisaLioDataOptionUseCase getMisaLioDataOptionUseCase,
      KycOptionMenuBuilder kycMenuBuilder, LenderCompanyRouter factory,
      GetProfileUseCase getProfileUseCase,
      LenderSubmitMisaLioUseCase submitMisaLioDataUseCase,
      GetMisaLioLenderCompanyDataUseCase getMisaLioLenderCompanyDataUseCase,
      GetMisaLioLenderIndividualDataUseCase getMisaLioLenderIndividualDataUseCase) {
    // Forwards its eight arguments in the same order and adds no checks, so a null use case
    // reaches the view model constructor as it is.
    return new MisaLioOptionViewModel(saveMisaLioDataOptionUseCase, getMisaLioDataOptionUseCase, kycMenuBuilder, factory, getProfileUseCase, submitMisaLioDataUseCase, getMisaLioLenderCompanyDataUseCase, getMisaLioLenderIndividualDataUseCase);
  }

  /**
   * The field submitMisaLioDataUseCaseProvider must yield a LenderSubmitMisaLioUseCase,
   * otherwise the cast throws a ClassCastException.
   */
  @Override
  public MisaLioOptionViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order, and a
    // failed cast skips every provider after it.
    return newInstance(
        (SaveMisaLioDataOptionUseCase) saveMisaLioDataOptionUseCaseProvider.get(),
        (GetMisaLioDataOptionUseCase) getMisaLioDataOptionUseCaseProvider.get(),
        (KycOptionMenuBuilder) kycMenuBuilderProvider.get(),
        (LenderCompanyRouter) factoryProvider.get(),
        (GetProfileUseCase) getProfileUseCaseProvider.get(),
        (LenderSubmitMisaLioUseCase) submitMisaLioDataUseCaseProvider.get(),
        (GetMisaLioLenderCompanyDataUseCase) getMisaLioLenderCompanyDataUseCaseProvider.get(),
        (GetMisaLioLenderIndividualDataUseCase) getMisaLioLenderIndividualDataUseCaseProvider.get());
  }
}
