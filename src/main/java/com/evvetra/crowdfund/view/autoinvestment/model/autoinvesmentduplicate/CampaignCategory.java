/*
 * Serializable Gson model of one campaign category, an int id and a name, used as an element of
 * AutoInvestmentDuplicate's campaign_categories list.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CampaignCategory implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }
}
