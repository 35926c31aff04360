package com.evvetra.lender.ui.promo.detail.evvetra;

import app.promo.usecase.PromoCancelUseCase;
import app.promo.usecase.PromoWithUrlUseCase;
import usecase.TakePromoUseCase;

import Dd.d_2;

import Ud.a_2;

public final class EvvetraPromoDetailViewModelFactory
    implements d_2 {


    private final a_2 detailUseCaseProvider;

    private final a_2 dependencyProvider;

    private final a_2 historyProvider;

    public EvvetraPromoDetailViewModelFactory(a_2 detailUseCaseProvider, a_2 dependencyProvider, a_2 historyProvider) {
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
        this.historyProvider = historyProvider;
    }

    /**
     * Argument order matters because get() casts each provider to a fixed type.
     */
    public static EvvetraPromoDetailViewModelFactory create(a_2 detailUseCaseProvider, a_2 dependencyProvider, a_2 historyProvider) {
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
