/*
 * Lookup entry for a company characteristic: a numeric id, a display name and an external code
 * string, all public fields filled by Gson, with no getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CompanyCharacteristic implements Serializable {

    @SerializedName("company_characteristic_id")
    public int company_characteristic_id;

    @SerializedName("company_characteristic_name")
    public String company_characteristic_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;
}
