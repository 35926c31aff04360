package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Province option; country_id is held as a string.
 */
public class Province implements Serializable {

    @c_2("id")
    public int id;

    @c_2("province_name")
    public String province_name;

    @c_2("country_id")
    public String country_id;

    public int getId() {
        return id;
    }

    public String getProvinceName() {
        return province_name;
    }
}
