package com.evvetra.crowdfund.view.master.religion.model;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Paged religion response: total, limit and offset describe the page, data holds its entries.
 */
public class Religion implements Serializable {

    @JsonKey("total")
    public int total;

    @JsonKey("limit")
    public int limit;

    @JsonKey("offset")
    public int offset;

    @JsonKey("data")
    public List<Data> data;

    public Religion() {
    }

    /**
     * Raw List of Data; may be null if the response had no data key.
     */
    public List getData() {
        return data;
    }
}
