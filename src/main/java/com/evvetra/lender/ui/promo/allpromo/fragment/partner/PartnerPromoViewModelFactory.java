/*
 * Builds a PartnerPromoListViewModel from two stored providers: get() pulls a SearchPromosUseCase
 * and a TakePromoUseCase and hands them to newInstance in that order, while create and the
 * constructor only keep the providers without calling them.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.partner;

import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class PartnerPromoViewModelFactory
    implements Factory {


    private final Provider useCaseProvider;

    private final Provider takePromoUseCaseProvider;

    public PartnerPromoViewModelFactory(Provider useCaseProvider, Provider takePromoUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.takePromoUseCaseProvider = takePromoUseCaseProvider;
    }

    public static PartnerPromoViewModelFactory create(Provider useCaseProvider, Provider takePromoUseCaseProvider) {
        return new PartnerPromoViewModelFactory(useCaseProvider, takePromoUseCaseProvider);
    }

    public static PartnerPromoListViewModel newInstance(SearchPromosUseCase searchUseCase, TakePromoUseCase takePromoUseCase) {
        return new PartnerPromoListViewModel(searchUseCase, takePromoUseCase);
    }

    @Override
    public PartnerPromoListViewModel get() {
        // Each call asks both providers again and returns a new view model; a provider yielding
        // another type makes its cast throw ClassCastException here.
        return newInstance((SearchPromosUseCase) useCaseProvider.get(), (TakePromoUseCase) takePromoUseCaseProvider.get());
    }

}
