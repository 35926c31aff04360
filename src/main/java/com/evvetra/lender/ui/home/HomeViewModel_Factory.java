package com.evvetra.lender.ui.home;

import config.ConfigUseCase;

import Dd.d_2;

import app.di.factory.GetWalletUseCase;

import Ud.a_2;

import tkb.GetTKBUseCase;

import app.promo.usecase.GetPromoCountDownUseCase;

import app.coachmark.MarkCoachMarkShownUseCase;
import app.coachmark.ObserveCoachMarkShownUseCase;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.lender.domain.usecase.mission.FetchMissionUseCase;

/**
 * Builds DashboardViewModel from eight providers. Field names do not match their types:
 * bannerUseCaseProvider holds GetWalletUseCase, promotionUseCaseProvider FetchMissionUseCase,
 * missionUseCaseProvider GetPromoCountDownUseCase, profileUseCaseProvider GetTKBUseCase,
 * cardProvider and navigationProvider the coach mark use cases.
 */
public final class HomeViewModel_Factory implements d_2<DashboardViewModel> {
  private final a_2<ConfigUseCase> configProvider;

  private final a_2<GetWalletUseCase> bannerUseCaseProvider;

  private final a_2<FetchMissionUseCase> promotionUseCaseProvider;

  private final a_2<GetPromoCountDownUseCase> missionUseCaseProvider;

  private final a_2<GetTKBUseCase> profileUseCaseProvider;

  private final a_2<AnalyticManager> analyticManagerProvider;

  private final a_2<MarkCoachMarkShownUseCase> cardProvider;

  private final a_2<ObserveCoachMarkShownUseCase> navigationProvider;

  public HomeViewModel_Factory(a_2<ConfigUseCase> configProvider,
      a_2<GetWalletUseCase> bannerUseCaseProvider,
      a_2<FetchMissionUseCase> promotionUseCaseProvider,
      a_2<GetPromoCountDownUseCase> missionUseCaseProvider,
      a_2<GetTKBUseCase> profileUseCaseProvider,
      a_2<AnalyticManager> analyticManagerProvider,
      a_2<MarkCoachMarkShownUseCase> cardProvider,
      a_2<ObserveCoachMarkShownUseCase> navigationProvider) {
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
    // Positional order matters: each provider feeds the DashboardViewModel parameter at the same
    // position, so reorder fields and arguments together.
    return newInstance(configProvider.get(), bannerUseCaseProvider.get(), promotionUseCaseProvider.get(), missionUseCaseProvider.get(), profileUseCaseProvider.get(), analyticManagerProvider.get(), cardProvider.get(), navigationProvider.get());
  }

  public static HomeViewModel_Factory create(a_2<ConfigUseCase> configProvider,
      a_2<GetWalletUseCase> bannerUseCaseProvider,
      a_2<FetchMissionUseCase> promotionUseCaseProvider,
      a_2<GetPromoCountDownUseCase> missionUseCaseProvider,
      a_2<GetTKBUseCase> profileUseCaseProvider,
      a_2<AnalyticManager> analyticManagerProvider,
      a_2<MarkCoachMarkShownUseCase> cardProvider,
      a_2<ObserveCoachMarkShownUseCase> navigationProvider) {
    return new HomeViewModel_Factory(configProvider, bannerUseCaseProvider, promotionUseCaseProvider, missionUseCaseProvider, profileUseCaseProvider, analyticManagerProvider, cardProvider, navigationProvider);
  }

  /**
   * Parameter names also follow the mismatched naming; the types decide which value goes where,
   * for example the GetWalletUseCase is named bannerUseCase.
   */
  public static DashboardViewModel newInstance(ConfigUseCase configUseCase,
      GetWalletUseCase bannerUseCase, FetchMissionUseCase promotionUseCase,
      GetPromoCountDownUseCase missionUseCase, GetTKBUseCase profileUseCase,
      AnalyticManager analyticManager, MarkCoachMarkShownUseCase onboardingCardUseCase,
      ObserveCoachMarkShownUseCase onboardingNavigationUseCase) {
    return new DashboardViewModel(configUseCase, bannerUseCase, promotionUseCase, missionUseCase, profileUseCase, analyticManager, onboardingCardUseCase, onboardingNavigationUseCase);
  }
}
