/*
 * Holds a single name and value pair from JSON, both as text.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class Correspondence {
    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;
}
