package com.evvetra.lender.ui.promo.mypromo.fragment.evvetra;

import app.promo.usecase.PromoCancelUseCase;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class MyEvvetraPromoViewModelFactory
    implements d_2 {


    private final a_2 useCaseProvider;

    private final a_2 dependencyProvider;

    public MyEvvetraPromoViewModelFactory(a_2 useCaseProvider, a_2 dependencyProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static MyEvvetraPromoViewModelFactory create(a_2 useCaseProvider, a_2 dependencyProvider) {
        return new MyEvvetraPromoViewModelFactory(useCaseProvider, dependencyProvider);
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
        // The casts depend on provider order: search first, cancel second. A mismatch fails here
        // at runtime.
        return newInstance((SearchPromosUseCase) useCaseProvider.get(), (PromoCancelUseCase) dependencyProvider.get());
    }

}
