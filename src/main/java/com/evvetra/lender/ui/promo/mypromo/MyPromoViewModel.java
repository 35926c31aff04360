package com.evvetra.lender.ui.promo.mypromo;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

/**
 * Holds four independent live-data holders that callers observe and post to. This class never
 * writes to them itself.
 */
public final class MyPromoViewModel extends BaseViewModel {


    /**
     * These are final and created once per view model, so observers stay attached for its whole
     * lifetime.
     */
    private final MutableLiveData firstLiveData = new MutableLiveData();

    private final MutableLiveData secondLiveData = new MutableLiveData();

    private final MutableLiveData thirdLiveData = new MutableLiveData();

    private final MutableLiveData fourthLiveData = new MutableLiveData();

    public MyPromoViewModel() {
        super();
    }


    public final MutableLiveData getFirstLiveData() {
        return firstLiveData;
    }

    public final MutableLiveData getSecondLiveData() {
        return secondLiveData;
    }

    public final MutableLiveData getThirdLiveData() {
        return thirdLiveData;
    }

    public final MutableLiveData getFourthLiveData() {
        return fourthLiveData;
    }

}
