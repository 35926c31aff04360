/*
 * Gson model carrying one campaign UUID string, filled from the campaign_uuid key and null when
 * that key is absent.
 */
package com.evvetra.crowdfund.view.notification;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NotificationCampaignDetail implements Serializable {
    @SerializedName("campaign_uuid")
    private String campaign_uuid;

    public String getCampaignUuid() {
        return this.campaign_uuid;
    }
}
