package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria;

import java.io.Serializable;

import jd.c_2;

/**
 * One investment made under a criterion. Dates stay as the server's strings and are not parsed
 * here.
 */
public class Data implements Serializable {
    @c_2("user_id")
    private int userId;
    @c_2("campaign_id")
    private int campaignId;
    @c_2("campaign_uuid")
    private String campaignUuid;
    @c_2("investment_amount")
    private double investmentAmount;
    /**
     * May be null when the server sends no progress, so callers must check before reading it.
     */
    @c_2("last_investment_progress")
    private LastInvestmentProgress lastInvestmentProgress;
    @c_2("campaign_name")
    private String campaignName;
    @c_2("campaign_slug")
    private String campaignSlug;
    @c_2("campaign_status")
    private String campaignStatus;
    @c_2("investment_date")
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
