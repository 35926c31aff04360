/*
 * Holds a religion lookup entry read by Gson with an id and a name exposed by getters. The first
 * external code is an int, which must be numeric in the JSON. The second is a string, the reverse
 * of Occupation's pair.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Religion implements Serializable {

    @SerializedName("religion_id")
    public int religion_id;

    @SerializedName("religion_name")
    public String religion_name;

    @SerializedName("bni_code")
    public int bni_code;

    @SerializedName("bca_code")
    public String bca_code;

    public int getReligionId() {
        return religion_id;
    }

    public String getReligionName() {
        return religion_name;
    }
}
