package com.evvetra.crowdfund.view.promo.model.applied;

import java.io.Serializable;

import jd.c_2;

/**
 * Only the name is exposed; value is mapped but has no reader.
 */
public class Type implements Serializable {
    @c_2("name")
    private String name;
    @c_2("value")
    private String value;

    public String getName() {
        return name;
    }
}
