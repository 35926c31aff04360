/*
 * Builds an AllPromoViewModel from a SearchPromosUseCase provider and a PromoCancelUseCase
 * provider; the constructor and create only keep them, and get() reads both, casts them and passes
 * them to newInstance in that order.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.all;

import app.promo.usecase.PromoCancelUseCase;

import dagger.internal.Factory;


import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class MyAllPromoViewModelFactory
    implements Factory {


    private final javax.inject.Provider useCaseProvider;

    private final javax.inject.Provider promoCancelUseCaseProvider;

    public MyAllPromoViewModelFactory(javax.inject.Provider useCaseProvider, javax.inject.Provider promoCancelUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.promoCancelUseCaseProvider = promoCancelUseCaseProvider;
    }

    public static MyAllPromoViewModelFactory create(javax.inject.Provider useCaseProvider, javax.inject.Provider promoCancelUseCaseProvider) {
        return new MyAllPromoViewModelFactory(useCaseProvider, promoCancelUseCaseProvider);
    }

    /**
     * Same dependency pair as the Evvetra variant, but it builds an AllPromoViewModel.
     */
    public static AllPromoViewModel newInstance(SearchPromosUseCase searchUseCase, PromoCancelUseCase applyUseCase) {
        return new AllPromoViewModel(searchUseCase, applyUseCase);
    }

    @Override
    public AllPromoViewModel get() {
        // Both providers are read on every call, so each get() returns a separate view model; a
        // provider of the wrong type fails with ClassCastException at its cast.
        return newInstance((SearchPromosUseCase) useCaseProvider.get(), (PromoCancelUseCase) promoCancelUseCaseProvider.get());
    }

}
