package com.evvetra.crowdfund.view.autoinvestment.model.autoinvesmentcriteria;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

/**
 * One page of investments made under a criterion; total, offset and limit describe paging but have
 * no getters.
 */
public class AutoInvestmentCriterionInvestmentList implements Serializable {
    @c_2("data")
    private List<Data> data;
    @c_2("total")
    private int total;
    @c_2("offset")
    private int offset;
    @c_2("limit")
    private int limit;

    /**
     * Returns a raw List of Data and may be null when the key is absent.
     */
    public List getData() {
        return data;
    }
}
