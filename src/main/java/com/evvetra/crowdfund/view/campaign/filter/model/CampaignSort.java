/*
 * Model for one campaign sort option with a code, a display name and a mutable selected flag; it
 * is built through the constructor and can also be deserialized with Gson.
 */
package com.evvetra.crowdfund.view.campaign.filter.model;

import com.google.gson.annotations.SerializedName;

public class CampaignSort {

    @SerializedName("campaignSortName")
    private String campaignSortName;

    @SerializedName("code")
    private String code;

    @SerializedName("isSelected")
    private boolean isSelected;

    /**
     * The argument order is code first, then display name, then the selected flag, which differs
     * from the order of the field declarations.
     */
    public CampaignSort(String code, String campaignSortName, boolean isSelected) {
        this.code = code;
        this.campaignSortName = campaignSortName;
        this.isSelected = isSelected;
    }

    public String getCampaignSortName() {
        return campaignSortName;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The only mutable state; it lets a list of sort options toggle which one is selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
