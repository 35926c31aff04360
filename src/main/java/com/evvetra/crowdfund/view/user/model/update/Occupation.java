/*
 * Holds one occupation option from JSON: an int id, a display name and a tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class Occupation {
    @SerializedName("occupation_id")
    private int occupation_id;

    @SerializedName("occupation_name")
    private String occupation_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
