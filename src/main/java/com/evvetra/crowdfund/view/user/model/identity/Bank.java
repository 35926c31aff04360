/*
 * Holds one bank entry as Gson reads it: an id and a display name, then name and code pairs for
 * several payment providers, each under its own key. All fields are public, so code may read them
 * directly as well as through the two getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Bank implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Each provider pair is read on its own; a missing key leaves that field null, and nothing
     * here falls back to the display name.
     */
    @SerializedName("bni_name")
    public String bni_name;

    @SerializedName("bni_clearing_code")
    public String bni_clearing_code;

    @SerializedName("bni_interbank_code")
    public String bni_interbank_code;

    @SerializedName("bni_rtgs_code")
    public String bni_rtgs_code;

    @SerializedName("permata_name")
    public String permata_name;

    @SerializedName("permata_code")
    public String permata_code;

    @SerializedName("xendit_name")
    public String xendit_name;

    @SerializedName("xendit_code")
    public String xendit_code;

    @SerializedName("oy_bank_name")
    public String oy_bank_name;

    @SerializedName("oy_code")
    public String oy_code;

    @SerializedName("bca_bank_name")
    public String bca_bank_name;

    @SerializedName("bca_code")
    public String bca_code;

    @SerializedName("tanamduit_name")
    public String tanamduit_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
