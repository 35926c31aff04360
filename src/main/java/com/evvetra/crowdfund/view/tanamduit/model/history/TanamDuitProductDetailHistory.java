package com.evvetra.crowdfund.view.tanamduit.model.history;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

/**
 * One page of transaction history; page and per_page are read in but have no getter here.
 */
public class TanamDuitProductDetailHistory implements Serializable {

    /**
     * Raw element type is returned by getData, so callers must cast each item to Data.
     */
    @c_2("data")
    private List<Data> data;

    @c_2("page")
    private int page;

    @c_2("per_page")
    private int per_page;

    @c_2("total")
    private int total;

    public List getData() {
        return data;
    }

    /**
     * Count of all entries across pages, so it can exceed the size of data.
     */
    public int getTotal() {
        return total;
    }
}
