/*
 * Builds a PromoHistoryViewModel from a stored SearchPromosUseCase provider; get() reads the
 * provider and hands its result to newInstance.
 */
package com.evvetra.lender.ui.promo.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class PromoHistoryViewModelFactory
    implements Factory {


    private final Provider useCaseProvider;

    public PromoHistoryViewModelFactory(Provider useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static PromoHistoryViewModelFactory create(Provider useCaseProvider) {
        return new PromoHistoryViewModelFactory(useCaseProvider);
    }

    public static PromoHistoryViewModel newInstance(SearchPromosUseCase searchUseCase) {
        return new PromoHistoryViewModel(searchUseCase);
    }

    @Override
    public PromoHistoryViewModel get() {
        // Each call yields a new view model built from whatever the provider returns at that
        // moment.
        return newInstance((SearchPromosUseCase) useCaseProvider.get());
    }

}
