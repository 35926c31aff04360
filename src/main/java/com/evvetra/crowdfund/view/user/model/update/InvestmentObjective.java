/*
 * Holds one investment objective option from JSON, with an int id, its display name and a
 * tanamduit_code string.
 */
package com.evvetra.crowdfund.view.user.model.update;

import com.google.gson.annotations.SerializedName;

public class InvestmentObjective {
    @SerializedName("investment_objective_id")
    private int investment_objective_id;

    @SerializedName("investment_objective_name")
    private String investment_objective_name;

    @SerializedName("tanamduit_code")
    private String tanamduit_code;
}
