/*
 * Holds one religion option from JSON: an int id, a display name and a tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class Religion {
    @SerializedName("religion_id")
    private int religion_id;

    @SerializedName("religion_name")
    private String religion_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
