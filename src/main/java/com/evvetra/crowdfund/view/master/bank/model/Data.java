/*
 * Holds one bank entry as parsed by Gson: an id, a display name and several name and code pairs,
 * each pair under its own key prefix. The fields are public, so callers can read them directly as
 * well as through the two getters.
 */
package com.evvetra.crowdfund.view.master.bank.model;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public int id;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;

    @SerializedName("tanamduit_name")
    public String tanamduit_name;

    @SerializedName("permata_name")
    public String permata_name;

    @SerializedName("permata_code")
    public String permata_code;

    @SerializedName("xendit_name")
    public String xendit_name;

    @SerializedName("xendit_code")
    public String xendit_code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
