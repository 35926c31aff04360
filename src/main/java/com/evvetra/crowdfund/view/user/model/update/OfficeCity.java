package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Same shape as City, used here for the office address.
 */
public class OfficeCity {
    @c_2("city_name")
    private String city_name;

    @c_2("id")
    private int id;

    @c_2("province_id")
    private String province_id;

    @c_2("tanamduit_code")
    private String tanamduit_code;
}
