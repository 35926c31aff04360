/*
 * Builds HomeViewModel instances from providers of the new-version recommendation check and the
 * automatic notification use case. The constructor and create only store the providers; get
 * resolves both on each call, and newInstance passes them to the HomeViewModel constructor,
 * version check first.
 */
package com.evvetra.lender.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.version2.CheckNewVersionRecommendUseCase;
import app.notif.AutomaticNotifUseCase;

public final class HomeSectionViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CheckNewVersionRecommendUseCase> checkNewVersionRecommendUseCaseProvider;

  private final Provider<AutomaticNotifUseCase> automaticNotifUseCaseProvider;

  public HomeSectionViewModel_Factory(
      Provider<CheckNewVersionRecommendUseCase> checkNewVersionRecommendUseCaseProvider,
      Provider<AutomaticNotifUseCase> automaticNotifUseCaseProvider) {
    this.checkNewVersionRecommendUseCaseProvider = checkNewVersionRecommendUseCaseProvider;
    this.automaticNotifUseCaseProvider = automaticNotifUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // A fresh HomeViewModel is made per call; whether the two use cases are shared depends on the
    // providers.
    return newInstance(checkNewVersionRecommendUseCaseProvider.get(), automaticNotifUseCaseProvider.get());
  }

  public static HomeSectionViewModel_Factory create(
      Provider<CheckNewVersionRecommendUseCase> checkNewVersionRecommendUseCaseProvider,
      Provider<AutomaticNotifUseCase> automaticNotifUseCaseProvider) {
    return new HomeSectionViewModel_Factory(checkNewVersionRecommendUseCaseProvider, automaticNotifUseCaseProvider);
  }

  /**
   * Static path for callers already holding both use cases, bypassing the providers.
   */
  public static HomeViewModel newInstance(
      CheckNewVersionRecommendUseCase checkNewVersionRecommendUseCase,
      AutomaticNotifUseCase automaticNotifUseCase) {
    return new HomeViewModel(checkNewVersionRecommendUseCase, automaticNotifUseCase);
  }
}
