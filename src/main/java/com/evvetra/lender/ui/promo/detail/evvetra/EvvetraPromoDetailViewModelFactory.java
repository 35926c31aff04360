package com.evvetra.lender.ui.promo.detail.evvetra;

import app.promo.usecase.PromoCancelUseCase;
import app.promo.usecase.PromoWithUrlUseCase;
import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvvetraPromoDetailViewModelFactory
    implements Factory {


    private final Provider detailUseCaseProvider;

    private final Provider dependencyProvider;

    private final Provider historyProvider;

    public EvvetraPromoDetailViewModelFactory(Provider detailUseCaseProvider, Provider dependencyProvider, Provider historyProvider) {
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
        this.historyProvider = historyProvider;
    }

    /**
     * Argument order matters because get() casts each provider to a fixed type.
     */
    public static EvvetraPromoDetailViewModelFactory create(Provider detailUseCaseProvider, Provider dependencyProvider, Provider historyProvider) {
        return new EvvetraPromoDetailViewModelFactory(detailUseCaseProvider, dependencyProvider, historyProvider);
    }

    public static EvvetraPromoDetailViewModel newInstance(PromoWithUrlUseCase getPromoUseCase, TakePromoUseCase takePromoUseCase, PromoCancelUseCase applyPromoUseCase) {
        return new EvvetraPromoDetailViewModel(getPromoUseCase, takePromoUseCase, applyPromoUseCase);
    }

    @Override
    public EvvetraPromoDetailViewModel get() {
        // The providers map by position to the get, take and cancel use cases. If two providers
        // are swapped, the cast fails at runtime, not at compile time.
        return newInstance((PromoWithUrlUseCase) detailUseCaseProvider.get(), (TakePromoUseCase) dependencyProvider.get(), (PromoCancelUseCase) historyProvider.get());
    }

}
