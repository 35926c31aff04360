/*
 * Wraps one page of company types: the list under "data" plus the total, limit and offset numbers,
 * which are kept in private fields.
 */
package com.evvetra.crowdfund.view.master.companytype.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompanyType implements Serializable {
    @SerializedName("data")
    public List<Data> data;

    @SerializedName("total")
    private int total;

    @SerializedName("limit")
    private int limit;

    @SerializedName("offset")
    private int offset;

    public List<Data> getData() {
        return data;
    }

}
