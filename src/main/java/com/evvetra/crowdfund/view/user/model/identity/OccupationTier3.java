package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Third level occupation; its parent id comes in as a string, unlike the int id of the second
 * level.
 */
public class OccupationTier3 implements Serializable {

    @c_2("id")
    public int id;

    @c_2("name")
    public String name;

    @c_2("occupation_tier2_id")
    public String occupation_tier2_id;

    public int getId() {
        return id;
    }
}
