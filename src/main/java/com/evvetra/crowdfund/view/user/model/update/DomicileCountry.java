package com.evvetra.crowdfund.view.user.model.update;

import jd.c_2;

/**
 * Country entry; its int id matches the country_id String held elsewhere.
 */
public class DomicileCountry {
    @c_2("country_name")
    private String country_name;

    @c_2("id")
    private int id;
}
