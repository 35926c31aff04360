package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentduplicate;

import java.io.Serializable;

import jd.c_2;

/**
 * Credit rating reference; only the id is exposed, while the rating text is parsed but has no
 * getter.
 */
public class CreditRating implements Serializable {
    @c_2("id")
    private int id;
    @c_2("credit_rating")
    private String creditRating;

    public int getId() {
        return id;
    }
}
