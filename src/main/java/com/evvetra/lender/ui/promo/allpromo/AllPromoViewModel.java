/*
 * View model that holds three untyped LiveData slots for all promos, featured promos and the promo
 * filter. Observers read them through the getters.
 */
package com.evvetra.lender.ui.promo.allpromo;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

public final class AllPromoViewModel extends BaseViewModel {
    /**
     * These fields use raw types, so the compiler does not check what is posted to them; readers
     * must cast to whatever writers store.
     */
    private final MutableLiveData allPromos = new MutableLiveData();
    private final MutableLiveData featuredPromos = new MutableLiveData();

    private final MutableLiveData promoFilter = new MutableLiveData();

    public final MutableLiveData getFeaturedPromos() {
        return this.featuredPromos;
    }

    public final MutableLiveData getAllPromos() {
        return this.allPromos;
    }

    public final MutableLiveData getPromoFilter() {
        return this.promoFilter;
    }
}
