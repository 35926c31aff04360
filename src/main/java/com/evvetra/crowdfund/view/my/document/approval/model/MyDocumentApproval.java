package com.evvetra.crowdfund.view.my.document.approval.model;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Paged approval list; limit and offset are Strings here, unlike the int fields in other paged
 * models.
 */
public class MyDocumentApproval implements Serializable {

    @JsonKey("total")
    private int total;

    @JsonKey("limit")
    private String limit;

    @JsonKey("offset")
    private String offset;

    @JsonKey("data")
    private List<Data> data;

    public MyDocumentApproval() {}

    public List getData() {
        return data;
    }
}
