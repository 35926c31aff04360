package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Second level occupation option.
 */
public class OccupationTier2 implements Serializable {

    @c_2("id")
    public int id;

    @c_2("name")
    public String name;

    public int getId() {
        return id;
    }
}
