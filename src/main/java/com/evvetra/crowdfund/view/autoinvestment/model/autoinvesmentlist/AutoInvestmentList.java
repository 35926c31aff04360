package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentlist;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

/**
 * One page of auto-investment criteria. The getter returns a raw List of AutoinvestCriteria.
 */
public class AutoInvestmentList implements Serializable {
    @c_2("data")
    private List<AutoinvestCriteria> autoinvestCriteria;
    @c_2("total")
    private int total;
    @c_2("offset")
    private int offset;
    @c_2("limit")
    private int limit;

    public List getAutoinvestCriteria() {
        return autoinvestCriteria;
    }
}
