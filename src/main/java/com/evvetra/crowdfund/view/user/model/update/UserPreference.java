package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

/**
 * A name and value pair, both held as Strings, with the same shape as Correspondence.
 */
public class UserPreference {
    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;
}
