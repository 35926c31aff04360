/*
 * Builds HomeDashboardViewModel instances for injection from three providers: the GetTKBUseCase
 * and the Mark and Observe coach-mark use cases. Each get call reads every provider and passes the
 * values to newInstance, which calls the constructor in the same order. create is a static
 * shortcut for the constructor.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard;

import app.coachmark.MarkCoachMarkShownUseCase;
import app.coachmark.ObserveCoachMarkShownUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tkb.GetTKBUseCase;

public final class Dashboard_Factory implements Factory<HomeDashboardViewModel> {
  private final Provider<GetTKBUseCase> getTKBUseCaseProvider;

  private final Provider<MarkCoachMarkShownUseCase> markCoachMarkShownUseCaseProvider;

  private final Provider<ObserveCoachMarkShownUseCase> observeCoachMarkShownUseCaseProvider;

  public Dashboard_Factory(Provider<GetTKBUseCase> getTKBUseCaseProvider,
      Provider<MarkCoachMarkShownUseCase> markCoachMarkShownUseCaseProvider,
      Provider<ObserveCoachMarkShownUseCase> observeCoachMarkShownUseCaseProvider) {
    this.getTKBUseCaseProvider = getTKBUseCaseProvider;
    this.markCoachMarkShownUseCaseProvider = markCoachMarkShownUseCaseProvider;
    this.observeCoachMarkShownUseCaseProvider = observeCoachMarkShownUseCaseProvider;
  }

  @Override
  public HomeDashboardViewModel get() {
    // The order TKB, mark, observe matches newInstance's parameters, so changing the view model's
    // constructor means updating this call, create and newInstance together.
    return newInstance(getTKBUseCaseProvider.get(), markCoachMarkShownUseCaseProvider.get(), observeCoachMarkShownUseCaseProvider.get());
  }

  public static Dashboard_Factory create(Provider<GetTKBUseCase> getTKBUseCaseProvider,
      Provider<MarkCoachMarkShownUseCase> markCoachMarkShownUseCaseProvider,
      Provider<ObserveCoachMarkShownUseCase> observeCoachMarkShownUseCaseProvider) {
    return new Dashboard_Factory(getTKBUseCaseProvider, markCoachMarkShownUseCaseProvider, observeCoachMarkShownUseCaseProvider);
  }

  public static HomeDashboardViewModel newInstance(GetTKBUseCase getTKBUseCase,
      MarkCoachMarkShownUseCase markCoachMarkShownUseCase,
      ObserveCoachMarkShownUseCase observeCoachMarkShownUseCase) {
    return new HomeDashboardViewModel(getTKBUseCase, markCoachMarkShownUseCase, observeCoachMarkShownUseCase);
  }
}
