/*
 * Marital status lookup entry: an int id and a display name, filled by Gson into public fields and
 * also exposed by getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MaritalStatus implements Serializable {

    @SerializedName("marital_status_id")
    public int marital_status_id ;

    @SerializedName("marital_status_name")
    public String marital_status_name ;

    public int getMaritalStatusId() {
        return marital_status_id;
    }

    public String getMaritalStatusName() {
        return marital_status_name;
    }
}
