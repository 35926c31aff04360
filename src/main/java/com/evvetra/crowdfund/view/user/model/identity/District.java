package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * District option; city_id links it to a city id.
 */
public class District implements Serializable {

    @c_2("id")
    public int id;

    @c_2("city_id")
    public int city_id;

    @c_2("district_name")
    public String district_name;

    public String getDistrictName() {
        return district_name;
    }

    public int getId() {
        return id;
    }
}
