/*
 * Lookup entry for an investment objective: a numeric id, a display name and an external code
 * string, public and filled by Gson, with no getters.
 */
package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InvestmentObjective implements Serializable {

    @SerializedName("investment_objective_id")
    public int investment_objective_id;

    @SerializedName("investment_objective_name")
    public String investment_objective_name;

    @SerializedName("tanamduit_code")
    public String tanamduit_code;
}
