package com.evvetra.lender.ui.misalio.root;

import Dd.d_2;

import Ud.a_2;

import menu.KycOptionMenuBuilder;

import viewmodel.ViewModelFactory;

import auth.GetProfileUseCase;
import app.kyc.SaveMisaLioDataOptionUseCase;

/**
 * Builds a MisaLioRootViewModel from a profile use case, the menu builder, the view model
 * factory and the save-option use case.
 */
public final class RootPresenterFactory implements d_2 {
  private final a_2 getProfileUseCaseProvider;

  private final a_2 misaLioDataMenuBuilderProvider;

  private final a_2 factoryProvider;

  private final a_2 saveMisaLioDataOptionUseCaseProvider;

  public RootPresenterFactory(a_2 getProfileUseCaseProvider,
      a_2 misaLioDataMenuBuilderProvider,
      a_2 factoryProvider,
      a_2 saveMisaLioDataOptionUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.misaLioDataMenuBuilderProvider = misaLioDataMenuBuilderProvider;
    this.factoryProvider = factoryProvider;
    this.saveMisaLioDataOptionUseCaseProvider = saveMisaLioDataOptionUseCaseProvider;
  }

  /**
   * The argument order must match the constructor; all parameters are a_2, so a swap only fails at
   * a cast in get().
   */
  public static RootPresenterFactory create(
      a_2 getProfileUseCaseProvider,
      a_2 misaLioDataMenuBuilderProvider,
      a_2 factoryProvider,
      a_2 saveMisaLioDataOptionUseCaseProvider) {
    return new RootPresenterFactory(getProfileUseCaseProvider, misaLioDataMenuBuilderProvider, factoryProvider, saveMisaLioDataOptionUseCaseProvider);
  }

  public static MisaLioRootViewModel newInstance(GetProfileUseCase getProfileUseCase,
      KycOptionMenuBuilder misaLioDataMenuBuilder, ViewModelFactory factory,
      SaveMisaLioDataOptionUseCase saveMisaLioDataOptionUseCase) {
    return new MisaLioRootViewModel(getProfileUseCase, misaLioDataMenuBuilder, factory, saveMisaLioDataOptionUseCase);
  }

  /**
   * Resolves each provider on every call, so each root view model gets whatever scope each
   * provider gives.
   */
  @Override
  public MisaLioRootViewModel get() {
    return newInstance(
        (GetProfileUseCase) getProfileUseCaseProvider.get(),
        (KycOptionMenuBuilder) misaLioDataMenuBuilderProvider.get(),
        (ViewModelFactory) factoryProvider.get(),
        (SaveMisaLioDataOptionUseCase) saveMisaLioDataOptionUseCaseProvider.get());
  }
}
