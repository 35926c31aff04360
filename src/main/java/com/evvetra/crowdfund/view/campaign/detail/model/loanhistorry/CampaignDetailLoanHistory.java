/*
 * Gson wrapper for a campaign's loan history response, holding the single Data object found under
 * the data key.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.loanhistorry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CampaignDetailLoanHistory implements Serializable {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
