package com.evvetra.crowdfund.view.notification;

import java.io.Serializable;

import json.JsonName;

/**
 * Notification payload that carries only a campaign UUID.
 */
public class NotificationCampaignDetail implements Serializable {
    @JsonName("campaign_uuid")
    private String campaign_uuid;

    public String getCampaignUuid() {
        return this.campaign_uuid;
    }
}
