package com.evvetra.crowdfund.view.master.district;

import jd.c_2;

/**
 * District entry; city_id links it to its city but has no getter.
 */
public class District {

    @c_2("district_name")
    public String district_name;

    @c_2("id")
    public int id;

    @c_2("city_id")
    public int city_id;

    public String getDistrictName(){
        return district_name;
    }

    public int getId() {
        return id;
    }

}
