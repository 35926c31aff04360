package com.evvetra.crowdfund.view.portofolio.model.dashboard;

import java.io.Serializable;

import json.JsonName;

/**
 * Credit rating as an id paired with its display value. It has setters only.
 */
public class LoanCreditRating implements Serializable {
    @JsonName("id")
    private int id;
    @JsonName("value")
    private String value;

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
