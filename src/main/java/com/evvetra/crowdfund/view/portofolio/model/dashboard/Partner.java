package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import java.io.Serializable;

import json.JsonName;

/**
 * Lending partner of a campaign. Only the name is readable.
 */
public class Partner implements Serializable {
    @JsonName("id")
    private int id;
    @JsonName("partner_name")
    private String partner_name;

    public String getPartnerName() {
        return this.partner_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPartnerName(String partnerName) {
        this.partner_name = partnerName;
    }
}
