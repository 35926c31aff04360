/*
 * Dagger factory that builds an AllPromoListViewModel from a SearchPromosUseCase and a
 * TakePromoUseCase. get resolves both providers and newInstance passes them to the constructor by
 * position.
 */
package com.evvetra.lender.ui.promo.allpromo.fragment.all;

import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

/**
 * Builds AllPromoListViewModel. It takes the same two dependencies as the Evvetra promo factory.
 */
public final class AllPromoFragmentViewModelFactory implements Factory<AllPromoListViewModel> {
    private final Provider<SearchPromosUseCase> useCaseProvider;
    /**
     * Despite its name, this field holds the TakePromoUseCase provider.
     */
    private final Provider<TakePromoUseCase> mapperProvider;

    public AllPromoFragmentViewModelFactory(Provider<SearchPromosUseCase> useCaseProvider,Provider<TakePromoUseCase> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static AllPromoFragmentViewModelFactory create(Provider<SearchPromosUseCase> useCaseProvider,Provider<TakePromoUseCase> mapperProvider) {
        return new AllPromoFragmentViewModelFactory(useCaseProvider,mapperProvider);
    }


    /**
     * The two parameter types differ, so swapping them against the constructor would fail to
     * compile.
     */
    public static AllPromoListViewModel newInstance(SearchPromosUseCase searchPromosUseCase, TakePromoUseCase promoMapper) {
        return new AllPromoListViewModel(searchPromosUseCase, promoMapper);
    }

    @Override
    public AllPromoListViewModel get() {
        // Both providers are resolved on each call, and a new view model is returned.
        return newInstance(useCaseProvider.get(), mapperProvider.get());
    }
}
