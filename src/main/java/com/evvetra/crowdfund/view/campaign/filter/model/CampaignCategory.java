/*
 * Gson model for a campaign filter category: a numeric id, a parent id kept as a string, a display
 * name and a selected flag read from JSON.
 */
package com.evvetra.crowdfund.view.campaign.filter.model;

import com.google.gson.annotations.SerializedName;

public class CampaignCategory {

    /**
     * Unlike the other fields, id is public and can be written directly as well as read through
     * getId.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("parent_id")
    private String parent_id;

    @SerializedName("category_name")
    private String category_name;

    /**
     * Selection is read from the JSON key isSelected, and there is no setter, so this class offers
     * no way to change it after deserialization.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    public String getCategoryName() {
        return category_name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
