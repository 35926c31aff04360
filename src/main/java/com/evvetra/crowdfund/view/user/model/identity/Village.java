package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Kelurahan entry; id is a String here while district_id is an int.
 */
public class Village implements Serializable {
    @c_2("id")
    public String id;

    @c_2("village_name")
    public String village_name;

    /**
     * Primitive int, so a missing key leaves 0 rather than null.
     */
    @c_2("district_id")
    public int district_id;

    public String getId() {
        return this.id;
    }

    public String getVillageName() {
        return this.village_name;
    }
}
