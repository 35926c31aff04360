package com.evvetra.lender.ui.promo.allpromo.fragment.partner;

import usecase.TakePromoUseCase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class PartnerPromoViewModelFactory
    implements d_2 {


    private final a_2 useCaseProvider;

    private final a_2 dependencyProvider;

    public PartnerPromoViewModelFactory(a_2 useCaseProvider, a_2 dependencyProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Each get() builds a fresh view model; the providers are kept and only queried at that point.
     */
    public static PartnerPromoViewModelFactory create(a_2 useCaseProvider, a_2 dependencyProvider) {
        return new PartnerPromoViewModelFactory(useCaseProvider, dependencyProvider);
    }

    public static PartnerPromoListViewModel newInstance(SearchPromosUseCase searchUseCase, TakePromoUseCase takePromoUseCase) {
        return new PartnerPromoListViewModel(searchUseCase, takePromoUseCase);
    }

    @Override
    public PartnerPromoListViewModel get() {
        // The casts rely on the binding order: the first provider must yield a SearchPromosUseCase
        // and the second a TakePromoUseCase, or a ClassCastException is thrown here.
        return newInstance((SearchPromosUseCase) useCaseProvider.get(), (TakePromoUseCase) dependencyProvider.get());
    }

}
