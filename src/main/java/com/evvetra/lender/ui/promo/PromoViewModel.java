/*
 * View model that exposes one Boolean LiveData for promos; it holds no logic of its own.
 */
package com.evvetra.lender.ui.promo;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

public final class PromoViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> promos = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getPromos() {
        return promos;
    }
}
