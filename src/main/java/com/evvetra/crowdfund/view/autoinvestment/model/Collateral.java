package com.evvetra.crowdfund.view.autoinvestment.model;

import java.io.Serializable;

import jd.c_2;

/**
 * Collateral entry in the auto-investment model; Serializable so it can travel in an Intent extra
 * or a Bundle.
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
