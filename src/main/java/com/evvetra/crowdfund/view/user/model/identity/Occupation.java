/*
 * Holds an occupation lookup entry read by Gson. The first external code is a string, the second
 * is an int and must be numeric in the JSON, and a third code is a string. The getters expose the
 * id, the name and the last code.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Occupation implements Serializable {

    @SerializedName("occupation_id")
    public int occupation_id ;

    @SerializedName("occupation_name")
    public String occupation_name ;

    @SerializedName("bni_code")
    public String bni_code ;

    @SerializedName("bca_code")
    public int bca_code ;

    @SerializedName("tanamduit_code")
    public String tanamduit_code ;

    public int getOccupationId() {
        return occupation_id;
    }

    public String getOccupationName() {
        return occupation_name;
    }

    public String getTanamduitCode() {
        return tanamduit_code;
    }
}
