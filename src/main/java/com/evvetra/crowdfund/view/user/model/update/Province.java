package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Province whose country_id is a String while its own id is an int.
 */
public class Province {
    @c_2("country_id")
    private String country_id;

    @c_2("id")
    private int id;

    @c_2("province_name")
    private String province_name;
}
