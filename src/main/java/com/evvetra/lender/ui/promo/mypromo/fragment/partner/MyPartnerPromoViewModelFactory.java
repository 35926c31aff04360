package com.evvetra.lender.ui.promo.mypromo.fragment.partner;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.lender.domain.usecase.promo.SearchPromosUseCase;

public final class MyPartnerPromoViewModelFactory
    implements d_2 {


    private final a_2 useCaseProvider;

    public MyPartnerPromoViewModelFactory(
        final a_2 useCaseProvider
    ) {
        this.useCaseProvider = useCaseProvider;
    }

    public static MyPartnerPromoViewModelFactory create(
        final a_2 useCaseProvider
    ) {
        return new MyPartnerPromoViewModelFactory(useCaseProvider
        );
    }

    /**
     * Needs only the search use case, unlike the other my-promo factories.
     */
    public static PartnerPromoViewModel newInstance(SearchPromosUseCase searchUseCase) {
        return new PartnerPromoViewModel(searchUseCase);
    }

    @Override
    public PartnerPromoViewModel get() {
        // The provider must supply a SearchPromosUseCase; each call builds a new view model.
        return newInstance((SearchPromosUseCase) useCaseProvider.get());
    }

}
