package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Office country option with its bca country code.
 */
public class OfficeCountry implements Serializable {

    @c_2("id")
    public int id;

    @c_2("country_name")
    public String country_name;

    @c_2("bca_country_code")
    public String bca_country_code;
}
