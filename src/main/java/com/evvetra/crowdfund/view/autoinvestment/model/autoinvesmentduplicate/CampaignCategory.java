package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

import java.io.Serializable;

import jd.c_2;

/**
 * Campaign category, identified by its id.
 */
public class CampaignCategory implements Serializable {
    @c_2("id")
    private int id;
    @c_2("category_name")
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }
}
