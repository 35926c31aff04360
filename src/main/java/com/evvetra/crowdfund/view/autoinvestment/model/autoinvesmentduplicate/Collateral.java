package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

import java.io.Serializable;

import jd.c_2;

/**
 * Same fields as model.Collateral but a distinct type, so the two cannot be used in place of each
 * other.
 */
public class Collateral implements Serializable {
    @c_2("collateral_name")
    private String collateralName;
    @c_2("collateral_type")
    private String collateralType;

    public String getCollateralName() {
        return collateralName;
    }

    public String getCollateralType() {
        return collateralType;
    }
}
