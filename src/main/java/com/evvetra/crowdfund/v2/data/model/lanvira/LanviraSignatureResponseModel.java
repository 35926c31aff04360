/*
 * Mutable Gson model for the JSON keys name and value, where name is a Boolean. value has a
 * getter, and both fields have setters.
 */
package com.evvetra.crowdfund.v2.data.model.lanvira;

import com.google.gson.annotations.SerializedName;

public final class LanviraSignatureResponseModel {
    @SerializedName("name")
    private Boolean name;
    @SerializedName("value")
    private String value;

    public final String getValue() {
        return value;
    }

    public final void setName(Boolean name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
