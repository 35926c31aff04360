/*
 * Serializable Gson model of one investment made under an auto-investment criterion: the
 * campaign's id, uuid, name, slug and status, the user id, the amount invested, the investment
 * date as raw text, and a nested LastInvestmentProgress for the latest repayment state. Every
 * field except campaignSlug has a getter.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Data implements Serializable {
    @SerializedName("user_id")
    private int userId;
    @SerializedName("campaign_id")
    private int campaignId;
    @SerializedName("campaign_uuid")
    private String campaignUuid;
    @SerializedName("investment_amount")
    private double investmentAmount;
    /**
     * Gson parses this as a nested object, and it is null when last_investment_progress is absent,
     * so callers must check it before reading its fields.
     */
    @SerializedName("last_investment_progress")
    private LastInvestmentProgress lastInvestmentProgress;
    @SerializedName("campaign_name")
    private String campaignName;
    @SerializedName("campaign_slug")
    private String campaignSlug;
    @SerializedName("campaign_status")
    private String campaignStatus;
    /**
     * Stored as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("investment_date")
    private String investmentDate;


    public int getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignStatus() {
        return campaignStatus;
    }

    public String getCampaignUuid() {
        return campaignUuid;
    }

    public double getInvestmentAmount() {
        return investmentAmount;
    }

    public String getInvestmentDate() {
        return investmentDate;
    }

    public LastInvestmentProgress getLastInvestmentProgress() {
        return lastInvestmentProgress;
    }

    public int getUserId() {
        return userId;
    }
}
