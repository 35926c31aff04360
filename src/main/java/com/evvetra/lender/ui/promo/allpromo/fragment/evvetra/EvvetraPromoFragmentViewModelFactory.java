package com.evvetra.lender.ui.promo.allpromo.fragment.evvetra;

import promo.PromoMapper;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

/**
 * Builds EvvetraPromoListViewModel from a search use case and a promo mapper, in that order.
 */
public final class EvvetraPromoFragmentViewModelFactory implements d_2<EvvetraPromoListViewModel> {
    private final a_2<SearchPromosUseCase> useCaseProvider;
    private final a_2<PromoMapper> mapperProvider;

    public EvvetraPromoFragmentViewModelFactory(a_2<SearchPromosUseCase> useCaseProvider,a_2<PromoMapper> mapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static EvvetraPromoFragmentViewModelFactory create(a_2<SearchPromosUseCase> useCaseProvider,a_2<PromoMapper> mapperProvider) {
        return new EvvetraPromoFragmentViewModelFactory(useCaseProvider,mapperProvider);
    }


    public static EvvetraPromoListViewModel newInstance(SearchPromosUseCase searchPromosUseCase, PromoMapper promoMapper) {
        return new EvvetraPromoListViewModel(searchPromosUseCase, promoMapper);
    }

    @Override
    public EvvetraPromoListViewModel get() {
        // Resolves both providers on each call, and the new view model gets whichever instances
        // they return.
        return newInstance(useCaseProvider.get(), mapperProvider.get());
    }
}
