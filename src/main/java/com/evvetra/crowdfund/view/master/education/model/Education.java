package com.evvetra.crowdfund.view.master.education.model;

import java.io.Serializable;
import java.util.List;

import jd.c_2;

/**
 * Paged education list; getData may return null when the key is absent.
 */
public class Education implements Serializable {
    @c_2("data")
    public List<Data> data;

    @c_2("total")
    public int total;

    @c_2("limit")
    public int limit;

    @c_2("offset")
    public int offset;

    public List<Data> getData() {
        return data;
    }

}
