package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * City whose province_id is a String, although Province.id is an int.
 */
public class City {
    @c_2("city_name")
    private String city_name;

    @c_2("id")
    private int id;

    @c_2("province_id")
    private String province_id;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
