/*
 * A name/value string pair that serves as the amount type of the applied PromoAmount, parsed by
 * Gson from the keys "name" and "value".
 */
package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Type implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
