/*
 * Builds DashboardViewModel instances from eight providers covering the referral program, wallet,
 * missions, promo countdown, TKB, analytics and coach-mark marking and observing. The constructor
 * and create only store the providers. get resolves all eight on each call in a fixed order, and
 * newInstance forwards them by position to the DashboardViewModel constructor. Field and parameter
 * names do not follow the types they carry, so read the types, not the names, to see which slot is
 * which.
 */
package com.evvetra.lender.ui.home;

import app.injection.usecase.GetReferralProgramUseCase;

import dagger.internal.Factory;

import app.di.factory.GetWalletUseCase;

import javax.inject.Provider;

import tkb.GetTKBUseCase;

import app.promo.usecase.GetPromoCountDownUseCase;

import app.coachmark.MarkCoachMarkShownUseCase;
import app.coachmark.ObserveCoachMarkShownUseCase;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.lender.domain.usecase.mission.FetchMissionUseCase;

public final class HomeViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * First slot: supplies the referral program use case.
   */
  private final Provider<GetReferralProgramUseCase> configProvider;

  /**
   * Second slot: supplies the wallet use case.
   */
  private final Provider<GetWalletUseCase> bannerUseCaseProvider;

  /**
   * Third slot: supplies the mission fetch use case.
   */
  private final Provider<FetchMissionUseCase> promotionUseCaseProvider;

  /**
   * Fourth slot: supplies the promo countdown use case.
   */
  private final Provider<GetPromoCountDownUseCase> missionUseCaseProvider;

  /**
   * Fifth slot: supplies the TKB use case.
   */
  private final Provider<GetTKBUseCase> profileUseCaseProvider;

  /**
   * Sixth slot: supplies the analytics manager.
   */
  private final Provider<AnalyticManager> analyticManagerProvider;

  /**
   * Seventh slot: supplies the use case that marks a coach mark as shown.
   */
  private final Provider<MarkCoachMarkShownUseCase> cardProvider;

  /**
   * Eighth slot: supplies the use case that observes whether a coach mark was shown.
   */
  private final Provider<ObserveCoachMarkShownUseCase> navigationProvider;

  public HomeViewModel_Factory(Provider<GetReferralProgramUseCase> configProvider,
      Provider<GetWalletUseCase> bannerUseCaseProvider,
      Provider<FetchMissionUseCase> promotionUseCaseProvider,
      Provider<GetPromoCountDownUseCase> missionUseCaseProvider,
      Provider<GetTKBUseCase> profileUseCaseProvider,
      Provider<AnalyticManager> analyticManagerProvider,
      Provider<MarkCoachMarkShownUseCase> cardProvider,
      Provider<ObserveCoachMarkShownUseCase> navigationProvider) {
    this.configProvider = configProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.missionUseCaseProvider = missionUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.cardProvider = cardProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolves the eight providers in slot order and builds a new view model on each call; every
    // slot has a distinct type, so a swapped argument fails to compile.
    return newInstance(configProvider.get(), bannerUseCaseProvider.get(), promotionUseCaseProvider.get(), missionUseCaseProvider.get(), profileUseCaseProvider.get(), analyticManagerProvider.get(), cardProvider.get(), navigationProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<GetReferralProgramUseCase> configProvider,
      Provider<GetWalletUseCase> bannerUseCaseProvider,
      Provider<FetchMissionUseCase> promotionUseCaseProvider,
      Provider<GetPromoCountDownUseCase> missionUseCaseProvider,
      Provider<GetTKBUseCase> profileUseCaseProvider,
      Provider<AnalyticManager> analyticManagerProvider,
      Provider<MarkCoachMarkShownUseCase> cardProvider,
      Provider<ObserveCoachMarkShownUseCase> navigationProvider) {
    return new HomeViewModel_Factory(configProvider, bannerUseCaseProvider, promotionUseCaseProvider, missionUseCaseProvider, profileUseCaseProvider, analyticManagerProvider, cardProvider, navigationProvider);
  }

  /**
   * Lets callers build the view model directly from already-resolved dependencies, in the same
   * eight-slot order.
   */
  public static DashboardViewModel newInstance(GetReferralProgramUseCase configUseCase,
      GetWalletUseCase bannerUseCase, FetchMissionUseCase promotionUseCase,
      GetPromoCountDownUseCase missionUseCase, GetTKBUseCase profileUseCase,
      AnalyticManager analyticManager, MarkCoachMarkShownUseCase onboardingCardUseCase,
      ObserveCoachMarkShownUseCase onboardingNavigationUseCase) {
    return new DashboardViewModel(configUseCase, bannerUseCase, promotionUseCase, missionUseCase, profileUseCase, analyticManager, onboardingCardUseCase, onboardingNavigationUseCase);
  }
}
