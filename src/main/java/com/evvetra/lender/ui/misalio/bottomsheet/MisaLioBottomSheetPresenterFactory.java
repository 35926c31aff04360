/*
 * Supplies MisaLioBottomSheetViewModel objects through Dagger's Factory interface. The constructor
 * or create() stores one provider for IsMisaLioAllowUseCase and one for
 * PrepareMisaLioLenderUseCase. Each get() asks both providers for an instance and hands them, in
 * that order, to newInstance, which calls the view model constructor.
 */
package com.evvetra.lender.ui.misalio.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.factory2.IsMisaLioAllowUseCase;

import app.kyc.PrepareMisaLioLenderUseCase;

public final class MisaLioBottomSheetPresenterFactory implements Factory<MisaLioBottomSheetViewModel> {
  private final Provider<IsMisaLioAllowUseCase> useCaseProvider;

  private final Provider<PrepareMisaLioLenderUseCase> mapperProvider;

  public MisaLioBottomSheetPresenterFactory(
      Provider<IsMisaLioAllowUseCase> useCaseProvider,
      Provider<PrepareMisaLioLenderUseCase> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MisaLioBottomSheetPresenterFactory create(
      Provider<IsMisaLioAllowUseCase> useCaseProvider,
      Provider<PrepareMisaLioLenderUseCase> mapperProvider) {
    return new MisaLioBottomSheetPresenterFactory(useCaseProvider, mapperProvider);
  }

  public static MisaLioBottomSheetViewModel newInstance(IsMisaLioAllowUseCase useCase,
      PrepareMisaLioLenderUseCase mapper) {
    return new MisaLioBottomSheetViewModel(useCase, mapper);
  }

  @Override
  public MisaLioBottomSheetViewModel get() {
    // Nothing is cached here, so every get() yields a separate view model built from whatever the
    // two providers return at that moment.
    return newInstance(useCaseProvider.get(), mapperProvider.get());
  }
}
