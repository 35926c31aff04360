/*
 * Holds one education option from JSON: an int id, a display name and a tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class Education {
    @SerializedName("education_id")
    private int education_id;

    @SerializedName("education_name")
    private String education_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
