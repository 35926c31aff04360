package com.evvetra.crowdfund.view.master.country;

import jd.c_2;

/**
 * Country entry; the bank country code is parsed but has no getter.
 */
public class Country {
    @c_2("country_name")
    public String country_name;

    @c_2("id")
    public int id;

    @c_2("bca_country_code")
    public String bca_country_code;

    public String getCountryName(){
        return country_name;
    }

    public int getId() {
        return id;
    }

}
