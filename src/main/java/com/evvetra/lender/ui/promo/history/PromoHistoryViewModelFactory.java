package com.evvetra.lender.ui.promo.history;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class PromoHistoryViewModelFactory
    implements d_2 {


    private final a_2 useCaseProvider;

    public PromoHistoryViewModelFactory(a_2 useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static PromoHistoryViewModelFactory create(a_2 useCaseProvider) {
        return new PromoHistoryViewModelFactory(useCaseProvider);
    }

    public static PromoHistoryViewModel newInstance(SearchPromosUseCase searchUseCase) {
        return new PromoHistoryViewModel(searchUseCase);
    }

    @Override
    public PromoHistoryViewModel get() {
        // The provider must yield a SearchPromosUseCase; a new view model is returned per call.
        return newInstance((SearchPromosUseCase) useCaseProvider.get());
    }

}
