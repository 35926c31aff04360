package com.evvetra.crowdfund.view.master.kabupaten;

import jd.c_2;

/**
 * City entry; province_id links it to its province but has no getter.
 */
public class Kabupaten {
    @c_2("city_name")
    public String city_name;

    @c_2("id")
    public int id;

    @c_2("province_id")
    public int province_id;

    public String getCityName(){
        return city_name;
    }

    public int getId() {
        return id;
    }

}
