/*
 * Supplies MisaLioRootViewModel instances from four raw providers. The constructor or create()
 * stores them. Each get() call draws one value from each provider and casts it, and newInstance()
 * passes the four to the view model constructor, building a new view model on every call.
 */
package com.evvetra.lender.ui.misalio.root;

import dagger.internal.Factory;

import javax.inject.Provider;

import menu.KycOptionMenuBuilder;

import router.LenderCompanyRouter;

import app.auth.GetProfileUseCase;
import app.kyc.SaveMisaLioDataOptionUseCase;

/**
 * Builds a MisaLioRootViewModel from a profile use case, the menu builder, the view model
 * factory and the save-option use case.
 */
public final class RootPresenterFactory implements Factory {
  private final Provider getProfileUseCaseProvider;

  /**
   * Must yield a KycOptionMenuBuilder, the same type the fragment injectors store in
   * lenderIndividualRouter.
   */
  private final Provider misaLioDataMenuBuilderProvider;

  /**
   * Must yield a LenderCompanyRouter, which get() casts it to and newInstance() passes as the
   * factory argument.
   */
  private final Provider factoryProvider;

  private final Provider saveMisaLioDataOptionUseCaseProvider;

  public RootPresenterFactory(Provider getProfileUseCaseProvider,
      Provider misaLioDataMenuBuilderProvider,
      Provider factoryProvider,
      Provider saveMisaLioDataOptionUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.misaLioDataMenuBuilderProvider = misaLioDataMenuBuilderProvider;
    this.factoryProvider = factoryProvider;
    this.saveMisaLioDataOptionUseCaseProvider = saveMisaLioDataOptionUseCaseProvider;
  }

  /**
   * The argument order must match the constructor; all parameters are Provider, so a swap only fails at
   * a cast in get().
   */
  public static RootPresenterFactory create(
      Provider getProfileUseCaseProvider,
      Provider misaLioDataMenuBuilderProvider,
      Provider factoryProvider,
      Provider saveMisaLioDataOptionUseCaseProvider) {
    return new RootPresenterFactory(getProfileUseCaseProvider, misaLioDataMenuBuilderProvider, factoryProvider, saveMisaLioDataOptionUseCaseProvider);
  }

  /**
   * Forwards the use cases to the constructor in the same order, profile first and save-option
   * last, with no null checks.
   */
  public static MisaLioRootViewModel newInstance(GetProfileUseCase getProfileUseCase,
      KycOptionMenuBuilder misaLioDataMenuBuilder, LenderCompanyRouter factory,
      SaveMisaLioDataOptionUseCase saveMisaLioDataOptionUseCase) {
    return new MisaLioRootViewModel(getProfileUseCase, misaLioDataMenuBuilder, factory, saveMisaLioDataOptionUseCase);
  }

  /**
   * A failed cast here stops the build before the view model constructor runs.
   */
  @Override
  public MisaLioRootViewModel get() {
    return newInstance(
        (GetProfileUseCase) getProfileUseCaseProvider.get(),
        (KycOptionMenuBuilder) misaLioDataMenuBuilderProvider.get(),
        (LenderCompanyRouter) factoryProvider.get(),
        (SaveMisaLioDataOptionUseCase) saveMisaLioDataOptionUseCaseProvider.get());
  }
}
