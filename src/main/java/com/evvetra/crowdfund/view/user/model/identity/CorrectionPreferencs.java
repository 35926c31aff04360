/*
 * Name and value pair, both strings, filled by Gson and nested inside a Corrections record.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CorrectionPreferencs implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;
}
