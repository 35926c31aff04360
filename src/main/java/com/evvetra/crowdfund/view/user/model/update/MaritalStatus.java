/*
 * Holds one marital status option from JSON: an int id and its name, with no tanamduit_code.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class MaritalStatus {
    @SerializedName("marital_status_id")
    private int marital_status_id;

    @SerializedName("marital_status_name")
    private String marital_status_name;
}
