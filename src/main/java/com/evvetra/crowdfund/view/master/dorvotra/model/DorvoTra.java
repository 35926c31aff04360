package com.evvetra.crowdfund.view.master.dorvotra.model;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Paged source-of-fund response with total, limit and offset alongside the entries.
 */
public class DorvoTra implements Serializable {

    @JsonKey("total")
    public int total;

    @JsonKey("limit")
    public int limit;

    @JsonKey("offset")
    public int offset;

    @JsonKey("data")
    public List<Data> data;

    public DorvoTra() {
    }

    public List getData() {
        return data;
    }

}
