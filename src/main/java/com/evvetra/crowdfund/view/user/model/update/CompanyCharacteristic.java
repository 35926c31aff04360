/*
 * Holds one company characteristic option from JSON: an int id, a display name, and a separate
 * tanamduit_code string kept beside the local id.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class CompanyCharacteristic {
    @SerializedName("company_characteristic_id")
    private int company_characteristic_id;

    @SerializedName("company_characteristic_name")
    private String company_characteristic_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
