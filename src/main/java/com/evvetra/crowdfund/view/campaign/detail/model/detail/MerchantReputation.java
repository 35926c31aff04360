package com.evvetra.crowdfund.view.campaign.detail.model.detail;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable so it can travel inside a serialized CampaignDetail; the SerializedName names are the keys
 * used for mapping.
 */
public class MerchantReputation implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("reputation")
    private String reputation;
    @SerializedName("reputation_description")
    private String reputation_description;

    /**
     * Only reputation is readable; id and the description can be set but not read back.
     */
    public String getReputation() {
        return reputation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReputation(String reputation) {
        this.reputation = reputation;
    }

    public void setReputationDescription(String reputation_description) {
        this.reputation_description = reputation_description;
    }
}
