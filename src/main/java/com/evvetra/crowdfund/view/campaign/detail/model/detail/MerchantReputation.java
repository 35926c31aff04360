package com.evvetra.crowdfund.view.campaign.detail.model.detail;

import java.io.Serializable;

import jd.c_2;

/**
 * Serializable so it can travel inside a serialized CampaignDetail; the c_2 names are the keys
 * used for mapping.
 */
public class MerchantReputation implements Serializable {
    @c_2("id")
    private int id;
    @c_2("reputation")
    private String reputation;
    @c_2("reputation_description")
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
