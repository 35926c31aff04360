package com.evvetra.lender.ui.promo.mypromo;

import androidx.lifecycle.z_2;

import base.BaseViewModel;

/**
 * Holds four independent live-data holders that callers observe and post to. This class never
 * writes to them itself.
 */
public final class MyPromoViewModel extends BaseViewModel {


    /**
     * These are final and created once per view model, so observers stay attached for its whole
     * lifetime.
     */
    private final z_2 firstLiveData = new z_2();

    private final z_2 secondLiveData = new z_2();

    private final z_2 thirdLiveData = new z_2();

    private final z_2 fourthLiveData = new z_2();

    public MyPromoViewModel() {
        super();
    }


    public final z_2 getFirstLiveData() {
        return firstLiveData;
    }

    public final z_2 getSecondLiveData() {
        return secondLiveData;
    }

    public final z_2 getThirdLiveData() {
        return thirdLiveData;
    }

    public final z_2 getFourthLiveData() {
        return fourthLiveData;
    }

}
