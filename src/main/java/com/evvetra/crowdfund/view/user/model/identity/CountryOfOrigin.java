package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * The field is named name but reads the country_name key.
 */
public class CountryOfOrigin implements Serializable {

    @c_2("id")
    public int id;

    @c_2("country_name")
    public String name;
}
