package com.evvetra.crowdfund.view.master.companytype.model;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

/**
 * Paged company type list; total, limit and offset are parsed but have no getters.
 */
public class CompanyType implements Serializable {
    @c_2("data")
    public List<Data> data;

    @c_2("total")
    private int total;

    @c_2("limit")
    private int limit;

    @c_2("offset")
    private int offset;

    public List<Data> getData() {
        return data;
    }

}
