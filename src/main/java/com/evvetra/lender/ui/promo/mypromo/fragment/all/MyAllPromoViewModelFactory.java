package com.evvetra.lender.ui.promo.mypromo.fragment.all;

import app.promo.usecase.PromoCancelUseCase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class MyAllPromoViewModelFactory
    implements d_2 {


    private final a_2 useCaseProvider;

    private final a_2 dependencyProvider;

    public MyAllPromoViewModelFactory(a_2 useCaseProvider, a_2 dependencyProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static MyAllPromoViewModelFactory create(a_2 useCaseProvider, a_2 dependencyProvider) {
        return new MyAllPromoViewModelFactory(useCaseProvider, dependencyProvider);
    }

    /**
     * Same dependency pair as the Evvetra variant, but it builds an AllPromoViewModel.
     */
    public static AllPromoViewModel newInstance(SearchPromosUseCase searchUseCase, PromoCancelUseCase applyUseCase) {
        return new AllPromoViewModel(searchUseCase, applyUseCase);
    }

    @Override
    public AllPromoViewModel get() {
        // Provider order is search, then cancel; swapping them throws ClassCastException on get().
        return newInstance((SearchPromosUseCase) useCaseProvider.get(), (PromoCancelUseCase) dependencyProvider.get());
    }

}
