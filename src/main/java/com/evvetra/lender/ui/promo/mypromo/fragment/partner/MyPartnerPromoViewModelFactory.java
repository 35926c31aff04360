/*
 * Builds a PartnerPromoViewModel from a single SearchPromosUseCase provider, read lazily in get();
 * create and the constructor only store it.
 */
package com.evvetra.lender.ui.promo.mypromo.fragment.partner;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class MyPartnerPromoViewModelFactory
    implements Factory {


    private final Provider useCaseProvider;

    public MyPartnerPromoViewModelFactory(
        final Provider useCaseProvider
    ) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MyPartnerPromoViewModelFactory create(
        final Provider useCaseProvider
    ) {
        return new MyPartnerPromoViewModelFactory(useCaseProvider
        );
    }

    public static PartnerPromoViewModel newInstance(SearchPromosUseCase searchUseCase) {
        return new PartnerPromoViewModel(searchUseCase);
    }

    @Override
    public PartnerPromoViewModel get() {
        // Each call reads the provider again and returns a new view model built from its result; a
        // provider of another type fails the cast with ClassCastException.
        return newInstance((SearchPromosUseCase) useCaseProvider.get());
    }

}
