/*
 * Builds a PromoDetailHistoryViewModel from a single PromoWithUrlUseCase provider that is read
 * only when get() runs; create and the constructor just keep the provider.
 */
package com.evvetra.lender.ui.promo.detail.history;

import app.promo.usecase.PromoWithUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoDetailHistoryViewModelFactory
    implements Factory {


    private final Provider detailUseCaseProvider;

    public PromoDetailHistoryViewModelFactory(
        final Provider detailUseCaseProvider
    ) {
        this.detailUseCaseProvider = detailUseCaseProvider;
    }

    public static PromoDetailHistoryViewModelFactory create(
        final Provider detailUseCaseProvider
    ) {
        return new PromoDetailHistoryViewModelFactory(detailUseCaseProvider
        );
    }

    public static PromoDetailHistoryViewModel newInstance(PromoWithUrlUseCase getPromoUseCase) {
        return new PromoDetailHistoryViewModel(getPromoUseCase);
    }

    @Override
    public PromoDetailHistoryViewModel get() {
        // Every call reads the provider again and constructs a new view model, casting its result
        // to PromoWithUrlUseCase.
        return newInstance((PromoWithUrlUseCase) detailUseCaseProvider.get());
    }

}
