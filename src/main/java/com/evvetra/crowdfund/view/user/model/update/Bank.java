/*
 * Describes one bank as received in JSON: an int id, a display name, and three code and name
 * string pairs, each keyed by provider. Gson sets the private fields by reflection.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class Bank {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("permata_code")
    private String permata_code;

    @SerializedName("permata_name")
    private String permata_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;

    @SerializedName("tanamduit_name")
    private String tanamduit_name;

    @SerializedName("xendit_code")
    private String xendit_code;

    @SerializedName("xendit_name")
    private String xendit_name;
}
