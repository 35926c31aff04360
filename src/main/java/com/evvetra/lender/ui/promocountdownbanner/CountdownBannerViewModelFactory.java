package com.evvetra.lender.ui.promocountdownbanner;

import app.promo.usecase.GetPromoCountDownUseCase;

import Dd.d_2;

public final class CountdownBannerViewModelFactory
    implements d_2 {


    private final Ud.a_2 useCaseProvider;

    public CountdownBannerViewModelFactory(Ud.a_2 useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static CountdownBannerViewModelFactory create(
        final Ud.a_2 useCaseProvider
    ) {
        return new CountdownBannerViewModelFactory(useCaseProvider
        );
    }

    public static PromoCountDownViewModel newInstance(GetPromoCountDownUseCase useCase) {
        return new PromoCountDownViewModel(useCase);
    }

    @Override
    public PromoCountDownViewModel get() {
        // The provider must yield a GetPromoCountDownUseCase; a new view model is returned per
        // call.
        return newInstance((GetPromoCountDownUseCase) useCaseProvider.get());
    }

}
