package com.evvetra.crowdfund.view.campaign.detail.model.emloyeeloanlistdebitor;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Response model for the employee loan debtor list, filled by the JSON binder from the keys named
 * in each JsonKey.
 */
public class CampaignEmployeeLoanListDebitor implements Serializable {
    /**
     * Paging values arrive as strings, unlike total, so parse them before doing arithmetic.
     */
    @JsonKey("limit")
    private String limit;

    @JsonKey("offset")
    private String offset;

    @JsonKey("total")
    private int total;

    @JsonKey("total_loan_amount_approved")
    private long total_loan_amount_approved;

    @JsonKey("data")
    private List<Data> data;

    /**
     * Returns the raw list type, so callers must cast each element to Data themselves.
     */
    public List getData() {
        return data;
    }
}
