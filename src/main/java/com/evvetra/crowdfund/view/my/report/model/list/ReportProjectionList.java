package com.evvetra.crowdfund.view.my.report.model.list;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

/**
 * Paged JSON list of report projection rows, carrying limit and offset as strings and the total as
 * an int.
 */
public class ReportProjectionList implements Serializable {
    @JsonName("data")
    private List<Data> data;
    @JsonName("limit")
    private String limit;
    @JsonName("offset")
    private String offset;
    @JsonName("total")
    private int total;

    public List getData() {
        return this.data;
    }
}
