/*
 * Dagger factory for EvvetraPromoListViewModel. It stores a SearchPromosUseCase provider and a
 * TakePromoUseCase provider and resolves both whenever get is called.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.evvetra;

import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

/**
 * Builds EvvetraPromoListViewModel from a search use case and a promo mapper, in that order.
 */
public final class EvvetraPromoFragmentViewModelFactory implements Factory<EvvetraPromoListViewModel> {
    private final Provider<SearchPromosUseCase> useCaseProvider;
    /**
     * Named mapperProvider but typed as a TakePromoUseCase provider; the type is what Dagger
     * matches on.
     */
    private final Provider<TakePromoUseCase> mapperProvider;

    public EvvetraPromoFragmentViewModelFactory(Provider<SearchPromosUseCase> useCaseProvider,Provider<TakePromoUseCase> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static EvvetraPromoFragmentViewModelFactory create(Provider<SearchPromosUseCase> useCaseProvider,Provider<TakePromoUseCase> mapperProvider) {
        return new EvvetraPromoFragmentViewModelFactory(useCaseProvider,mapperProvider);
    }


    /**
     * The distinct parameter types mean that a wrong order against the constructor is a compile
     * error.
     */
    public static EvvetraPromoListViewModel newInstance(SearchPromosUseCase searchPromosUseCase, TakePromoUseCase promoMapper) {
        return new EvvetraPromoListViewModel(searchPromosUseCase, promoMapper);
    }

    @Override
    public EvvetraPromoListViewModel get() {
        // Nothing is cached, so each call resolves both providers again and builds a separate view
        // model.
        return newInstance(useCaseProvider.get(), mapperProvider.get());
    }
}
