package com.evvetra.crowdfund.view.campaign.filter.model;

import json.JsonKey;

/**
 * Filter category; selection state is carried in isSelected.
 */
public class CampaignCategory {

    /**
     * Public, unlike the other fields, so it can be read directly as well as through getId.
     */
    @JsonKey("id")
    public int id;

    @JsonKey("parent_id")
    private String parent_id;

    @JsonKey("category_name")
    private String category_name;

    @JsonKey("isSelected")
    private boolean isSelected;

    public String getCategoryName() {
        return category_name;
    }

    public int getId() {
        return id;
    }
}
