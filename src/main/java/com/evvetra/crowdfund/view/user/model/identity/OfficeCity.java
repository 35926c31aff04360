package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Office city option; province_id is held as a string.
 */
public class OfficeCity implements Serializable {

    @c_2("id")
    public int id;

    @c_2("city_name")
    public String city_name;

    @c_2("province_id")
    public String province_id;

    public String getCityName() {
        return city_name;
    }

    public int getId() {
        return id;
    }
}
