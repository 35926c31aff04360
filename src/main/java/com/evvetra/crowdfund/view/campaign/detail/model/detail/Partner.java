/*
 * Names a campaign's partner by id and name. The SerializedName keys map the fields, and
 * Serializable lets a Partner be written as part of a CampaignDetail. The name is a public field,
 * while the id can only be set.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.detail;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Partner implements Serializable {
    @SerializedName("partner_id")
    private int partner_id;
    @SerializedName("partner_name")
    public String partner_name;

    public void setPartnerId(int partner_id) {
        this.partner_id = partner_id;
    }
}
