/*
 * Builds a PromoCountDownViewModel, despite the factory's banner name, from one stored
 * GetPromoCountDownUseCase provider; get() reads it and hands the result to newInstance.
 */
package com.evvetra.lender.ui.promocountdownbanner;

import app.promo.usecase.GetPromoCountDownUseCase;

import dagger.internal.Factory;

public final class CountdownBannerViewModelFactory
    implements Factory {


    private final javax.inject.Provider useCaseProvider;

    public CountdownBannerViewModelFactory(javax.inject.Provider useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static CountdownBannerViewModelFactory create(
        final javax.inject.Provider useCaseProvider
    ) {
        return new CountdownBannerViewModelFactory(useCaseProvider
        );
    }

    public static PromoCountDownViewModel newInstance(GetPromoCountDownUseCase useCase) {
        return new PromoCountDownViewModel(useCase);
    }

    @Override
    public PromoCountDownViewModel get() {
        // Each call reads the provider afresh and returns a new view model; a wrong provider type
        // throws ClassCastException.
        return newInstance((GetPromoCountDownUseCase) useCaseProvider.get());
    }

}
