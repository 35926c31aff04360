/*
 * Name and value pair read by Gson, the same shape as CorrectionPreferencs; only the name has a
 * getter.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Correspondence implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public String getName() {
        return name;
    }
}
