/*
 * Gson model of a partner with an int id and a name. The name is readable through getPartnerName,
 * both can be set, and id stays 0 when the JSON omits it.
 */
package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Partner implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("partner_name")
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
