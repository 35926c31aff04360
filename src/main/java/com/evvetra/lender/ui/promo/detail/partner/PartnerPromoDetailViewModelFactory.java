package com.evvetra.lender.ui.promo.detail.partner;

import app.promo.usecase.PromoWithUrlUseCase;
import usecase.TakePromoUseCase;

import Dd.d_2;

import Ud.a_2;

import android.content.Context;

public final class PartnerPromoDetailViewModelFactory
    implements d_2 {


    private final a_2 contextProvider;

    private final a_2 detailUseCaseProvider;

    private final a_2 dependencyProvider;

    public PartnerPromoDetailViewModelFactory(a_2 contextProvider, a_2 detailUseCaseProvider, a_2 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Order is context, detail use case, then take-promo use case, matching the casts in get().
     */
    public static PartnerPromoDetailViewModelFactory create(a_2 contextProvider, a_2 detailUseCaseProvider, a_2 dependencyProvider) {
        return new PartnerPromoDetailViewModelFactory(contextProvider, detailUseCaseProvider, dependencyProvider);
    }

    public static PartnerPromoDetailViewModel newInstance(Context context, PromoWithUrlUseCase promoUseCase, TakePromoUseCase takePromoUseCase) {
        return new PartnerPromoDetailViewModel(context, promoUseCase, takePromoUseCase);
    }

    @Override
    public PartnerPromoDetailViewModel get() {
        // The Context comes from a provider instead of being stored, so each view model gets
        // whatever that provider returns at call time. Wrong ordering shows up only as a
        // ClassCastException.
        return newInstance((Context) contextProvider.get(), (PromoWithUrlUseCase) detailUseCaseProvider.get(), (TakePromoUseCase) dependencyProvider.get());
    }

}
