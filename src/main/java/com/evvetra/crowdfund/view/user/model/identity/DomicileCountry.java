/*
 * Same fields as Country: an int id, a name and an external country code string, public and filled
 * by Gson.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DomicileCountry implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("country_name")
    public String country_name;

    @SerializedName("bca_country_code")
    public String bca_country_code;
}
