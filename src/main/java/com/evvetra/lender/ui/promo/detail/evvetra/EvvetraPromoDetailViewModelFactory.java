/*
 * Builds an EvvetraPromoDetailViewModel from three stored providers: get() reads the
 * PromoWithUrlUseCase, TakePromoUseCase and PromoCancelUseCase providers and passes their results,
 * in that order, to newInstance. create only wraps the constructor, so building the factory never
 * touches the providers.
 */
package com.evvetra.lender.ui.promo.detail.evvetra;

import app.promo.usecase.PromoCancelUseCase;
import app.promo.usecase.PromoWithUrlUseCase;
import usecase.TakePromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvvetraPromoDetailViewModelFactory
    implements Factory {


    private final Provider detailUseCaseProvider;

    private final Provider takePromoUseCaseProvider;

    private final Provider promoCancelUseCaseProvider;

    public EvvetraPromoDetailViewModelFactory(Provider detailUseCaseProvider, Provider takePromoUseCaseProvider, Provider promoCancelUseCaseProvider) {
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.takePromoUseCaseProvider = takePromoUseCaseProvider;
        this.promoCancelUseCaseProvider = promoCancelUseCaseProvider;
    }

    public static EvvetraPromoDetailViewModelFactory create(Provider detailUseCaseProvider, Provider takePromoUseCaseProvider, Provider promoCancelUseCaseProvider) {
        return new EvvetraPromoDetailViewModelFactory(detailUseCaseProvider, takePromoUseCaseProvider, promoCancelUseCaseProvider);
    }

    /**
     * The cancel use case arrives under the name applyPromoUseCase and is passed third to the view
     * model constructor.
     */
    public static EvvetraPromoDetailViewModel newInstance(PromoWithUrlUseCase getPromoUseCase, TakePromoUseCase takePromoUseCase, PromoCancelUseCase applyPromoUseCase) {
        return new EvvetraPromoDetailViewModel(getPromoUseCase, takePromoUseCase, applyPromoUseCase);
    }

    @Override
    public EvvetraPromoDetailViewModel get() {
        // Providers are read left to right on every call, so each get() returns a fresh view
        // model; a provider of the wrong type throws ClassCastException at its cast.
        return newInstance((PromoWithUrlUseCase) detailUseCaseProvider.get(), (TakePromoUseCase) takePromoUseCaseProvider.get(), (PromoCancelUseCase) promoCancelUseCaseProvider.get());
    }

}
