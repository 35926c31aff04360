package com.evvetra.crowdfund.view.promo.model.list;

import java.io.Serializable;

import jd.c_2;

/**
 * Mapped fields with no accessors.
 */
public class PromoAmountType implements Serializable {
    @c_2("name")
    private String name;
    @c_2("value")
    private String value;
}
