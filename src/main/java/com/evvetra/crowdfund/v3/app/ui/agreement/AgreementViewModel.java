/*
 * Publishes agreement flags through a LiveData state and forwards quiet updates to the base class
 * loading call.
 */
package com.evvetra.crowdfund.v3.app.ui.agreement;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;
import app.ui2.SingleUseHolder;

public final class AgreementViewModel extends BaseViewModel {
    private final MutableLiveData state = new MutableLiveData();

    public final MutableLiveData getState() {
        return this.state;
    }

    public final void setAgreed(boolean b) {
        // postValue sets the value later on the main thread, so rapid successive posts may deliver
        // only the last one.
        this.state.postValue(new SingleUseHolder(b));
    }

    public final void setAgreedQuietly(boolean b) {
        super.setLoading(b, false);
    }
}
