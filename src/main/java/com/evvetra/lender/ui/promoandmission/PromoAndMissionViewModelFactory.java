package com.evvetra.lender.ui.promoandmission;

import app.promo.usecase.PromoCancelUseCase;
import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import com.evvetra.lender.domain.usecase.mission.GetActiveMissionInvestmentUseCase;
import com.evvetra.lender.domain.usecase.mission.GetInActiveMissionInvestmentUseCase;
import com.evvetra.lender.domain.usecase.mission.GetMissionListUseCase;

public final class PromoAndMissionViewModelFactory
    implements Factory {


    private final javax.inject.Provider homeUseCaseProvider;

    private final javax.inject.Provider dependencyProvider;

    private final javax.inject.Provider missionProvider;

    private final javax.inject.Provider campaignProvider;

    private final javax.inject.Provider useCaseProvider;

    public PromoAndMissionViewModelFactory(javax.inject.Provider homeUseCaseProvider, javax.inject.Provider dependencyProvider, javax.inject.Provider missionProvider, javax.inject.Provider campaignProvider, javax.inject.Provider useCaseProvider) {
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
        this.missionProvider = missionProvider;
        this.campaignProvider = campaignProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The five providers are positional: the cancel use case, take-promo, active mission, inactive
     * mission, then the mission list. Their field names do not describe what they hold. For
     * example, campaignProvider must yield the inactive mission use case.
     */
    public static PromoAndMissionViewModelFactory create(javax.inject.Provider homeUseCaseProvider, javax.inject.Provider dependencyProvider, javax.inject.Provider missionProvider, javax.inject.Provider campaignProvider, javax.inject.Provider useCaseProvider) {
        return new PromoAndMissionViewModelFactory(homeUseCaseProvider, dependencyProvider, missionProvider, campaignProvider, useCaseProvider);
    }

    public static PromoAndMissionViewModel newInstance(PromoCancelUseCase applyPromoUseCase, TakePromoUseCase takePromoUseCase, GetActiveMissionInvestmentUseCase activeMissionInvestmentUseCase, GetInActiveMissionInvestmentUseCase inactiveMissionInvestmentUseCase, GetMissionListUseCase missionListUseCase) {
        return new PromoAndMissionViewModel(applyPromoUseCase, takePromoUseCase, activeMissionInvestmentUseCase, inactiveMissionInvestmentUseCase, missionListUseCase);
    }

    @Override
    public PromoAndMissionViewModel get() {
        // Every argument is cast from an untyped provider, so a misordered binding is caught only
        // here, as a ClassCastException. A new view model is built on each call.
        return newInstance((PromoCancelUseCase) homeUseCaseProvider.get(), (TakePromoUseCase) dependencyProvider.get(), (GetActiveMissionInvestmentUseCase) missionProvider.get(), (GetInActiveMissionInvestmentUseCase) campaignProvider.get(), (GetMissionListUseCase) useCaseProvider.get());
    }

}
