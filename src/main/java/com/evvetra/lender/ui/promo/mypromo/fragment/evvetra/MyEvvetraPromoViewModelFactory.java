/*
 * Builds an EvvetraPromoViewModel from two stored providers, search promos and promo cancel;
 * nothing is fetched from them until get() runs, and create is a plain static alias for the
 * constructor.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.evvetra;

import app.promo.usecase.PromoCancelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class MyEvvetraPromoViewModelFactory
    implements Factory {


    /**
     * Source of the SearchPromosUseCase passed first to the view model.
     */
    private final Provider useCaseProvider;

    private final Provider promoCancelUseCaseProvider;

    public MyEvvetraPromoViewModelFactory(Provider useCaseProvider, Provider promoCancelUseCaseProvider) {
        this.useCaseProvider = useCaseProvider;
        this.promoCancelUseCaseProvider = promoCancelUseCaseProvider;
    }

    public static MyEvvetraPromoViewModelFactory create(Provider useCaseProvider, Provider promoCancelUseCaseProvider) {
        return new MyEvvetraPromoViewModelFactory(useCaseProvider, promoCancelUseCaseProvider);
    }

    /**
     * The cancel use case is passed second, matching the constructor order of
     * EvvetraPromoViewModel.
     */
    public static EvvetraPromoViewModel newInstance(SearchPromosUseCase searchUseCase, PromoCancelUseCase applyUseCase) {
        return new EvvetraPromoViewModel(searchUseCase, applyUseCase);
    }

    @Override
    public EvvetraPromoViewModel get() {
        // Every get() reads both providers afresh and constructs a new view model; a mistyped
        // provider result throws ClassCastException at its cast.
        return newInstance((SearchPromosUseCase) useCaseProvider.get(), (PromoCancelUseCase) promoCancelUseCaseProvider.get());
    }

}
