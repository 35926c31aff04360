/*
 * Describes a campaign's platform by id, active flag, logo and name, each mapped to the key in its
 * SerializedName. Only the name can be read back through a getter, and Serializable lets a
 * Platform be written inside a CampaignDetail.
 */
package com.evvetra.crowdfund.view.campaign.detail.model.detail;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Platform implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("is_active")
    private boolean is_active;
    @SerializedName("platform_logo")
    private String platform_logo;
    @SerializedName("platform_name")
    private String platform_name;

    public String getPlatformName() {
        return platform_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The setter is named setActive but writes is_active, whose mapped key stays "is_active".
     */
    public void setActive(boolean active) {
        is_active = active;
    }

    public void setPlatformLogo(String platform_logo) {
        this.platform_logo = platform_logo;
    }

    public void setPlatformName(String platform_name) {
        this.platform_name = platform_name;
    }
}
