package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Same shape as Province, used here for the office address.
 */
public class OfficeProvince {
    @c_2("country_id")
    private String country_id;

    @c_2("id")
    private int id;

    @c_2("province_name")
    private String province_name;
}
