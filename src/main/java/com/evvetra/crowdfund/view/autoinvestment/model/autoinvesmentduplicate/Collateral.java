/*
 * Serializable Gson model of a collateral name and type used in AutoInvestmentDuplicate's
 * collateral_list. It has the same fields as the parent package's Collateral but is a separate
 * type.
 */
package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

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
