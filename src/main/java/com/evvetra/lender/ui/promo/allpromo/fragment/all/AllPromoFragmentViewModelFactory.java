package com.evvetra.lender.ui.promo.allpromo.fragment.all;

import promo.PromoMapper;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

/**
 * Builds AllPromoListViewModel. It takes the same two dependencies as the Evvetra promo factory.
 */
public final class AllPromoFragmentViewModelFactory implements d_2<AllPromoListViewModel> {
    private final a_2<SearchPromosUseCase> useCaseProvider;
    private final a_2<PromoMapper> mapperProvider;

    public AllPromoFragmentViewModelFactory(a_2<SearchPromosUseCase> useCaseProvider,a_2<PromoMapper> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static AllPromoFragmentViewModelFactory create(a_2<SearchPromosUseCase> useCaseProvider,a_2<PromoMapper> mapperProvider) {
        return new AllPromoFragmentViewModelFactory(useCaseProvider,mapperProvider);
    }


    public static AllPromoListViewModel newInstance(SearchPromosUseCase searchPromosUseCase, PromoMapper promoMapper) {
        return new AllPromoListViewModel(searchPromosUseCase, promoMapper);
    }

    @Override
    public AllPromoListViewModel get() {
        // Every get yields a new view model, with the use case and the mapper fetched from their
        // providers.
        return newInstance(useCaseProvider.get(), mapperProvider.get());
    }
}
