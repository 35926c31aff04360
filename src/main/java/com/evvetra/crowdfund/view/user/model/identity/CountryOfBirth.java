package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Country of birth option; only id has a getter.
 */
public class CountryOfBirth implements Serializable {

    @c_2("id")
    public int id;

    @c_2("country_name")
    public String country_name;

    public int getId() {
        return id;
    }
}
