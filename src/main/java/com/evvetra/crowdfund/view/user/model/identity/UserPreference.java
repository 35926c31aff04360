/*
 * Holds one name/value pair of strings, bound by Gson to the JSON keys name and value.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserPreference implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}
