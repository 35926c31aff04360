/*
 * Builds a PartnerPromoDetailViewModel that needs an Android Context besides the promo detail and
 * take-promo use cases; get() reads the three stored providers in constructor order and passes the
 * results to newInstance.
 */
package com.evvetra.lender.ui.promo.detail.partner;

import app.promo.usecase.PromoWithUrlUseCase;
import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class PartnerPromoDetailViewModelFactory
    implements Factory {


    /**
     * Supplies the Context passed first to the view model; its value is taken from this provider
     * on each get(), not when the factory is built.
     */
    private final Provider contextProvider;

    private final Provider detailUseCaseProvider;

    private final Provider takePromoUseCaseProvider;

    public PartnerPromoDetailViewModelFactory(Provider contextProvider, Provider detailUseCaseProvider, Provider takePromoUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.takePromoUseCaseProvider = takePromoUseCaseProvider;
    }

    public static PartnerPromoDetailViewModelFactory create(Provider contextProvider, Provider detailUseCaseProvider, Provider takePromoUseCaseProvider) {
        return new PartnerPromoDetailViewModelFactory(contextProvider, detailUseCaseProvider, takePromoUseCaseProvider);
    }

    public static PartnerPromoDetailViewModel newInstance(Context context, PromoWithUrlUseCase promoUseCase, TakePromoUseCase takePromoUseCase) {
        return new PartnerPromoDetailViewModel(context, promoUseCase, takePromoUseCase);
    }

    @Override
    public PartnerPromoDetailViewModel get() {
        // A provider returning another type makes its cast throw ClassCastException before any
        // view model is built.
        return newInstance((Context) contextProvider.get(), (PromoWithUrlUseCase) detailUseCaseProvider.get(), (TakePromoUseCase) takePromoUseCaseProvider.get());
    }

}
