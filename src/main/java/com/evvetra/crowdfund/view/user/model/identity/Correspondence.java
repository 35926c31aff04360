package com.evvetra.crowdfund.view.user.model.identity;

import java.io.Serializable;

import jd.c_2;

/**
 * Name and value pair for correspondence choice.
 */
public class Correspondence implements Serializable {

    @c_2("name")
    public String name;

    @c_2("value")
    public String value;

    public String getName() {
        return name;
    }
}
