package com.evvetra.lender.ui.promo.detail.history;

import app.promo.usecase.PromoWithUrlUseCase;

import Dd.d_2;

import Ud.a_2;

public final class PromoDetailHistoryViewModelFactory
    implements d_2 {


    private final a_2 detailUseCaseProvider;

    public PromoDetailHistoryViewModelFactory(
        final a_2 detailUseCaseProvider
    ) {
        this.detailUseCaseProvider = detailUseCaseProvider;
    }

    /**
     * Takes a single provider, which must supply a PromoWithUrlUseCase.
     */
    public static PromoDetailHistoryViewModelFactory create(
        final a_2 detailUseCaseProvider
    ) {
        return new PromoDetailHistoryViewModelFactory(detailUseCaseProvider
        );
    }

    public static PromoDetailHistoryViewModel newInstance(PromoWithUrlUseCase getPromoUseCase) {
        return new PromoDetailHistoryViewModel(getPromoUseCase);
    }

    @Override
    public PromoDetailHistoryViewModel get() {
        // A new view model is built on every call; the cast fails if the provider yields another
        // type.
        return newInstance((PromoWithUrlUseCase) detailUseCaseProvider.get());
    }

}
