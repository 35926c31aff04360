package com.evvetra.crowdfund.view.master.dorvotra.company;

import java.util.List;

import json.JsonKey;

/**
 * Paged company source-of-fund response; not Serializable, unlike its Data entries.
 */
public class CompanyDorvoTra {

    @JsonKey("total")
    public int total;

    @JsonKey("limit")
    public int limit;

    @JsonKey("offset")
    public int offset;

    @JsonKey("data")
    public List<Data> data;

    public CompanyDorvoTra() {
    }

    public List getData() {
        return data;
    }
}
