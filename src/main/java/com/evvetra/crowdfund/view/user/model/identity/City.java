package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * City option; province_id is a string here while id is an int.
 */
public class City implements Serializable {

    @c_2("id")
    public int id;

    @c_2("city_name")
    public String city_name;

    @c_2("province_id")
    public String province_id;

    @c_2("tanamduit_code")
    public String tanamduit_code;

    public String getCityName() {
        return city_name;
    }

    public int getId() {
        return id;
    }
}
