/*
 * Serializable Gson model of one collateral entry, a name and a type both read as strings; either
 * one is null when its key is missing.
 */
package com.evvetra.crowdfund.view.autoinvestment.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Collateral implements Serializable {
    @SerializedName("collateral_name")
    private String collateralName;
    @SerializedName("collateral_type")
    private String collateralType;

    public String getCollateralName() {
        return collateralName;
    }

    public String getCollateralType() {
        return collateralType;
    }
}
