package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Lookup entry made of an id, a display name and a tanamduit code.
 */
public class CompanyCharacteristic {
    @c_2("company_characteristic_id")
    private int company_characteristic_id;

    @c_2("company_characteristic_name")
    private String company_characteristic_name;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
