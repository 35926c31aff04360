/*
 * Wraps the product list found under the data key; getData hands back that same list, typed raw.
 */
package com.evvetra.crowdfund.view.tanamduit.model.product;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TanamDuitProduct implements Serializable {

    @SerializedName("data")
    private List<? extends Data> data;

    public final List getData() {
        return this.data;
    }
}
