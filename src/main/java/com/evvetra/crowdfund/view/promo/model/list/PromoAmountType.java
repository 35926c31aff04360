/*
 * Name/value string pair for the amount type of a listed promo, filled by Gson; it declares no
 * getters.
 */
package com.evvetra.crowdfund.view.promo.model.list;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PromoAmountType implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;
}
