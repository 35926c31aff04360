/*
 * Builds a PromoAndMissionViewModel that combines promo actions with mission data: the factory
 * keeps five providers, and get() reads each one, casts it to its use-case type and passes all
 * five to newInstance. create and the constructor store the providers without calling them, so the
 * use cases are resolved only when a view model is requested.
 */
package com.evvetra.lender.ui.promoandmission;

import app.promo.usecase.PromoCancelUseCase;
import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import com.evvetra.lender.domain.usecase.mission.GetActiveMissionInvestmentUseCase;
import com.evvetra.lender.domain.usecase.mission.GetInActiveMissionInvestmentUseCase;
import com.evvetra.lender.domain.usecase.mission.GetMissionListUseCase;

public final class PromoAndMissionViewModelFactory
    implements Factory {


    private final javax.inject.Provider promoCancelUseCaseProvider;

    private final javax.inject.Provider takePromoUseCaseProvider;

    /**
     * Yields the GetActiveMissionInvestmentUseCase, the third constructor argument, even though
     * its name suggests a general mission source.
     */
    private final javax.inject.Provider missionProvider;

    private final javax.inject.Provider inactiveMissionInvestmentUseCaseProvider;

    /**
     * Yields the GetMissionListUseCase passed last to the view model, not a promo use case.
     */
    private final javax.inject.Provider useCaseProvider;

    public PromoAndMissionViewModelFactory(javax.inject.Provider promoCancelUseCaseProvider, javax.inject.Provider takePromoUseCaseProvider, javax.inject.Provider missionProvider, javax.inject.Provider inactiveMissionInvestmentUseCaseProvider, javax.inject.Provider useCaseProvider) {
        this.promoCancelUseCaseProvider = promoCancelUseCaseProvider;
        this.takePromoUseCaseProvider = takePromoUseCaseProvider;
        this.missionProvider = missionProvider;
        this.inactiveMissionInvestmentUseCaseProvider = inactiveMissionInvestmentUseCaseProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * The five providers are positional: the cancel use case, take-promo, active mission, inactive
     * mission, then the mission list.
     */
    public static PromoAndMissionViewModelFactory create(javax.inject.Provider promoCancelUseCaseProvider, javax.inject.Provider takePromoUseCaseProvider, javax.inject.Provider missionProvider, javax.inject.Provider inactiveMissionInvestmentUseCaseProvider, javax.inject.Provider useCaseProvider) {
        return new PromoAndMissionViewModelFactory(promoCancelUseCaseProvider, takePromoUseCaseProvider, missionProvider, inactiveMissionInvestmentUseCaseProvider, useCaseProvider);
    }

    /**
     * The cancel use case is passed under the name applyPromoUseCase, and the argument order
     * mirrors the view model constructor exactly.
     */
    public static PromoAndMissionViewModel newInstance(PromoCancelUseCase applyPromoUseCase, TakePromoUseCase takePromoUseCase, GetActiveMissionInvestmentUseCase activeMissionInvestmentUseCase, GetInActiveMissionInvestmentUseCase inactiveMissionInvestmentUseCase, GetMissionListUseCase missionListUseCase) {
        return new PromoAndMissionViewModel(applyPromoUseCase, takePromoUseCase, activeMissionInvestmentUseCase, inactiveMissionInvestmentUseCase, missionListUseCase);
    }

    @Override
    public PromoAndMissionViewModel get() {
        // Providers are read left to right on each call and each call produces a new view model;
        // any provider yielding the wrong type fails its cast with ClassCastException.
        return newInstance((PromoCancelUseCase) promoCancelUseCaseProvider.get(), (TakePromoUseCase) takePromoUseCaseProvider.get(), (GetActiveMissionInvestmentUseCase) missionProvider.get(), (GetInActiveMissionInvestmentUseCase) inactiveMissionInvestmentUseCaseProvider.get(), (GetMissionListUseCase) useCaseProvider.get());
    }

}
