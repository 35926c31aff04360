/*
 * Paged wrapper of approval documents; total is an int, but limit and offset are held as strings,
 * so their JSON values are read as text.
 */
package com.evvetra.crowdfund.view.my.document.approval.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyDocumentApproval implements Serializable {

    @SerializedName("total")
    private int total;

    @SerializedName("limit")
    private String limit;

    @SerializedName("offset")
    private String offset;

    @SerializedName("data")
    private List<Data> data;

    public MyDocumentApproval() {}

    /**
     * Raw List, so its elements must be cast to the approval Data type.
     */
    public List getData() {
        return data;
    }
}
