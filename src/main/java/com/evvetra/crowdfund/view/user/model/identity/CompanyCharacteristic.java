package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Company characteristic option with the code used for the tanamduit product.
 */
public class CompanyCharacteristic implements Serializable {

    @c_2("company_characteristic_id")
    public int company_characteristic_id;

    @c_2("company_characteristic_name")
    public String company_characteristic_name;

    @c_2("tanamduit_code")
    public String tanamduit_code;
}
