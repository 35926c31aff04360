/*
 * Holds four observable values, three strings and one boolean, that the class itself never writes,
 * so callers both set and observe them through the getters, which return the mutable holders
 * themselves.
 */
package com.evvetra.lender.ui.promo.mypromo;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

public final class MyPromoViewModel extends BaseViewModel {


    /**
     * Each holder starts with no value until someone calls setValue or postValue on it.
     */
    private final MutableLiveData<String> firstLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> secondLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> thirdLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> fourthLiveData = new MutableLiveData<>();

    public MyPromoViewModel() {
        super();
    }


    public final MutableLiveData<String> getFirstLiveData() {
        return firstLiveData;
    }

    public final MutableLiveData<String> getSecondLiveData() {
        return secondLiveData;
    }

    public final MutableLiveData<String> getThirdLiveData() {
        return thirdLiveData;
    }

    public final MutableLiveData<Boolean> getFourthLiveData() {
        return fourthLiveData;
    }

}
